package unnamed;

/** The provider of the account controller configuration an AccountActivityController is made with. */
public interface AccountControllerFactory extends DelegateProvider<Object> {
}
