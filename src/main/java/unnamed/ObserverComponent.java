package unnamed;

/** The account component's entry point to the observer side of the upload-change notifier. */
public interface ObserverComponent {
    NotifierAdapter createObserver();
}
