package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/** Binds a multibound set as an immutable copy, made anew from the set provider on each call. */
public final class SetBinder implements Provider<Set> {
    private final DelegateProvider setProvider;

    public SetBinder(DelegateProvider setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public Set get() {
        return ImmutableSet.copyOf((Set) setProvider.get());
    }
}
