package unnamed;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The backup card of the account menu for each upload state manager: an UploadCardModel filled
 * from the manager's states by its UploadStateObserver. The card is made with the context of the
 * screen that shows it, and made again when another context asks (as the manager's drawable cache
 * is), so it never keeps a finished screen's context.
 */
public final class AccountMenuCards {
  /** One card and the one observer that fills it. */
  private static final class Entry {
    final UploadCardModel card;
    final UploadStateObserver observer;

    Entry(UploadCardModel card) {
      this.card = card;
      this.observer = new UploadStateObserver(card);
    }
  }

  private static final Map<UploadStateManager, Entry> entries = new WeakHashMap<>();

  private AccountMenuCards() {}

  /** The manager's card for the context, made the first time or when the context changed. */
  public static synchronized UploadCardModel forManager(UploadStateManager manager, Context context) {
    return entry(manager, context).card;
  }

  /** The manager's card last made, or null when none was made yet. */
  public static synchronized UploadCardModel current(UploadStateManager manager) {
    Entry entry = entries.get(manager);
    return entry == null ? null : entry.card;
  }

  /**
   * Fills the manager's card (for the fragment's context) from the manager's states while the
   * fragment is started; observing again from the same fragment adds nothing.
   */
  public static void observe(Fragment fragment, UploadStateManager manager) {
    Entry entry;
    synchronized (AccountMenuCards.class) {
      entry = entry(manager, fragment.requireContext());
    }
    manager.stateLiveData.observe(fragment, entry.observer);
  }

  private static Entry entry(UploadStateManager manager, Context context) {
    Entry entry = entries.get(manager);
    if (entry == null || entry.card.context != context) {
      ComponentHolder resources = manager.getOrCreateCache(context);
      int color = ((ThemeColors) resources.colors).getColor(ColorRole.COLOR_PRIMARY_GOOGLE);
      // Its level (0 to 10000) shows the upload's progress as a filled part of the bar.
      ClipDrawable progress =
          new ClipDrawable(new ColorDrawable(color), Gravity.START, ClipDrawable.HORIZONTAL);
      entry = new Entry(new UploadCardModel(context, resources, progress));
      entries.put(manager, entry);
    }
    return entry;
  }
}
