/*
 * Reacts to edits in a search field in one of two ways, fixed when it is built. The constructor
 * used decides what target holds, and onTextChanged casts target according to kind, so the two
 * must match. beforeTextChanged and afterTextChanged do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.libraries.material.opensearchbar.OpenSearchView;

public final class SearchTextWatcher implements TextWatcher {
    private final int kind;
    final Object target;

    /**
     * Expects a kind other than 0, because kind 0 casts target to HomeSearchPeer.
     */
    public SearchTextWatcher(OpenSearchView view, int kind) {
        this.kind = kind;
        this.target = view;
    }

    /**
     * Expects kind 0, the only case that treats target as a HomeSearchPeer.
     */
    public SearchTextWatcher(HomeSearchPeer peer, int kind) {
        this.kind = kind;
        target = peer;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (kind) {
            default:
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int visible = 0;
        // Kind 0 forwards the text as the search query; any other kind toggles the search view's child
        switch (kind) {
            case 0: {
                HomeSearchPeer peer = (HomeSearchPeer) target;
                // Text changes made while searchActive is true are dropped.
                if (!peer.searchActive) {
                    // Looking up the results fragment creates it if needed, so the first keystroke
                    // can add it.
                    SearchResultsFragmentPeer value = peer.ensureSearchResultsFragment().getValue();
                    String text = s.toString();
                    GeneratedMessageLite query = value.query;
                    // The stored query is merged into a fresh builder, and copyOnWrite runs before
                    // any field is set. Only the built copy carries the new text.
                    ProtoBuilder builder = (ProtoBuilder) query.invokeMethod(5);
                    builder.mergeFrom(query);
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    TagValue tagValue = (TagValue) builder.instance;
                    TagValue defaultInstance = TagValue.DEFAULT_INSTANCE;
                    text.getClass();
                    // Replaces the query value with the raw text and keeps the other fields of the
                    // old query.
                    tagValue.valueCase = 1;
                    tagValue.value = text;
                    value.updateQuery((TagValue) builder.build());
                }
                return;
            }
            default:
                ((OpenSearchView) target).k.setVisibility(s.length() > 0 ? visible : 8);
                return;
        }
    }
}
