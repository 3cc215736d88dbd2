package unnamed;

import java.util.ArrayList;

final class RequestFilter implements ListMatcher {
    final ResultCallbackHolder owner;
    final String name;
    final int index;

    public RequestFilter(ResultCallbackHolder owner, String name, int index) {
        this.owner = owner;
        this.name = name;
        this.index = index;
    }

    @Override
    public final boolean matches(ArrayList steamList, ArrayList pending) {
        HostFragment fragment = owner.host;
        // With no name and a negative index, unsupported host options match nothing. All other
        // cases are delegated in mode 1.
        if (fragment != null && index < 0 && name == null && fragment.getOptions().isUnsupported()) {
            return false;
        }
        return owner.matchRequests(steamList, pending, name, index, 1);
    }
}
