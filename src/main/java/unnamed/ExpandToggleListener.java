package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.area120.paperwork.android.R;

/**
 * A click on an expand/collapse toggle, picked by kind. Kind 8: the search zero state's tag list;
 * the toggle's text is the state (it reads "collapse" while the list is expanded), so the click
 * flips the text and the peer redraws from it.
 */
public final class ExpandToggleListener implements View.OnClickListener {
  private final SearchZeroStateFragmentPeer peer;
  private final Context context;
  private final TextView toggleView;
  private final int kind;

  public ExpandToggleListener(SearchZeroStateFragmentPeer peer, Context context, TextView toggleView, int kind) {
    this.peer = peer;
    this.context = context;
    this.toggleView = toggleView;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 8: {
        boolean expanded = context.getString(R.string.choose_organization_collapse).contentEquals(toggleView.getText());
        toggleView.setText(expanded ? R.string.choose_organization_expand : R.string.choose_organization_collapse);
        peer.refreshView();
        return;
      }
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
