package unnamed;

/** The provider of the sign-in helper a FlagManager is made with. */
public interface SignInHelperFactory extends DelegateProvider<Object> {
}
