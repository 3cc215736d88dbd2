package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import javax.inject.Provider;

/**
 * Provides a new unmodifiable set on each call: one element from each individual provider, then
 * every element of each collection provider's collection, in insertion order. Built by
 * Validation.combine from the contribution lists of a multibinding.
 */
public class SetProvider<T> implements DelegateProvider<Set<T>> {
    /** Provides the empty set. */
    public static final SetProvider emptySetProvider =
            new SetProvider(Collections.emptyList(), Collections.emptyList());

    private final List<Provider<T>> individualProviders;
    private final List<Provider<Collection<T>>> collectionProviders;

    public SetProvider(List<Provider<T>> individualProviders,
            List<Provider<Collection<T>>> collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    /** Declared here so that a raw SetProvider's get() is still typed as a Set. */
    @Override
    public Set<T> get() {
        return create();
    }

    @Override
    public Set<T> create() {
        if (individualProviders.isEmpty() && collectionProviders.isEmpty()) {
            return Collections.emptySet();
        }
        Set<T> result = new LinkedHashSet<>();
        for (Provider<T> provider : individualProviders) {
            result.add(Validation.checkNotNull(provider.get(), "a null element was provided to a set"));
        }
        for (Provider<Collection<T>> provider : collectionProviders) {
            for (T element : provider.get()) {
                result.add(Validation.checkNotNull(element, "a null element was provided to a set"));
            }
        }
        return Collections.unmodifiableSet(result);
    }
}
