/*
 * An ActionCallback whose run() switches on the stored code. Code 0 refreshes an
 * AccountDisplayController, 1 rebinds an AccountParticleViewHolder and 2 reloads a ReloadableView.
 * Any other code treats the target as an ExpressSignInLayout and calls m(). The constructor only
 * fixes the target, so a mismatched code throws ClassCastException when run.
 */
package unnamed;

import com.google.android.libraries.onegoogle.expresssignin.ExpressSignInLayout;

public final class DispatchingRunnable implements ActionCallback
{
   private final int action;
   public final Object target;

   public DispatchingRunnable(ExpressSignInLayout par, int i) {
      this.action = i;
      this.target = par;
   }

   public DispatchingRunnable(AccountParticleViewHolder par, int i) {
      this.action = i;
      this.target = par;
   }


   public DispatchingRunnable(AccountDisplayController par, int i) {
      this.action = i;
      this.target = par;
   }

   public DispatchingRunnable(ReloadableView par, int i) {
      this.action = i;
      this.target = par;
   }

   @Override
   public final void run() {
      switch (action) {
        case 0:
          ((AccountDisplayController)target).refresh();
            return;
        case 1:
          ((AccountParticleViewHolder)target).rebind();
            return;
        case 2:
          ((ReloadableView)target).reload();
            return;
        // Reached by every code other than 0, 1 and 2.
        default:
          ((ExpressSignInLayout)target).m();
    }
   }
}
