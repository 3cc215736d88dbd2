/*
 * Builds a ValueHolder2 from a flag map and its Metadata.
 */
package unnamed;

import java.util.Map;

public interface ExperimentFactory {
    ValueHolder2 create(Map map, Metadata metadata);
}
