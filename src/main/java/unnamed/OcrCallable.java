package unnamed;

/**
 * Kind 7: the first step of the app's one-time start (DriveFutureChain mode 2). It starts the
 * page text engine, runs the ordered start actions, then makes the tracker that the later steps
 * use.
 */
public final class OcrCallable implements Runnable {
    private final OcrEngine engine;
    private final OrderedActionsController actions;
    private final DelegateProvider trackerProvider;
    public final ModelHolder model;
    private final int kind;

    /** The trailing arrays only tell the constructor apart. */
    public OcrCallable(OcrEngine engine, OrderedActionsController actions, DelegateProvider trackerProvider, ModelHolder model, int kind, byte[] unused1, byte[] unused2) {
        this.engine = engine;
        this.actions = actions;
        this.trackerProvider = trackerProvider;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7:
                engine.initialize();
                actions.runAll();
                trackerProvider.get();
                return;
            default:
                throw new IllegalStateException("Unknown OcrCallable kind " + kind);
        }
    }
}
