package unnamed;

import android.content.Context;

/** Holds the application context for the components that read it (the account's flag registry). */
public final class AppContextHolder {
  public final Context context;

  public AppContextHolder(Context context) {
    this.context = ComponentUtils.checkNotNull(context);
  }
}
