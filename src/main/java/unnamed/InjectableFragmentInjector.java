package unnamed;

/**
 * The injector of the fragments built on InjectableFragment (its inject() casts the fragment to
 * it). Not the class InjectableFragmentBase, the base of BiometricPromptFragment.
 */
public interface InjectableFragmentInjector {
}
