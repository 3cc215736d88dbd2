package unnamed;

/** The account component's entry point to the upload worker (the "UploadWork" run). */
public interface ObserverComponent {
    UploadWorker createObserver();
}
