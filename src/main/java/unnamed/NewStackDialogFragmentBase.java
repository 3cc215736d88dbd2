package unnamed;

import java.util.Locale;

/**
 * Base of NewStackDialogFragment: a ComponentFragment3 (component built on first use, injection
 * on attach, component-wrapped context and inflater, over LegacyDialogFragment's callback names)
 * whose component comes from aH() and whose peer is b(), both of which the fragment overrides.
 */
public class NewStackDialogFragmentBase extends ComponentFragment3 {

    public NewStackDialogFragmentBase() {
    }

    /** Makes the fragment's component manager; the fragment must override it. */
    protected ComponentManager aH() {
        throw new UnsupportedOperationException("NewStackDialogFragment must override aH()");
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return aH();
    }

    /** The fragment's peer, under the name the fragment gives it (b). */
    @Override
    public final Object peer() {
        return b();
    }

    /** The trace root (TraceableFragment), kept by the fragment's tracer. */
    public TraceContextRef getTraceRef() {
        return aK();
    }

    public void setTraceRef(TraceContextRef root, boolean fromParent) {
        aM(root, fromParent);
    }

    /** The locale the fragment's context is localized to (ContextWrapperProvider). */
    public Locale getLocale() {
        return aL();
    }
}
