package unnamed;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The dependencies a binder or session works with, each held as the provider or object it was
 * given (only the ones a user needs are set), and the element paths its views are bound to.
 */
public final class ViewBinder3 {
    public Object delegate;
    public Object source;
    public Object accountLoader;
    public Object configProvider;
    public Object contextProvider;
    public Object executorProvider;
    public Object enabledProvider;
    public Object frameCallbackProvider;
    public Object sessionProcessorParamsProvider;
    public Object sessionProvider;
    public Object paramsProvider;
    private final Map<View, Integer> boundPaths = new WeakHashMap<>();

    public ViewBinder3() {
    }

    /** A view binder over a visitor, its task source, the account store and its config provider. */
    public ViewBinder3(Object delegate, Object source, Object accountLoader, Object configProvider) {
        this.delegate = delegate;
        this.source = source;
        this.accountLoader = accountLoader;
        this.configProvider = configProvider;
    }

    /** Binds view to the element at path (config is the binder's configuration at that time). */
    public void bind(View view, int path, Object config) {
        boundPaths.put(view, path);
    }

    /** The path view was last bound to, or -1. */
    public int pathOf(View view) {
        Integer path = boundPaths.get(view);
        return path == null ? -1 : path;
    }
}
