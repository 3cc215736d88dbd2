/*
 * Refreshes an AccountParticleDisc. Kind 0 hands a MultiTaskRunnable2 (kind 11) for the disc to
 * ThemeConfig.post; any other kind calls the disc's m() and then g() directly on the calling
 * thread.
 */
package unnamed;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

public final class DiscTask implements DiscRefresher {

    private final int kind;
    public final AccountParticleDisc disc;

    @Override
    public final void refresh() {
        int kind = this.kind;
        switch (kind){
            case 0:
                AccountParticleDisc disc0 = this.disc;
                ThemeConfig.post(new MultiTaskRunnable2(disc0, 11));
                break;
            default:
                AccountParticleDisc disc1 = this.disc;
                disc1.m();
                disc1.g();
        }
    }
    public DiscTask(AccountParticleDisc prticl_disc, int kind) {
        this.kind = kind;
        this.disc = prticl_disc;
    }
}
