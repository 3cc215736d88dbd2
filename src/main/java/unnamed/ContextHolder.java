package unnamed;

import android.content.Context;

/** Holds the application context for the components that read it (the account's flag registry). */
public final class ContextHolder {
  public final Context context;

  public ContextHolder(Context context) {
    this.context = ComponentUtils.checkNotNull(context);
  }
}
