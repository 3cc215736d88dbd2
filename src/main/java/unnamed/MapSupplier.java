package unnamed;

import java.util.Map;

/** Provides a map binding, such as the config scopes by name. */
public interface MapSupplier extends Provider<Map> {
}
