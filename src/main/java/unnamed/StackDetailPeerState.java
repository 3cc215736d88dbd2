package unnamed;

/**
 * The peer of StackDetailFragment, the stacks and organisations of one document (stackId is that
 * document's id). The stack chips come from userProvider and the organisation chips from
 * eventBus, both the stack data service; resources delivers their loads to the screen. coordinator
 * and navigator are the fragment's flag manager (its click listeners and navigation),
 * stackRepository the fragment the stack editor is placed into.
 */
public final class StackDetailPeerState {
    public static final Logger5 LOGGER = Logger5.l("com/google/area120/paperwork/android/stacks/detail/StackDetailFragmentPeer");

    public final FlagManager coordinator;
    public final FlagManager navigator;
    public final String stackId;
    public final StackDetailFragment fragment;
    public final StackDetailFragment stackRepository;
    public final StackDataService userProvider;
    public final StackDataService eventBus;
    public final LocalDocumentStore documentStore;
    public final FileStore2 resources;

    public StackDetailPeerState(FlagManager flags, String stackId, StackDetailFragment fragment, StackDataService stackService,
            LocalDocumentStore documentStore, FileStore2 resources, byte[] unused1, byte[] unused2, byte[] unused3) {
        this.coordinator = flags;
        this.navigator = flags;
        this.stackId = stackId;
        this.fragment = fragment;
        this.stackRepository = fragment;
        this.userProvider = stackService;
        this.eventBus = stackService;
        this.documentStore = documentStore;
        this.resources = resources;
    }
}
