package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that cannot change once made (a capture session's callback of each request id). The
 * camera's callback threads read it without locking; readOnlyIterator walks the entries without
 * allowing removal.
 */
public final class FrozenMap<K, V> extends AbstractMap<K, V> {
  private final Map<K, V> entries;
  private final EntrySet entrySet = new EntrySet();

  public FrozenMap(Map<? extends K, ? extends V> entries) {
    this.entries = Collections.unmodifiableMap(new LinkedHashMap<K, V>(entries));
  }

  public static <K, V> FrozenMap<K, V> of() {
    return new FrozenMap<>(Collections.<K, V>emptyMap());
  }

  @Override
  public V get(Object key) {
    return entries.get(key);
  }

  @Override
  public boolean containsKey(Object key) {
    return entries.containsKey(key);
  }

  @Override
  public int size() {
    return entries.size();
  }

  @Override
  public EntrySet entrySet() {
    return entrySet;
  }

  /** The entries, in the order the map was made with. */
  public final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
      return readOnlyIterator();
    }

    /** An iterator whose remove() throws UnsupportedOperationException. */
    public Iterator<Map.Entry<K, V>> readOnlyIterator() {
      return Collections.unmodifiableSet(entries.entrySet()).iterator();
    }

    @Override
    public int size() {
      return entries.size();
    }
  }
}
