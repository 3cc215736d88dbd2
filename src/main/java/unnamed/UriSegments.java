package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The transforms a file URI of the file storage (FlagManager's backends) asks for: the names in
 * its fragment, separated by '+', in the order they apply. A URI without a fragment asks for none.
 */
public final class UriSegments {
    private UriSegments() {
    }

    public static List segments(Uri uri) {
        List names = new ArrayList<>();
        String fragment = uri.getFragment();
        if (fragment == null || fragment.isEmpty()) {
            return names;
        }
        for (String name : fragment.split("\\+")) {
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        return names;
    }
}
