package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The page a fragment is about (the page DeletePageDialogFragment deletes), kept in the fragment's
 * arguments under PAGE_ID; the fragment's component gives it as its instance key.
 */
public final class PageArguments {
    public static final String PAGE_ID = "PAGE_ID";

    private PageArguments() {}

    public static void put(Fragment fragment, String pageId) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            fragment.setArguments(arguments);
        }
        arguments.putString(PAGE_ID, pageId);
    }

    /** The page put on fragment, or null. */
    public static String get(Fragment fragment) {
        Bundle arguments = fragment.getArguments();
        return arguments == null ? null : arguments.getString(PAGE_ID);
    }
}
