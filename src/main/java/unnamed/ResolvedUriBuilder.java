package unnamed;

import android.net.Uri;

import java.util.List;

/** The parts of a ResolvedUri, filled in one by one. */
public final class ResolvedUriBuilder {
    public FlagManager storage;
    public Backend backend;
    public List monitors;
    public List transforms;
    public Uri originalUri;
    public Uri uri;
}
