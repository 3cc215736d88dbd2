package unnamed;

import android.content.Context;

/** Loads resources (see ResourceBitmapFactory) from the context it was made with. */
public final class ContextLoader {
  public final Context context;
  public final int kind;

  /** The marker is never read; it only picks this constructor. */
  public ContextLoader(Context context, int kind, byte[] marker) {
    this.context = ComponentUtils.checkNotNull(context);
    this.kind = kind;
  }
}
