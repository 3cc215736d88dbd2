/*
 * Single-constant enum whose one value is the argument of each hasPermission check in these
 * wrappers.
 */
package unnamed;

public enum RestrictedApiPermission {
  I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS,
}
