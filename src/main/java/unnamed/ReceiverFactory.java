package unnamed;

/**
 * The account's upload session cache binding, over the lightweight and background executors, the
 * page image manager, the sync task runner and the document storage. The first commit has no
 * class it makes, so get() reports it instead of handing out a wrong object.
 */
public final class ReceiverFactory implements Provider {
    public final DelegateProvider lightweightExecutor;
    public final DelegateProvider backgroundExecutor;
    public final DelegateProvider pageImageManager;
    public final DelegateProvider taskRunner;
    public final DelegateProvider documentStorage;

    public ReceiverFactory(DelegateProvider lightweightExecutor, DelegateProvider backgroundExecutor,
            DelegateProvider pageImageManager, DelegateProvider taskRunner, DelegateProvider documentStorage) {
        this.lightweightExecutor = lightweightExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.pageImageManager = pageImageManager;
        this.taskRunner = taskRunner;
        this.documentStorage = documentStorage;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No upload session cache class exists for ReceiverFactory");
    }
}
