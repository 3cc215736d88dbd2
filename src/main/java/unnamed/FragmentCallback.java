package unnamed;

import androidx.fragment.app.Fragment;

/** Gives a fragment's trace handler the fragment it traces. */
public final class FragmentCallback {
    public final Fragment fragment;
    private final int kind;

    public FragmentCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /** The name trace sections of the fragment carry: its class's simple name. */
    public final String getName() {
        return fragment.getClass().getSimpleName();
    }
}
