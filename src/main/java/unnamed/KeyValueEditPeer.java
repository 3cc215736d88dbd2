/*
 * Drives the screen for editing a document's key-value list, switching between a list mode and a
 * detail mode for the single entry held in editingKeyValue. bindKeyValue enters detail mode: it
 * wires the key and value fields, suggestions, the delete and save buttons and date handling, and
 * zooms the preview onto the value's box. saveValue, the back callback and finishEditing leave
 * detail mode and zoom the preview back to the first page. Entries are never changed in place:
 * updateValue and deleteValue build a stamped copy and put it at the same index. refreshView must
 * follow each state change to keep visibility, colors and the back callback in step.
 */
package unnamed;

import com.google.android.material.datepicker.SingleDateSelector;

import com.google.android.material.snackbar.Snackbar;

import com.google.android.material.datepicker.DateValidatorPointForward;

import com.google.android.material.datepicker.CalendarConstraints;

import com.google.common.base.Function;

import com.google.android.material.datepicker.MaterialDatePicker;

import android.widget.ListPopupWindow;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.color.MaterialColors;

import androidx.activity.OnBackPressedCallback;

import com.google.common.base.Preconditions;

import androidx.fragment.app.FragmentTransaction;

import com.google.area120.paperwork.android.R;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.viewer.widget.ZoomView;
import com.google.area120.paperwork.android.saveddocuments.keyvalues.KeyValueEditFragment;

import java.time.Instant;
import java.util.List;
import java.util.stream.Collectors;

public final class KeyValueEditPeer {
    public static final Logger5 logger = Logger5.forInjectedClassName("com/google/area120/paperwork/android/saveddocuments/keyvalues/KeyValueEditFragmentPeer");
    /**
     * Created lazily by getBackPressCallback; refreshView toggles whether it is enabled.
     */
    private OnBackPressedCallback backPressCallback;
    /**
     * Kept so the next bindKeyValue can remove it before adding a new one; otherwise watchers
     * would pile up on the reused key field.
     */
    private TextWatcher keyTextWatcher;
    private final AccountProcessor account;
    public final FlagManager dataSource;
    public final AnalyticsLogger provider;
    public RecyclerAdapter detailAdapter;
    public final String tag;
    public final ExtensionRegistry executor;
    public final KeyValueEditFragment fragment;
    public final FuturesMixin repository;
    public final LocalDocumentStore saver;
    public final FileStore2 eventLogger;
    public final FeedbackPeer validator;
    public final AppHelper tracing;
    public final ArrayAdapter suggestionAdapter;
    public final ListPopupWindow suggestionPopup;
    public final FuturesMixinCallback dataObserver;
    /**
     * Null until DetailsLoadCallback's first success, and most methods return early while it is
     * null. Entries are looked up by value equality through indexOf.
     */
    public List keyValues;
    /**
     * Non-null exactly while the detail editor is open; refreshView derives list or detail mode
     * from it.
     */
    public PageInfoProto editingKeyValue = null;
    /**
     * True when the open entry was just added; it decides which field gets focus and which button
     * and row parts are highlighted.
     */
    public boolean isNewKey = false;
    public boolean isDateValue = false;
    /**
     * Null until SuggestedKeysCallback succeeds; showSuggestions does nothing until then.
     */
    public List suggestedKeys;

    public KeyValueEditPeer(AccountProcessor accountProcessor, FlagManager dataSource, AnalyticsLogger provider, String str, ExtensionRegistry executor, KeyValueEditFragment fragment, FuturesMixin repository, LocalDocumentStore saver,
            FileStore2 eventLogger, FeedbackPeer feedbackPeer, AppHelper tracing, byte[] bArr, byte[] bArr2, byte[] bArr3) {
        this.account = accountProcessor;
        this.dataSource = dataSource;
        this.provider = provider;
        this.tag = str;
        this.executor = executor;
        this.fragment = fragment;
        this.repository = repository;
        this.saver = saver;
        this.eventLogger = eventLogger;
        this.validator = feedbackPeer;
        this.tracing = tracing;
        this.dataObserver = new KeyValueUpdateCallback(dataSource, fragment, null, null);
        Context context = fragment.getContext();
        // Backs the suggestion popup; items are SuggestedKey objects, which display their key
        // through toString.
        ArrayAdapter arrayAdapter = new ArrayAdapter(context, R.layout.keyvalues_suggestion_list_item);
        this.suggestionAdapter = arrayAdapter;
        ListPopupWindow listPopupHolder = new ListPopupWindow(fragment.requireActivity());
        this.suggestionPopup = listPopupHolder;
        listPopupHolder.setAdapter(arrayAdapter);
        // 16 is SOFT_INPUT_ADJUST_RESIZE, set on both the popup and the activity window so the
        // layout resizes for the keyboard. Input method mode 1 (INPUT_METHOD_NEEDED) keeps the
        // keyboard usable while the popup is open.
        listPopupHolder.setSoftInputMode(16);
        fragment.requireActivity().getWindow().setSoftInputMode(16);
        listPopupHolder.setInputMethodMode(1);
    }

