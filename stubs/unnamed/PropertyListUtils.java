// Stand-in for the Play services measurement client's utilities (conditional user property lists, install-referrer campaign parameters).
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/** Converts measurement service replies and referrer URIs into Bundles. */
public final class PropertyListUtils {

    /** One Bundle per conditional user property of the reply; non-Bundle entries are skipped. */
    public static ArrayList<Bundle> fromList(List properties) {
        ArrayList<Bundle> bundles = new ArrayList<>();
        if (properties == null) {
            return bundles;
        }
        for (Object property : properties) {
            if (property instanceof Bundle) {
                bundles.add(new Bundle((Bundle) property));
            }
        }
        return bundles;
    }

    /**
     * The utm_ campaign parameters of a referrer URI, without the "utm_" prefix, or null when it
     * has none. Off-device no campaign is attributed, so parsing is limited to these parameters.
     */
    public Bundle parseCampaignParams(Uri uri, boolean parsingEnabled, boolean extended) {
        if (uri == null || !parsingEnabled) {
            return null;
        }
        Bundle params = null;
        for (String name : new String[] {"campaign", "source", "medium", "term", "content", "id"}) {
            String value = uri.getQueryParameter("utm_" + name);
            if (value != null && !value.isEmpty()) {
                if (params == null) {
                    params = new Bundle();
                }
                params.putString(name, value);
            }
        }
        return params;
    }
}
