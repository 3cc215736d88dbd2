/*
 * Static helpers: a factory that creates a ShareDocumentsFragment bound to an account, and a
 * reflective addSuppressed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShareDocumentsFragments {

    public static final ShareDocumentsFragment newInstance(AccountProcessor accountId) {
        // A null account id is rejected before any fragment is created.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        ShareDocumentsFragment shareDocumentsFragment = new ShareDocumentsFragment();
        // Arguments are initialized before the account id is put.
        ComponentManager.initArguments(shareDocumentsFragment);
        ComponentManager.putAccountId(shareDocumentsFragment, accountId);
        return shareDocumentsFragment;
    }

    // Adds a suppressed exception through reflection; any failure is ignored.
    public static void addSuppressed(Throwable e, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, suppressed);
            return;
        } catch (Exception reflectionError) {
            return;
        }
    }

}
