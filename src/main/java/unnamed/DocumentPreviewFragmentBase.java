package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The wrapper state DocumentPreviewFragment keeps on top of its generated base: its tracer, the
 * registry Fragment drives (baseLifecycleRegistry; the wrapper's getLifecycleRegistry() is the
 * traced mirror), its parent fragment as of the last attach, and the plain Fragment callbacks it
 * runs inside its traces.
 */
abstract class DocumentPreviewFragmentBase extends PeerFragmentBase {
    protected final FragmentTracer tracer = new FragmentTracer(this);
    protected final LifecycleRegistry baseLifecycleRegistry;
    /** The parent fragment as of the last attach, or null for a fragment of the activity. */
    protected Fragment parentFragment;

    protected DocumentPreviewFragmentBase() {
        baseLifecycleRegistry = (LifecycleRegistry) super.getLifecycle();
    }

    /** The peer (the wrapper's getValue()), under the name the capture screens use. */
    public final DocumentPreviewPeer getPeer() {
        return (DocumentPreviewPeer) ((HasPeer) this).getValue();
    }

    /** The registry that mirrors this fragment's lifecycle inside trace sections. */
    public abstract LifecycleRegistry getLifecycleRegistry();

    @Override
    public void onAttach(android.app.Activity activity) {
        parentFragment = getParentFragment();
        super.onAttach(activity);
    }

    @Override
    public void onAttach(android.content.Context context) {
        parentFragment = getParentFragment();
        super.onAttach(context);
    }

    /** Fragment's own onCreateView, run before the wrapper inflates its layout. */
    protected final void beforeCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
    }

    /** Fragment's own layout inflater, which the wrapper wraps with its component and locale. */
    protected final LayoutInflater baseLayoutInflater() {
        return super.onGetLayoutInflater(null);
    }

    /**
     * Fragment's own onDestroy, which the wrapper's onDestroy runs before it retires its peer (the
     * peer lives as long as the fragment, across the views a back stack makes).
     */
    protected final void onDestroyViewBase() {
        super.onDestroy();
    }
}
