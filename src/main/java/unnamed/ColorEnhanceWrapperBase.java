package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The wrapper state the color-enhance fragments keep (ColorEnhanceControlsFragment over its generated
 * base InjectableFragment4, ColorEnhancePreviewFragment over ColorEnhancePreviewFragmentBase; both
 * bases extend this): its tracer, the registry
 * Fragment drives (lifecycleRegistry; the wrapper's getLifecycle() is the traced mirror), its
 * parent fragment as of the last attach, and the plain Fragment callbacks it runs inside its
 * traces.
 */
abstract class ColorEnhanceWrapperBase extends Fragment {
    protected final FragmentTracer tracer = new FragmentTracer(this);
    protected final LifecycleRegistry lifecycleRegistry;
    /** The parent fragment as of the last attach, or null for a fragment of the activity. */
    protected Fragment parentFragment;

    protected ColorEnhanceWrapperBase() {
        lifecycleRegistry = (LifecycleRegistry) super.getLifecycle();
    }

    @Override
    public void onAttach(Activity activity) {
        parentFragment = getParentFragment();
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        parentFragment = getParentFragment();
        super.onAttach(context);
    }

    /** Fragment's own onCreateView, run before the wrapper inflates its layout. */
    protected final void onCreateViewInternal(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
    }

    protected final void onStartInternal() {
        super.onStart();
    }

    /** The activity's context, which the wrapper's inflater wraps with its component and locale. */
    protected final Context getActivityContext() {
        return requireActivity();
    }

    protected final void onDestroyInternal() {
        super.onDestroy();
    }
}
