package unnamed;

/** A view-scoped module told when its view's host resumes. */
public interface ViewLifecycle {
    void onResume();
}
