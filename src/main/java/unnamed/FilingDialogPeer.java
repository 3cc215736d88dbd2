/*
 * Drives a dialog that walks through a list of stack names one at a time. The constructor takes
 * the names from the message; index selects the current one, and state picks which group of views
 * bindView shows. bindView fills the counter, progress and button text from index and wires the
 * delete and cancel buttons. It then starts async loads of the current file, its stacks and its
 * name suggestions, each handled by a callback that receives this peer.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import androidx.activity.OnBackPressedCallback;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.area120.paperwork.android.stacks.file.FilingNameEditView;

import java.util.List;

public final class FilingDialogPeer 
{
	public static final Logger5 LOGGER = Logger5.l("com/google/area120/paperwork/android/stacks/file/FilingDialogFragmentPeer");
	public final AnalyticsLogger sessionManager;
	/**
	 * Stack names from the message; must be non-empty, since bindView divides by its size and
	 * reads the entry at index.
	 */
	public final List stacks;
	public int index;
	public final FilingDialogFragment executor;
	public final RequestManager sharedPrefs;
	private final DocumentPeer stackStore;
	public final LocalDocumentStore documentStore;
	private final FileStore2 dataBinder;
	public final AppHelper handler;
	private final DocumentRepository suggestionProvider;
	/**
	 * 1 shows the main group of views in bindView and 2 shows the alternate view; any other value
	 * hides both.
	 */
	public int state = 1;
	public final FlagManager accountAccess;
	public final OnBackPressedCallback listener;
	
	public final void bindView(final View view) 
	{
		ViewVisibility.setViewsVisible(view, this.state == 1, 2131427737, 2131427736, 2131427738, 2131427741, 2131427730);
		ViewVisibility.setViewsVisible(view, this.state == 2, 2131427735);
		((TextView)view.findViewById(2131428100)).setText(view.getContext().getString(2132082968, new Object[] { this.index + 1, this.stacks.size() }));
		final LinearProgressIndicator view2 = (LinearProgressIndicator)view.findViewById(2131428096);
		// Integer percent of entries already passed: index 2 of 5 gives 40, and the last of 5
		// gives 80, never 100.
		view2.setProgress(this.index * 100 / this.stacks.size());
		final TextView textView = (TextView)view.findViewById(2131427731);
		// True on the last entry; it picks the button text and is passed to the delete listener.
		final boolean b = this.index >= this.stacks.size() - 1;
		if (b) {
			textView.setText(2132082964);
		}
		else {
			textView.setText(2132082967);
		}
		final FilingNameEditView filingNameEditView = (FilingNameEditView)view.findViewById(2131427741);
		final String currentStackName = this.getCurrentStackName();
		view.findViewById(2131427732).setOnClickListener(this.handler.wrapClickListener(new ClickHandler2(this, view, 12), "Click delete from filing"));
		view.findViewById(2131427733).setOnClickListener(this.handler.wrapClickListener(new ClickHandler2(this, view, 13), "Click cancel delete from filing"));
		view.findViewById(2131427734).setOnClickListener(this.handler.wrapClickListener(new DeleteDocumentListener(this, currentStackName, b, view), "Click cancel delete from filing"));
		this.dataBinder.listen(this.documentStore.getFile(currentStackName), new DocumentPreviewCallback(this, filingNameEditView, view, currentStackName));
		this.dataBinder.listen(this.stackStore.loadDocument(currentStackName), new DocumentStacksCallback(this, filingNameEditView, textView, view2, currentStackName, view));
		// Loads name suggestions for the current entry with an empty query string.
		this.loadNameSuggestions(currentStackName, "", true);
	}
	
	public FilingDialogPeer(final FlagManager accountAccess, final AnalyticsLogger sessionManager, final DocumentRepository suggestionProvider, final FilingDialogFragment executor, final RequestManager sharedPrefs, final DocumentPeer stackStore, final LocalDocumentStore documentStore, final FileStore2 dataBinder, final AppHelper handler, final DocumentStackMessage documentStackMessage, final byte[] array, final byte[] array2, final byte[] array3) {
		this.accountAccess = accountAccess;
		this.sessionManager = sessionManager;
		this.stacks = documentStackMessage.data;
		this.suggestionProvider = suggestionProvider;
		this.executor = executor;
		this.sharedPrefs = sharedPrefs;
		this.stackStore = stackStore;
		this.documentStore = documentStore;
		this.dataBinder = dataBinder;
		this.handler = handler;
        this.listener = new ExitOnBackCallback(this);
	}
	
	public final String getCurrentStackName() {
		// Throws if index is past the end of stacks.
		return (String)this.stacks.get(this.index);
	}
	
	public final void dismissDialog() {
		EventBus.sendFromFragment(new FilingDismissEvent(), this.executor);
	}
	
	public final void loadNameSuggestions(final String s, final String s2, final boolean b) {
		// Each call registers a new listen on the suggestion query, whose results arrive in a
		// SuggestionsCallback holding this peer.
		this.dataBinder.listen(this.suggestionProvider.getSavedDocuments(s, s2, b), new SuggestionsCallback(this));
	}
}
