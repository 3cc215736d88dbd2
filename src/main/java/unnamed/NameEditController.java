/*
 * Controls a document name field: it tracks whether the user is editing, shows a popup of name
 * suggestions, and sends rename and suggestion-request events up the view tree. The focus, click,
 * editor-action and text listeners built in the constructor call back into it. requestSuggestions
 * sends the request and sets popupAllowed, and showSuggestions later fills the popup only while
 * that flag holds. setDocument loads a document's name and ids unless editing, and commitName ends
 * editing and sends the rename.
 */
package unnamed;

import com.google.common.base.Preconditions;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import com.google.area120.paperwork.android.stacks.file.FilingNameEditView;
import com.google.area120.paperwork.android.stacks.file.FilingStackSelectionView;

import java.util.List;
import java.util.stream.Collectors;

public final class NameEditController 
{
	/**
	 * When false, no adapter or popup is created, so the suggestion methods return early.
	 */
	private final boolean suggestionsEnabled;
	private final AppHelper uiHandler;
	public final FilingNameEditView view;
	public boolean editing;
	public boolean suggestionsVisible;
	private final boolean suggestEnabled;
	/**
	 * Set by requestSuggestions and cleared by setDocument outside editing, so showSuggestions
	 * opens the popup only after a request made since the last document load.
	 */
	private boolean popupAllowed;
	private String documentUuid;
	public String originalName;
	public boolean nameChanged;
	public int sourceType;
	public boolean sharedDoc;
	public String parentId;
	private NameSuggestionAdapter suggestionAdapter;
	private ListPopupWindow suggestionPopup;
	
	public NameEditController(final AppHelper uiHandler, final FilingNameEditView view, final boolean suggestionsEnabled, final boolean suggestEnabled) {
		this.popupAllowed = false;
		this.documentUuid = "";
		this.originalName = "";
		this.nameChanged = false;
		this.sourceType = 0;
		this.sharedDoc = false;
		this.parentId = "";
		this.view = view;
		this.suggestionsEnabled = suggestionsEnabled;
		this.uiHandler = uiHandler;
		this.suggestEnabled = suggestEnabled;
		final EditText editText = (EditText)view.findViewById(2131427618);
		editText.setRawInputType(16384);
		editText.setOnFocusChangeListener(uiHandler.wrapFocusListener(new NameEditFocusListener(this, suggestionsEnabled, editText), "Name edit focus change"));
		editText.setOnEditorActionListener(uiHandler.wrapEditorActionListener(new EditorActionListener(this, 3), "Done editing document name"));
		// The click and text listeners, adapter and popup exist only with suggestions enabled.
		if (suggestionsEnabled) {
			editText.setOnClickListener(uiHandler.wrapClickListener(new ClickHandler2(this, editText, 14), "Name edit click change"));
			editText.addTextChangedListener(uiHandler.wrapTextWatcher(new ConsumerTextWatcher(new NameEditTextConsumer(this, suggestEnabled, editText)), "Name edit changed"));
			this.suggestionAdapter = new NameSuggestionAdapter(view.getContext());
			(this.suggestionPopup = new ListPopupWindow(view.getContext())).setAdapter(this.suggestionAdapter);
			this.suggestionPopup.setSoftInputMode(16);
			this.suggestionPopup.setInputMethodMode(1);
		}
	}
	
	public final void dismissSuggestions() {
		if (this.suggestionPopup == null) {
			return;
		}
		Preconditions.checkState(this.suggestionsEnabled);
		this.suggestionsVisible = false;
		this.suggestionPopup.dismiss();
	}
	
