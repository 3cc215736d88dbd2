package unnamed;

import androidx.collection.ArrayMap;

/**
 * One character of the monogram trie (CallableTask kind 18): the nodes of the next characters,
 * and the monogram of the prefix that ends here (null when no prefix ends here).
 */
public final class MonogramNode {
    public ArrayMap children;
    public String value;
}
