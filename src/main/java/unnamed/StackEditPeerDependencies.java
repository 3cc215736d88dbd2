/*
 * Bundles the stack edit screen's collaborators, set once by the constructor, with two title
 * elements that StackListCallback places before the member stacks and before the other stacks.
 */
package unnamed;

import com.google.area120.paperwork.android.stacks.edit.StackEditFragment;

public final class StackEditPeerDependencies {
    /**
     * One logger shared by all instances; StackListCallback uses it to report a failed stack load.
     */
    public static final Logger5 LOGGER;
    public final AccountProcessor account;
    public final AnalyticsLogger environment;
    public final StackClient stackClient;
    public final FileStore2 resultsProvider;
    public final StackStore stackStore;
    public final ListElement newStackTitle;
    public final ListElement addStackTitle;
    public final StackRepository stackRepository;
    public final FuturesMixin navigator;
    public final AppHelper eventLogger;
    public final StackEditFragment fragment;

    static {
        LOGGER = Logger5.l("com/google/area120/paperwork/android/stacks/edit/StackEditFragmentPeer");
    }
    
    public StackEditPeerDependencies(final AccountProcessor account, final AnalyticsLogger environment, final StackRepository stackRepository, final StackStore stackStore, final StackEditFragment fragment,
    		final FuturesMixin navigator, final StackClient stackClient, final FileStore2 resultsProvider, final AppHelper eventLogger, final byte[] array, final byte[] array2) {
        // The titles are built once per instance, and the same two objects go into every list the
        // callback builds; both use -1 and null for the last two arguments.
        this.newStackTitle = new LabelAndButtonElement(2132083240, -1, null);
        this.addStackTitle = new LabelAndButtonElement(2132082999, -1, null);
        this.account = account;
        this.environment = environment;
        this.stackRepository = stackRepository;
        this.stackStore = stackStore;
        this.fragment = fragment;
        this.navigator = navigator;
        this.stackClient = stackClient;
        this.resultsProvider = resultsProvider;
        this.eventLogger = eventLogger;
    }
}
