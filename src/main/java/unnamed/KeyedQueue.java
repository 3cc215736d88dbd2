/*
 * Pairs a key and its owning call snapshot with an insertion-ordered LinkedHashMap of entries and
 * a size count.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class KeyedQueue {
  final CallSnapshot owner;
  public final LinkedHashMap entries;
  public final Object key;
  public int size;

  public KeyedQueue(CallSnapshot owner, Object key) {
    this.owner = owner;
    this.entries = new LinkedHashMap();
    this.key = key;
  }
}
