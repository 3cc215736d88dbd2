package unnamed;

/** The injector of the fragments built on ComponentFragment and ComponentManagerFragment. */
public interface InjectedFragment {
}
