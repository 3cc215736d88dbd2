package unnamed;

/** The provider of the AppHelper. */
public interface AppHelperFactory extends DelegateProvider<AppHelper> {
}
