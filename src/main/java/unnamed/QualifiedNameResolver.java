/*
 * Holds two loosely typed values whose meaning depends on which constructor filled them. qualify
 * needs two maps, and findByKey needs a value to compare against and an Optional. Calling a method
 * on an instance built by a constructor with other types fails at the cast.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.Optional;

public final class QualifiedNameResolver
{
    public final Object knownNames;
    public final Object aliases;

    public final Object findByKey(final Object o) {
        final Object knownNames = this.knownNames;
        final Object aliases = this.aliases;
        // On a match this returns the Optional's content, which throws if the Optional is empty;
        // on no match it returns null.
        if (((AccountRecord)o).processor.equals(knownNames)) {
            return (AccountDetails)((Optional)aliases).get();
        }
        return null;
    }

    public final String qualify(final String s) {
        final Object knownNames = this.knownNames;
        final Object aliases = this.aliases;
        // A name that is already known is returned unchanged, without any alias lookup.
        if (((Map)knownNames).containsKey(s)) {
            return s;
        }
        final String s2 = (String)((Map)aliases).get(s);
        // A name that is neither known nor aliased is rejected with IllegalArgumentException
        // carrying the name.
        Preconditions.checkArgument(s2 != null, "Unknown package %s", s);
        // For a name "a" with the alias "b" this returns "a#b". The builder size adds one for the
        // "#" separator.
        return new StringBuilder(String.valueOf(s).length() + 1 + String.valueOf(s2).length()).append(s).append("#").append(s2).toString();
    }

    public QualifiedNameResolver(final AccountProcessor knownNames, final Optional aliases) {
        this.knownNames = knownNames;
        this.aliases = aliases;
    }

    public QualifiedNameResolver(final KeyValueEditPeer knownNames, final PageInfoProto aliases) {
        this.knownNames = knownNames;
        this.aliases = aliases;
    }

    /**
     * The parameter order is reversed here: the first argument becomes aliases and the second
     * becomes knownNames.
     */
    public QualifiedNameResolver(final StackDetailAdapterFactory aliases, final Tracer knownNames, final byte[] array, final byte[] array2, final byte[] array3, final byte[] array4) {
        this.aliases = aliases;
        this.knownNames = knownNames;
    }

    public QualifiedNameResolver(final Map knownNames, final Map aliases) {
        this.knownNames = knownNames;
        this.aliases = aliases;
    }
}
