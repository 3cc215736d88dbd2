package unnamed;

import android.content.Context;

/** Gives a storage backend the application context it resolves its files against. */
public final class ContextHelper {
  public final Context context;

  public ContextHelper(Context context) {
    this.context = ComponentUtils.checkNotNull(context).getApplicationContext() != null
        ? context.getApplicationContext() : context;
  }
}
