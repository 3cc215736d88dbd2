// Stand-in for OneGoogle's account-row view holder (binds an account to its AccountParticle row).
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.onegoogle.account.particle.AccountParticle;

/** The view holder of an account row. */
public final class AccountParticleViewHolder extends RecyclerView.ViewHolder {
  public final AccountParticle accountParticle;
  public final AccountConverter accountConverter;
  public final AvatarImageLoader avatarImageLoader;
  public final OptionalValue signInListener;
  public final OptionalValue secondaryListener;
  public final boolean allowRings;

  public AccountParticleViewHolder(AccountParticle view, AccountConverter accountConverter,
      AvatarImageLoader avatarImageLoader, OptionalValue signInListener, boolean allowRings,
      OptionalValue secondaryListener, byte[] unused1, byte[] unused2, byte[] unused3, byte[] unused4) {
    super(view);
    this.accountParticle = view;
    this.accountConverter = accountConverter;
    this.avatarImageLoader = avatarImageLoader;
    this.signInListener = signInListener;
    this.secondaryListener = secondaryListener;
    this.allowRings = allowRings;
    view.converter = accountConverter;
    view.i.allowRings = allowRings;
  }

  /** Shows the bound account again (names, disc and avatar). */
  public void rebind() {
    Object account = accountParticle.m.account;
    accountParticle.m.l(account);
    if (avatarImageLoader != null) {
      avatarImageLoader.loadAvatar(account, accountParticle.i.a);
    }
  }
}
