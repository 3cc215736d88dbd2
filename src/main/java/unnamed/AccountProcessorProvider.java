package unnamed;

/** Provides the AccountProcessor of the current account. */
public interface AccountProcessorProvider extends DelegateProvider<AccountProcessor> {
}
