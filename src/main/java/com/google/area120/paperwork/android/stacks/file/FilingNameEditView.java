/*
 * Hosts a NameEditController peer for a document-name editing view and carries the peer's editing
 * state across view state save and restore. The peer is pulled once from the view's generated
 * component. The plain-Context and ViewParams constructors fetch it at once, while the
 * AttributeSet constructors wait for onFinishInflate. Saved state is a Bundle holding the
 * superclass state plus a nested Bundle of four peer fields, which onRestoreInstanceState reads
 * back under the same keys. Detaching from the window commits the name.
 */
package com.google.area120.paperwork.android.stacks.file;

import com.google.area120.paperwork.android.R;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.EditText;

import unnamed.ComponentGenerated;
import unnamed.TikTokFragment;
import unnamed.GeneratedMarker;
import unnamed.InjectableNameEditView;
import unnamed.LocalizedContext;
import unnamed.NameEditController;
import unnamed.NameEditHolder;
import unnamed.ValueSupplier;
import unnamed.ViewParams;

public final class FilingNameEditView extends InjectableNameEditView implements ValueSupplier<NameEditController> {
  /**
   * Null until injectPeer runs. getValue throws while it is null, whereas getInitializedPeer fills
   * it on demand.
   */
  private NameEditController peer;

  @Deprecated
  public FilingNameEditView(Context context) {
    super(context);
    injectPeer();
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    // Assumes the state is the Bundle built by onSaveInstanceState; any other Parcelable makes
    // this cast throw ClassCastException.
    Bundle bundle = (Bundle) state;
    Parcelable superState = bundle.getParcelable("SUPER_SAVED_INSTANCE_STATE_KEY");
    super.onRestoreInstanceState(superState);

    // Fetched after the superclass restore, and injects the peer if no earlier callback did.
    NameEditController peer = getInitializedPeer();

    Parcelable peerState = bundle.getParcelable("PEER_SAVED_INSTANCE_STATE_KEY");
    // A missing peer bundle (null) fails this check, so only the superclass state is restored and
    // the peer keeps its current values.
    if (peerState instanceof Bundle) {
      Bundle peerBundle = (Bundle) peerState;

      // Restore the peer's editing state
      boolean editing = peerBundle.getBoolean("EDITING_NAME", false);
      // Defaults to false, so a bundle without the key ends in commitName rather than
      // startEditing.
      if (editing) {
          peer.startEditing();
      } else {
          peer.commitName();
      }

      // Restore Peer's content
      peer.originalName = peerBundle.getString("INITIAL_DOCUMENT_NAME", "");
      peer.nameChanged = peerBundle.getBoolean("IS_TITLE_CHANGED", false);

      boolean showingSuggestions = peerBundle.getBoolean("IS_SHOWING_SUGGESTIONS", false);
      // Only the flag is stored, so suggestions are requested again against the edit text inside
      // the peer's view rather than restored from data.
      if (showingSuggestions) {
        EditText editText = peer.view.findViewById(R.id.name_edit_text_view);
        peer.requestSuggestions(editText);
      }
    }
  }

  @Override
  public Parcelable onSaveInstanceState() {
    Bundle bundle = new Bundle();
    Parcelable superState = super.onSaveInstanceState();
    bundle.putParcelable("SUPER_SAVED_INSTANCE_STATE_KEY", superState);

    NameEditController peer = getInitializedPeer();
    Bundle peerBundle = new Bundle();
    peerBundle.putBoolean("EDITING_NAME", peer.editing);
    String initialTitle = peer.originalName;
    peerBundle.putString("INITIAL_DOCUMENT_NAME", initialTitle);

    boolean showingSuggestions = peer.suggestionsVisible;
    peerBundle.putBoolean("IS_SHOWING_SUGGESTIONS", showingSuggestions);

    boolean titleChanged = peer.nameChanged;
    peerBundle.putBoolean("IS_TITLE_CHANGED", titleChanged);
    // The keys here must match those read in onRestoreInstanceState; a key spelled differently on
    // one side silently falls back to the read defaults (false or an empty string).
    bundle.putParcelable("PEER_SAVED_INSTANCE_STATE_KEY", peerBundle);
    return bundle;
  }

  public FilingNameEditView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FilingNameEditView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public FilingNameEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public FilingNameEditView(ViewParams channelViewContext) {
    super(channelViewContext);
    injectPeer();
  }

  /**
   * Unlike getValue, this never fails for a missing peer because it injects first. The framework
   * callbacks use it because they may run before onFinishInflate.
   */
  private NameEditController getInitializedPeer() {
    injectPeer();
    return peer;
  }

  @Override
  public NameEditController getValue() {
    NameEditController result = peer;
    if (result == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    return result;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Leaving the window ends any open edit by committing the name.
    getInitializedPeer().commitName();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    injectPeer();
  }

  /**
   * Runs at most one injection: once peer is set, later calls return at once. After fetching the
   * peer, it unwraps ContextWrappers until it reaches a ComponentGenerated, GeneratedMarker or
   * LocalizedContext context, or one that is not a wrapper, and requires that context to be a
   * TikTokFragment.
   */
  private void injectPeer() {
    if (peer == null) {
      NameEditHolder holder;
      try {
        // A component lacking the NameEditHolder entry point fails this cast, and the failure is
        // rethrown as IllegalStateException with the cast error kept as its cause.
        holder = (NameEditHolder) generatedComponent();
      } catch (ClassCastException e) {
        throw new IllegalStateException(
            "Missing entry point. If you're in a test with explicit entry points specified in your"
                + " @TestRoot, check that you're not missing the one for this class.",
            e);
      }
      peer = holder.getNameEdit();
      Context context = getContext();
      while (context instanceof ContextWrapper
          && !(context instanceof ComponentGenerated)
          && !(context instanceof GeneratedMarker)
          && !(context instanceof LocalizedContext)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      if (!(context instanceof TikTokFragment)) {
        // 57 is the combined length of the two fixed text pieces (12 and 45 characters), so the
        // builder is sized for the whole message.
        String valueOf = String.valueOf(getClass());
        throw new IllegalStateException(
            new StringBuilder(valueOf.length() + 57)
                .append("TikTok View ")
                .append(valueOf)
                .append(", cannot be attached to a non-TikTok Fragment")
                .toString());
      }
    }
  }
}
