package unnamed;

import java.util.Set;

/** A component that registers synclets: the SyncletBuilder registrations it contributes. */
public interface SyncletComponent {
    Set getSyncletSet();
}