	public final void showSuggestions(final List list) {
		if (this.suggestionAdapter == null || this.suggestionPopup == null || !this.view.isAttachedToWindow() || !this.suggestionsEnabled || !this.popupAllowed) {
			return;
		}
		final EditText editText = (EditText)this.view.findViewById(2131427618);
		final NameSuggestionAdapter suggestionAdapter = this.suggestionAdapter;
		Preconditions.checkNotNull(suggestionAdapter);
		suggestionAdapter.clear();
		// Adds each suggestion from the list to the cleared adapter through the consumer.
		final IndexedConsumer addToAdapter = new IndexedConsumer(suggestionAdapter, 5);
		list.forEach(addToAdapter);
		// An empty result closes the popup instead of showing an empty list.
		if (suggestionAdapter.isEmpty()) {
			this.dismissSuggestions();
			return;
		}
		final ListPopupWindow popup = this.suggestionPopup;
		Preconditions.checkNotNull(popup);
		// Anchored to the field on every show, with a fresh item listener bound to the current
		// adapter.
		popup.setAnchorView(editText);
		this.suggestionPopup.setPromptPosition(0);
		this.suggestionPopup.setOnItemClickListener(this.uiHandler.wrapItemClickListener(new IndexedItemClickListener(this, suggestionAdapter, editText, 3), "suggested name clicked"));
		this.suggestionsVisible = true;
		this.suggestionPopup.show();
	}
	
	public final void commitName() {
		this.editing = false;
		this.suggestionsVisible = false;
		final EditText editText = (EditText)this.view.findViewById(2131427618);
		editText.clearFocus();
		final InputMethodManager inputMethodManager = (InputMethodManager)this.view.getContext().getSystemService("input_method");
		// The system service can be null, in which case hiding the keyboard is skipped.
		if (inputMethodManager != null) {
			inputMethodManager.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
		}
		final String string = editText.getText().toString();
		// An empty field sends no RenameDocEvent.
		if (!string.isEmpty()) {
			final String parentId = this.parentId;
			final boolean sharedDoc = this.sharedDoc;
			final int sourceType = this.sourceType;
			EventBus.sendFromView(new RenameDocEvent(string, parentId, sharedDoc, sourceType), this.view);
		}
	}
	
	public final void setDocument(final Document document) {
		this.documentUuid = document.author;
		// While editing, only the uuid is refreshed, so the user's typed text is not overwritten.
		if (!this.editing) {
			this.popupAllowed = false;
			this.originalName = document.documentKey;
			((EditText)this.view.findViewById(2131427618)).setText(document.documentKey);
			this.parentId = document.displayName;
			this.sourceType = document.pageCount;
		}
		int n;
		// The extra view gets 0 only when not editing, the name is empty and autoRotate is on,
		// read from cropSettings or from the defaults when absent; every other case gives 8.
		if (!this.editing && document.documentKey.isEmpty()) {
			final CropSettings cropSettings = document.cropSettings;
			final boolean autoRotate;
			if (cropSettings == null) {
				autoRotate = CropSettings.defaultInstance.autoRotate;
			}
			else {
				autoRotate = cropSettings.autoRotate;
			}
			if (!autoRotate) {
				n = 8;
			}
			else {
				n = 0;
			}
		}
		else {
			n = 8;
		}
		this.view.findViewById(2131427862).setVisibility(n);
	}
	
	public final void setStacks(final CategoryListProto categoryListProto) {
		((RecyclerAdapter)((FilingStackSelectionView)this.view.findViewById(2131427739)).getValue().data).setItems((List)categoryListProto.categories.stream().limit(12L).collect(Collectors.toCollection(CollectionFactory.LIST_SUPPLIER)));
	}
	
	public final void requestSuggestions(final EditText editText) {
		if (this.suggestionAdapter == null || this.suggestionPopup == null || !this.view.isAttachedToWindow()) {
			return;
		}
		// True unless suggestEnabled is on and the field has text, in which case it is the inverse
		// of nameChanged; a changed name "Tax" therefore gives false.
		final boolean useTopTitleSuggestionsOnly = this.suggestEnabled && editText.getText().length() != 0 ? !this.nameChanged : true;
		this.popupAllowed = true;
		EventBus.sendFromView(new UpdateDocumentNameSuggestionsEvent(this.documentUuid, editText.getText().toString(), useTopTitleSuggestionsOnly), this.view);
	}
	
	public final void startEditing() {
		// Hides the same view that setDocument may show, while the field takes focus.
		this.editing = true;
		((EditText)this.view.findViewById(2131427618)).requestFocus();
		this.view.findViewById(2131427862).setVisibility(8);
	}
}
