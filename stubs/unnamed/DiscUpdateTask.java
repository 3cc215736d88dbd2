// Stand-in for OneGoogle's account-disc update task (redraws a disc after its badge sources change).
package unnamed;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

/** Kind 20: redraws the disc's rings once its ring retriever is set. */
public final class DiscUpdateTask implements Runnable {
  private final AccountParticleDisc disc;
  private final BadgeRetriever retriever;
  private final int kind;

  public DiscUpdateTask(AccountParticleDisc disc, BadgeRetriever retriever, int kind) {
    this.disc = disc;
    this.retriever = retriever;
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (kind) {
      case 20:
        disc.refreshRings();
        return;
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
