package unnamed;

import java.util.Map;

/**
 * Builds the attribution of a flag snapshot (which experiments its values come from) from the
 * flag map and the snapshot's Metadata, as ExperimentFactory builds the values themselves. It is
 * also the flag package's job (FlagManager's flagJob): each ConfigurationStore keeps it as the
 * EventSink of the package's job events.
 */
public interface AttributionFactory extends EventSink {
    Object create(Map flags, Metadata metadata);
}
