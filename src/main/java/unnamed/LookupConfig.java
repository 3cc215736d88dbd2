package unnamed;

/** The settings of a throttled flag lookup (ThrottledLookup). */
public interface LookupConfig {
}
