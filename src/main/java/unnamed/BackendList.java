package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** The storage backends a settings store reads and writes its files through. */
public final class BackendList {
    public final ImmutableList<Backend> backends;

    public BackendList(List backends) {
        this.backends = ImmutableList.copyOf((List<Backend>) backends);
    }

    /** The backend serving scheme, or null. */
    public Backend forScheme(String scheme) {
        for (Backend backend : this.backends) {
            if (backend.name().equals(scheme)) {
                return backend;
            }
        }
        return null;
    }
}
