package unnamed;

import java.util.Map;

/**
 * Builds the attribution of a flag snapshot (which experiments its values come from) from the
 * flag map and the snapshot's Metadata, as ExperimentFactory builds the values themselves.
 */
public interface AttributionFactory {
    Object create(Map flags, Metadata metadata);
}
