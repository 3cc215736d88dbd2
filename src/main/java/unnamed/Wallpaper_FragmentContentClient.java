package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * What a fragment shows comes through this client: the fragment it serves and where its content
 * comes from (a LinkSource, or an optional source).
 */
public final class Wallpaper_FragmentContentClient {
    public final Fragment fragment;
    public final Object source;

    public Wallpaper_FragmentContentClient(Fragment fragment, LinkSource source) {
        this.fragment = fragment;
        this.source = source;
    }

    public Wallpaper_FragmentContentClient(Fragment fragment, OptionalValue source) {
        this.fragment = fragment;
        this.source = source;
    }

    /** The fragment's context; the fragment must be attached. */
    public Context context() {
        return fragment.requireContext();
    }
}
