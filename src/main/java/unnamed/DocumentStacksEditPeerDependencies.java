/*
 * Holds the collaborators for the document stacks edit screen as final fields filled once by the
 * constructor, plus three header list elements built here. The shape mirrors
 * StackEditPeerDependencies, adding a fragment tag, a flag manager and a third header. Nothing is
 * checked for null; each reference is stored as given.
 */
package unnamed;

import com.google.area120.paperwork.android.stacks.edit.DocumentStacksEditFragment;

public final class DocumentStacksEditPeerDependencies {
	/**
	 * Created once when the class loads, from a slash-separated class path string.
	 */
	public static final Logger5 LOGGER;
	
    public final AccountProcessor account;
    public final AppHelper eventLogger;
    public final FuturesMixin navigator;
    public final StackStore stackStore;
    public final StackClient stackClient;
    public final DocumentStacksEditFragment fragment;
    public final StackRepository stackRepository;
    public final AnalyticsLogger environment;
    public final String fragmentTag;
    public final FlagManager fragmentScope;
    public final ListElement headerOne;
    public final ListElement headerTwo;
    public final ListElement headerThree;
    public final FileStore2 resultsProvider;
    
	public DocumentStacksEditPeerDependencies(final AccountProcessor account, final FlagManager fragmentScope, final AnalyticsLogger environment,
			final StackRepository stackRepository, final String fragmentTag, 
			final DocumentStacksEditFragment fragment, final FuturesMixin navigator, 
			final StackStore fragmentStore, final FileStore2 resultsProvider,
			final StackClient stackClient, final AppHelper eventLogger,
			final byte[] array, final byte[] array2, final byte[] array3) {
		
	    // Each instance builds its own three header elements, all with -1 and null as second and
	    // third arguments.
	    this.headerOne = new LabelAndButtonElement(2132083232, -1, null);
	    this.headerTwo = new LabelAndButtonElement(2132083257, -1, null);
	    this.headerThree = new LabelAndButtonElement(2132083172, -1, null);
	    this.account = account;
	    this.fragmentScope = fragmentScope;
	    this.environment = environment;
	    this.stackRepository = stackRepository;
	    this.fragmentTag = fragmentTag;
	    this.fragment = fragment;
	    this.navigator = navigator;
	    this.stackStore = fragmentStore;
	    this.resultsProvider = resultsProvider;
	    this.stackClient = stackClient;
	    this.eventLogger = eventLogger;
	}
    
    static {
        LOGGER = Logger5.l("com/google/area120/paperwork/android/stacks/edit/DocumentStacksEditFragmentPeer");
    }
}
