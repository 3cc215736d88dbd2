/*
 * Picks the short text shown for a name. The first usable entry of a string array is matched
 * against a character trie held in MonogramState, falling back to its first code point. The
 * state-taking constructor starts loading at most once per state, and lookups read whatever trie
 * has been published, possibly none yet.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.collection.ArrayMap;

public final class MonogramTextResolver implements MonogramSource {
    private final Object source;

    /**
     * Null maps to the first bucket; otherwise the absolute hash is taken modulo 21, so "a", with
     * hash 97, selects values[13].
     */
    public static final int bucketIndex(String entryName) {
        return entryName == null ? BucketTable.values[0] : BucketTable.values[Math.abs(entryName.hashCode()) % 21];
    }

    public final CharSequence lookupText(WrapperHelper contextInfo) {
        CharSequence abbreviation = null;

        if (contextInfo != null && contextInfo.target != null) {
            CharSequence candidateName;

            for (String rawName : (String[]) contextInfo.target) {
                candidateName = rawName;

                if (rawName == null || rawName.isEmpty()) {
                    candidateName = null;
                } else if (rawName.equals(".")) {
                    candidateName = null;
                } else if (rawName.length() > 2) {
                    // A resolver that wraps another resolver is unwrapped one level to reach the
                    // state. The initialized flag must already be set, which the state-taking
                    // constructor does.
                    MonogramState state = (MonogramState) (this.source instanceof MonogramState ? this.source : ((MonogramTextResolver) this.source).source);
                    Checks.checkState(state.initialized);
                    ArrayMap nameTrie = (ArrayMap)state.dataRef.get();

                    CharSequence result = null;
                    if (nameTrie != null) {
                        ArrayMap currentTrie = nameTrie;
                        int length = rawName.length();

                        for (int i = 0; i < length; i++) {
                            if (currentTrie == null) {
                                break;
                            }

                            Character c = rawName.charAt(i);
                            MonogramNode node = (MonogramNode) currentTrie.get(c);
                            if (node == null) {
                                break;
                            }

                            if (node.value != null) {
                                result = (CharSequence)node.value;
                            }

                            currentTrie = (ArrayMap) node.children;
                        }
                    }

                    // The trie may still be unset while loading runs; every long name then falls
                    // back to its first code point, so "Émile" gives "É".
                    if (result == null) {
                        // Produce a single-character string from the first code point
                        result = new StringBuilder().appendCodePoint(rawName.codePointAt(0)).toString();
                    }
                    candidateName = result;
                }

                if (candidateName != null) {
                    return candidateName;
                }
            }
        }
        return abbreviation;
    }

    public MonogramTextResolver(MonogramState source) {
		this.source = source;
        if (!source.initialized) {
            ListenableFuture fut = source.executor.submit(new CallableTask(source, 17));
            fut.addListener(new DispatchRunnable2(source, fut, 6), DirectExecutor.INSTANCE);
            source.initialized = true;
        }
	}

	public MonogramTextResolver(MonogramSource source) {
        this.source = source;
    }
}
