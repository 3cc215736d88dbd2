package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the account menu whose clicks are logged: loggedView is the view an interaction is
 * logged against, through interactionLogger, before the row's own click listener runs.
 */
public class LoggingViewHolder extends RecyclerView.ViewHolder {
  public InteractionLogger interactionLogger;
  public View loggedView;

  public LoggingViewHolder(View itemView) {
    super(itemView);
    this.loggedView = itemView;
  }
}
