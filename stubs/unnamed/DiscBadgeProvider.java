// Stand-in for OneGoogle's account-disc badge provider (badges and rings drawn on the selected account's disc, and the disc's click listeners).
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * The badge and ring sources of a disc, from its badge configuration, and the listeners told when
 * the disc is clicked.
 */
public final class DiscBadgeProvider {
  public final BadgeRetriever badgeRetriever;
  public final BadgeRetriever ringRetriever;
  public final List listeners = new ArrayList();

  public DiscBadgeProvider(Context context, BadgeConfig config, LifecycleOwner lifecycleOwner, AccountStore accountStore, ExecutorService executor) {
    this.badgeRetriever = config.badgeRetriever;
    this.ringRetriever = config.ringRetriever;
  }
}
