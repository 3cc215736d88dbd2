package unnamed;

import java.util.LinkedHashSet;

/**
 * The impression record of a logged view: the builder of its impression (an ImpressionProto, or
 * the ViewStateDetails of an upload view), its item in the logged tree (an ItemResolver knowing
 * the parent record), the impression listeners (listeners.value, a Set of ImpressionListener), and
 * while it is bound to a view, its binding (tag is the same ViewStateTag).
 */
public class ViewStateRecord {
  public ProtoBuilder builder;
  public final ImpressionItem item;
  public final Holder listeners = new Holder((Object) new LinkedHashSet<ImpressionListener>());
  public ViewStateBinding binding;
  public Object tag;
  private boolean logged;

  public ViewStateRecord(ProtoBuilder builder, ImpressionItem item) {
    this.builder = builder;
    this.item = item;
  }

  /** Whether the record is bound and has an impression to build. */
  public boolean isValid() {
    return builder != null && binding != null;
  }

  /** The impression as it stands. */
  public ImpressionProto snapshot() {
    return (ImpressionProto) builder.buildPartial();
  }

  /** Whether the impression was logged once. */
  public boolean wasLogged() {
    return logged;
  }

  public void markLogged() {
    logged = true;
  }

  /** The logged tree's item of this record. */
  public ImpressionItem getItem() {
    return item;
  }
}
