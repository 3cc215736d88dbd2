package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * A storage URI resolved for use: the backend its scheme names, the transforms its fragment
 * names, the monitors of the storage, the URI as given and the URI the backend sees (its last
 * path segment encoded by the transforms).
 */
public final class ResolvedUri {
    public final FlagManager storage;
    public final Backend backend;
    public final List monitors;
    public final List transforms;
    public final Uri originalUri;
    public final Uri uri;

    public ResolvedUri(ResolvedUriBuilder builder) {
        this.storage = builder.storage;
        this.backend = builder.backend;
        this.monitors = builder.monitors;
        this.transforms = builder.transforms;
        this.originalUri = builder.originalUri;
        this.uri = builder.uri;
    }
}
