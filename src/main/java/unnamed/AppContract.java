package unnamed;

/**
 * The contract every account component of the app meets, on top of the entry-point interfaces it
 * implements one by one. It adds no members of its own: code that only needs "an account
 * component" takes this type.
 */
public interface AppContract {
}