    /**
     * Resolves a theme color attribute against the fragment's context; the string is the label
     * MaterialColors uses if the attribute cannot be resolved.
     */
    private final int resolveColor(int i) {
        return MaterialColors.getColor(this.fragment.getContext(), i, "color error");
    }

    /**
     * Returns the child preview fragment, creating it on first use. commitNow adds it
     * synchronously, so the caller can use it at once and the next tag lookup finds it instead of
     * creating another.
     */
    public final PreviewFragment getPreviewFragment() {
        FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
        PreviewFragment previewFragment = (PreviewFragment) fragmentManager.findFragmentByTag("PREVIEW_FRAGMENT_TAG");
        if (previewFragment == null) {
            AccountProcessor accountProcessor = this.account;
            PreviewFragment previewFragment2 = new PreviewFragment();
            ComponentManager.initializeArguments(previewFragment2);
            ComponentManager.attachAccount(previewFragment2, accountProcessor);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.document_preview_fragment, previewFragment2, "PREVIEW_FRAGMENT_TAG");
            transaction.commitNow();
            return previewFragment2;
        }
        return previewFragment;
    }

    /**
     * The key field and the given value go into the builder function passed to updateValue. The
     * update runs before finishEditing clears editingKeyValue and redraws, so the list already
     * holds the new entry when it is shown.
     */
    public final void saveValue(PageInfoProto keyValue, String str) {
        View view = this.fragment.getView();
        Preconditions.checkNotNull(view);
        EditText editText = (EditText) view.findViewById(R.id.key_name);
        updateValue(keyValue, new StepFunction(this, editText, str, 3));
        hideKeyboard();
        finishEditing();
    }

    /**
     * Clears focus from both fields and then hides the keyboard; does nothing if the fragment has
     * no view.
     */
    public final void hideKeyboard() {
        View view = this.fragment.getView();
        if (view == null) {
            return;
        }
        view.findViewById(R.id.key_name).clearFocus();
        view.findViewById(R.id.value_edit).clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) this.fragment.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Opens the detail editor for one entry; the flag is true for a just-added entry. It sets the
     * editing state and calls refreshView first, so the detail panel is visible before fields are
     * filled and focused.
     */
    public final void bindKeyValue(PageInfoProto keyValue, boolean z, View view) {
        this.editingKeyValue = keyValue;
        this.isNewKey = z;
        refreshView(view);
        View findViewById = view.findViewById(R.id.key_value_detail);
        EditText editText = (EditText) view.findViewById(R.id.key_name);
        EditText editText2 = (EditText) view.findViewById(R.id.value_edit);
        // Text is replaced only when it differs, so rebinding the same entry leaves the field and
        // cursor alone.
        if (!TextUtils.equals(editText.getText(), keyValue.label)) {
            editText.setText(keyValue.label);
        }
        // Only one key watcher stays attached, however many times entries are bound.
        if (this.keyTextWatcher != null) {
            editText.removeTextChangedListener(this.keyTextWatcher);
        }
        this.keyTextWatcher = this.tracing.wrapTextWatcher(new ConsumerTextWatcher(new FilterConsumer(this, editText, editText2)), "Key changed");
        editText.addTextChangedListener(this.keyTextWatcher);
        editText.setOnFocusChangeListener(this.tracing.wrapFocusListener(new EditFocusListener(this, findViewById, editText, editText2), "key focus change"));
        if (!TextUtils.equals(editText2.getText(), keyValue.path)) {
            editText2.setText(keyValue.path);
        }
        setDateMode(keyValue.flagOne);
        // An existing date entry opens the date picker at once. A new entry, or one holding text,
        // focuses a field instead.
        if (!z && keyValue.flagOne) {
            showDatePicker(keyValue);
        } else {
            // A new entry focuses the key field; otherwise the value field gets focus, with the
            // cursor at the end and the soft keyboard requested.
            if (true != z) {
                editText = editText2;
            }
            editText.setSelection(editText.getText().length());
            editText.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) this.fragment.getContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(editText, 1);
            }
        }
        view.findViewById(R.id.key_value_detail_delete).setOnClickListener(this.tracing.wrapClickListener(new DeleteKeyValueListener(this, view, keyValue, 6), "Delete key value"));
        updateButtonColors(findViewById);
        PageZoomController controller = getPreviewFragment().getValue();
        EntryRecord entryRecord = keyValue.detail;
        // Missing sub-messages fall back to their default instances, so the point count below is 0
        // rather than a null dereference.
        ParentMessage entry = (entryRecord == null ? EntryRecord.DEFAULT_INSTANCE : entryRecord).entry;
        // Zoom in on the value's box in the preview when it has four corner points.
        if ((entry == null ? ParentMessage.DEFAULT_INSTANCE : entry).points.size() == 4) {
            EntryRecord entryRecord2 = keyValue.detail;
            ParentMessage parentMessage = (entryRecord2 == null ? EntryRecord.DEFAULT_INSTANCE : entryRecord2).entry;
            if (parentMessage == null) {
                parentMessage = ParentMessage.DEFAULT_INSTANCE;
            }
            View previewView = controller.fragment.getView();
            if (previewView != null) {
                controller.cancelPendingZoom();
                View boxView = controller.findHighlightView(previewView, parentMessage);
                if (boxView != null) {
                    controller.selectedHighlight = parentMessage;
                    controller.layoutHighlights((ViewGroup) boxView.getParent());
                    ZoomView zoomView = (ZoomView) previewView.findViewById(R.id.zoom_view);
                    // Passes a scale of 2.5 and the box's horizontal centre and top edge to the
                    // zoom view.
                    zoomView.p(2.5F);
                    zoomView.m(boxView.getX() + boxView.getWidth() / 2, boxView.getY());
                }
            }
        } else {
            // An entry without a four-point box gets no zoom; only a pending zoom is cancelled.
            controller.cancelPendingZoom();
        }
        view.findViewById(R.id.key_value_save).setOnClickListener(this.tracing.wrapClickListener(new ClickHandler3(this, 7), "save kv edit"));
    }

    /**
     * Marks an entry deleted instead of removing it: a copy with bit 32 and flagTwo set, plus a
     * fresh timestamp, replaces it at the same index. For example, the entry at index 2 becomes
     * its flagged copy at index 2, and the undo action receives index 2 and the original entry.
     * Returns silently if the entry is no longer in the list.
     */
    public final void deleteValue(View view, PageInfoProto keyValue) {
        List<PageInfoProto> list = this.keyValues;
        Preconditions.checkNotNull(list);
        int indexOf = list.indexOf(keyValue);
        if (indexOf < 0) {
            return;
        }
        List<PageInfoProto> list2 = this.keyValues;
        ProtoBuilder protoBuilder = (ProtoBuilder) keyValue.dynamicMethod(5);
        protoBuilder.mergeFrom(keyValue);
        // Protobuf-lite copy-on-write: once a builder has been built, its instance is copied
        // before mutation so already built messages stay unchanged. The same guard appears before
        // every field write below.
        if (protoBuilder.isBuilt) {
            protoBuilder.copyOnWrite();
            protoBuilder.isBuilt = false;
        }
        PageInfoProto pageInfoProto = (PageInfoProto) protoBuilder.instance;
        PageInfoProto defaultInstance = PageInfoProto.DEFAULT_INSTANCE;
        pageInfoProto.bitField0_ |= 32;
        pageInfoProto.flagTwo = true;
        ParentRange currentTimestamp = currentTimestamp();
        if (protoBuilder.isBuilt) {
            protoBuilder.copyOnWrite();
            protoBuilder.isBuilt = false;
        }
        PageInfoProto pageInfoProto3 = (PageInfoProto) protoBuilder.instance;
        currentTimestamp.getClass();
        pageInfoProto3.extra = currentTimestamp;
        pageInfoProto3.bitField0_ |= 16;
        list2.set(indexOf, (PageInfoProto) protoBuilder.build());
        // Without a view the list is still updated, but no redraw or undo snackbar happens.
        View view2 = this.fragment.getView();
        if (view2 == null) {
            return;
        }
        refreshView(view2);
        // Duration 0 is Snackbar.LENGTH_LONG; the snackbar is anchored to the add-button container
        // so it does not cover it.
        Snackbar make = Snackbar.make(view.getRootView(), R.string.delete_key_value_undo_snackbar_content, 0);
        make.setAction(R.string.delete_key_value_undo_snackbar_action, this.tracing.wrapClickListener(new ItemReplaceClickListener(this, indexOf, keyValue, view2), "Undo delete detail"));
        make.setAnchorView(view2.findViewById(R.id.add_button_container));
        make.show();
    }

    /**
     * Opens a date picker titled with the entry's key. The current value is parsed as "MMM d,
     * yyyy" to preselect the picked day, and DatePickedListener handles confirmation.
     */
    public final void showDatePicker(PageInfoProto keyValue) {
        BaseDateTime parsed;
        // Falls back to the current time when the stored value is not a date.
        parse: {
            try {
                String value = keyValue.path;
                DateTimeFormatter formatter = DateFormats.forPattern("MMM d, yyyy");
                InternalParser parser = formatter.g();
                Chronology chronology = formatter.d(null);
                DateTimeParserBucket bucket = new DateTimeParserBucket(chronology);
                // parseInto returns the end position on success or the bitwise complement of the
                // error position on failure.
                int position = parser.parseInto(bucket, value, 0);
                if (position >= 0) {
                    // A parse that stops before the end counts as a failure, so trailing text
                    // after a valid date is rejected with that position.
                    if (position >= value.length()) {
                        long millis = bucket.g(value);
                        DateTimeZone zone = bucket.b;
                        // A zone found in the text wins over the parser's default chronology, and
                        // a zone set on the formatter then overrides both.
                        Chronology zonedChronology = zone != null ? chronology.withZone(zone) : chronology;
                        parsed = new DateInstant(millis, zonedChronology);
                        Object formatterZone = formatter.d;
                        if (formatterZone != null) {
                            Chronology adjusted = DateTimeUtils.getChronology(parsed.b.withZone((DateTimeZone) formatterZone));
                            if (adjusted != parsed.b) {
                                parsed = new DateInstant(parsed.a, adjusted);
                            }
                        }
                        break parse;
                    }
                } else {
                    // Undoes the complement to get the error index: a failure at index 4 comes
                    // back as -5, and -5 ^ -1 is 4.
                    position ^= 0xffffffff;
                }
                throw new IllegalArgumentException(FormatUtils.createErrorMessage(value, position));
            } catch (IllegalArgumentException e) {
                DateTimeZone utc = DateTimeZone.b;
                if (utc == null) {
                    throw new NullPointerException("Zone must not be null");
                }
                parsed = new DateInstant(utc);
            }
        }
        // The parsed instant in epoch milliseconds becomes the picker's preselected day.
        long j = parsed.a;
        String str2 = keyValue.label;
        Long valueOf = j;
        MaterialDatePicker datePicker = MaterialDatePicker.Builder.datePicker().setTitleText(str2).setSelection(valueOf).build();
        datePicker.show(this.fragment.getChildFragmentManager(), "DATE_PICKER");
        DatePickedListener listener = new DatePickedListener(this, keyValue);
        datePicker.addOnPositiveButtonClickListener(listener);
    }

    /**
     * For a new entry done is highlighted and cancel is not; an existing entry gets the reverse.
     * Delete is always highlighted. The detail row is then colored as selected, and so is the
     * list's add-button row.
     */
    public final void updateButtonColors(View view) {
        view.findViewById(R.id.done_button).setBackgroundColor(this.isNewKey ? getHighlightColor() : getDefaultColor());
        view.findViewById(R.id.delete_button).setBackgroundColor(getHighlightColor());
        view.findViewById(R.id.cancel_button).setBackgroundColor(this.isNewKey ? getDefaultColor() : getHighlightColor());
        updateRowColors(view, true);
        View view2 = this.fragment.getView();
        if (view2 != null) {
            updateRowColors(view2.findViewById(R.id.add_button), true);
        }
    }

    /**
     * Switches the value field between date mode, where a tap opens the picker and the field takes
     * no focus, and text mode. Does nothing, not even updating isDateValue, when the fragment has
     * no view.
     */
    public final void setDateMode(boolean z) {
        View view = this.fragment.getView();
        if (view == null) {
            return;
        }
        this.isDateValue = z;
        View findViewById = view.findViewById(R.id.key_value_detail);
        EditText editText = (EditText) view.findViewById(R.id.value_edit);
        if (z) {
            editText.setOnClickListener(this.tracing.wrapClickListener(new ClickHandler3(this, 8), "edit date"));
            editText.setFocusable(false);
            return;
        }
        // Text mode restores clickability, touch focus, enabled state and the focus and
        // editor-action listeners that date mode leaves out.
        editText.setOnClickListener(null);
        editText.setClickable(true);
        editText.setFocusableInTouchMode(true);
        editText.setEnabled(true);
        editText.setOnFocusChangeListener(this.tracing.wrapFocusListener(new FocusChangeListener(this, findViewById), "value focus change"));
        editText.setOnEditorActionListener(this.tracing.wrapEditorActionListener(new EditorActionListener(this, 0), "on valueView editor action"));
    }

    /**
     * Replaces an entry with a copy that carries a fresh timestamp (bit 16) and whatever
     * builderFunction adds. The function gets the stamped builder and must return a builder, which
     * is then built. Because lookup is by equality, two equal entries resolve to the first, and a
     * missing entry is skipped silently.
     */
    public final void updateValue(PageInfoProto keyValue, Function builderFunction) {
        List<PageInfoProto> list = this.keyValues;
        Preconditions.checkNotNull(list);
        int indexOf = list.indexOf(keyValue);
        if (indexOf < 0) {
            return;
        }
        List<PageInfoProto> list2 = this.keyValues;
        ProtoBuilder protoBuilder = (ProtoBuilder) keyValue.dynamicMethod(5);
        protoBuilder.mergeFrom(keyValue);
        ParentRange currentTimestamp = currentTimestamp();
        if (protoBuilder.isBuilt) {
            protoBuilder.copyOnWrite();
            protoBuilder.isBuilt = false;
        }
        PageInfoProto pageInfoProto2 = (PageInfoProto) protoBuilder.instance;
        PageInfoProto defaultInstance = PageInfoProto.DEFAULT_INSTANCE;
        currentTimestamp.getClass();
        pageInfoProto2.extra = currentTimestamp;
        pageInfoProto2.bitField0_ |= 16;
        list2.set(indexOf, (PageInfoProto) ((ProtoBuilder) builderFunction.apply(protoBuilder)).build());
    }

    /**
     * Refills the popup with at most three suggested keys that DispatchPredicate accepts for the
     * current key text. The popup is dismissed when none match, and otherwise anchored under the
     * key field.
     */
    public final void showSuggestions(EditText editText, EditText editText2) {
        // Suggestions are only shown while the fragment is resumed.
        if (this.suggestedKeys == null || !this.fragment.isResumed()) {
            return;
        }
        String obj = editText.getText().toString();
        this.suggestionAdapter.clear();
        this.suggestedKeys.stream().filter(new DispatchPredicate(obj, 4)).limit(3L).forEach(new AdapterAddConsumer(this.suggestionAdapter, 3));
        ArrayAdapter arrayAdapter = this.suggestionAdapter;
        if (arrayAdapter.getCount() == 0) {
            this.suggestionPopup.dismiss();
            return;
        }
        ListPopupWindow listPopupHolder = this.suggestionPopup;
        listPopupHolder.setAnchorView(editText);
        listPopupHolder.setOnItemClickListener(this.tracing.wrapItemClickListener(new SuggestionClickListener(this, editText, editText2, 2), "suggested key clicked"));
        this.suggestionPopup.show();
    }

    /**
     * Applies list or detail mode from editingKeyValue: 0 is VISIBLE and 8 is GONE. In detail mode
     * the header and done container hide and the detail panel shows; list mode is the reverse. It
     * also enables the back callback only in detail mode and pushes the visible entries to the
     * adapter.
     */
    public final void refreshView(View view) {
        if (this.keyValues == null) {
            return;
        }
        PageInfoProto pageInfoProto = this.editingKeyValue;
        boolean z = pageInfoProto != null;
        getBackPressCallback().setEnabled(z);
        int i = 0;
        view.findViewById(R.id.data_table_header).setVisibility(true != z ? 0 : 8);
        view.findViewById(R.id.add_button).setVisibility(true != z ? 0 : 8);
        view.findViewById(R.id.done_button_container).setVisibility(true != z ? 0 : 8);
        view.findViewById(R.id.key_value_detail).setVisibility(true != z ? 8 : 0);
        List filterVisible = filterVisible(this.keyValues);
        RecyclerAdapter detailAdapter = this.detailAdapter;
        Preconditions.checkNotNull(detailAdapter);
        detailAdapter.setItems(filterVisible);
        this.detailAdapter.notifyChanged();
        // This second pass overrides the add-button visibility set above. It stays visible while
        // editing, or in list mode when any visible entry exists; with no entries and no edit it
        // is hidden.
        boolean z2 = !filterVisible.isEmpty();
        View findViewById = view.findViewById(R.id.add_button);
        if (!z && !z2) {
            i = 8;
        }
        findViewById.setVisibility(i);
        updateRowColors(findViewById, z);
        TextView textView = (TextView) view.findViewById(R.id.key_value_save);
        // The save button reads done in list mode and cancel in detail mode; bindKeyValue installs
        // its detail-mode click handler after calling this method.
        textView.setText(true != z ? R.string.edit_item_values_done : R.string.edit_item_values_cancel);
        if (!z) {
            textView.setOnClickListener(this.tracing.wrapClickListener(new ClickHandler3(this, 9), "Done editing values"));
        }
    }

    /**
     * Returns a new list holding the entries that FilterPredicate.Filter1 accepts; the input list
     * is not modified.
     */
    public static List filterVisible(List list) {
        return (List) list.stream().filter(FilterPredicate.Filter1).collect(Collectors.toCollection(CollectionFactory.NEW_LIST));
    }

    /**
     * Builds a seconds-and-nanos timestamp from the wall clock at millisecond precision. For
     * example, 1500 ms gives seconds 1 and nanos 500000000.
     */
    private static final ParentRange currentTimestamp() {
        Instant ofEpochMilli = Instant.ofEpochMilli(System.currentTimeMillis());
        ProtoBuilder builder = ParentRange.DEFAULT_INSTANCE.createBuilder();
        long epochSecond = ofEpochMilli.getEpochSecond();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((ParentRange) builder.instance).seconds = epochSecond;
        int nano = ofEpochMilli.getNano();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((ParentRange) builder.instance).nanos = nano;
        return (ParentRange) builder.build();
    }

    /**
     * Colors a row as selected or not. The preview image is highlighted whenever the row is
     * selected. The name part is highlighted only for a selected new entry and the value part only
     * for a selected existing one, so the highlight sits on the field being edited.
     */
    private final void updateRowColors(View view, boolean z) {
        int defaultColor;
        view.findViewById(R.id.key_value_name_container).setBackgroundColor((!z || !this.isNewKey) ? getDefaultColor() : getHighlightColor());
        view.findViewById(R.id.key_value_preview_image).setBackgroundColor(z ? getHighlightColor() : getDefaultColor());
        int id = R.id.key_value_value_container;
        if (!z || this.isNewKey) {
            defaultColor = getDefaultColor();
        } else {
            defaultColor = getHighlightColor();
        }
        view.findViewById(id).setBackgroundColor(defaultColor);
    }

    private final int getHighlightColor() {
        return resolveColor(R.attr.colorControlActivated);
    }

    private final int getDefaultColor() {
        return resolveColor(R.attr.colorSurface);
    }

    /**
     * One shared instance, so each refreshView enables or disables the same callback object.
     */
    public final OnBackPressedCallback getBackPressCallback() {
        if (this.backPressCallback == null) {
            this.backPressCallback = new BackPressCallback(this);
        }
        return this.backPressCallback;
    }

    /**
     * Appends a blank default entry and opens it as new; does nothing before data is loaded or
     * without a view.
     */
    public final void addKeyValue() {
        View view = this.fragment.getView();
        if (this.keyValues == null || view == null) {
            return;
        }
        PageInfoProto pageInfoProto = PageInfoProto.DEFAULT_INSTANCE;
        this.keyValues.add(pageInfoProto);
        bindKeyValue(pageInfoProto, true, view);
    }

    /**
     * Saves the value field's current text into the open entry; does nothing when no entry is open
     * or there is no view.
     */
    public final void saveCurrentEdit() {
        View view = this.fragment.getView();
        PageInfoProto keyValue = this.editingKeyValue;
        if (keyValue == null || view == null) {
            return;
        }
        saveValue(keyValue, ((EditText) view.findViewById(R.id.value_edit)).getText().toString());
    }

    /**
     * Clears the open entry before refreshView so the screen returns to list mode, then sends the
     * preview back to its first page.
     */
    public final void finishEditing() {
        this.editingKeyValue = null;
        View view = this.fragment.getView();
        if (view != null) {
            refreshView(view);
            PageZoomController pageZoomController = getPreviewFragment().getValue();
            pageZoomController.zoomPending = true;
            pageZoomController.zoomToFirstPage();
            pageZoomController.scheduleZoomToFirstPage();
        }
    }
}
