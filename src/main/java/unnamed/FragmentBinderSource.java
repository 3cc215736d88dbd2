package unnamed;

/** The source a fragment's bindings come from; it declares no members of its own. */
public interface FragmentBinderSource {
}
