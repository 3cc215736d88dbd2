package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A stack of entries, oldest first: the last entry is the top. */
public class EntryStack {
  private final List entries = new ArrayList();

  public EntryStack() {}

  public EntryStack(List entries) {
    this.entries.addAll(entries);
  }

  /** The live list of entries, bottom first. */
  public List entries() {
    return entries;
  }
}
