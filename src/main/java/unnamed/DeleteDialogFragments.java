/*
 * Builds a dialog fragment bound to an account and a DeleteDocumentsArgs message. Also offers a
 * helper that records one throwable as suppressed on another through reflection, ignoring any
 * failure.
 */
package unnamed;

import java.lang.reflect.Method;

public final class DeleteDialogFragments {
    public static final DeleteDocumentsDialogFragment newDeleteDialog(AccountProcessor accountId,
                                                                      DeleteDocumentsArgs args) {
        // Both parameters are checked for null before the fragment is built; the component is
        // attached first, then the account, then the arguments.
        Checks.checkParameterIsNotNull(accountId, "accountId");
        Checks.checkParameterIsNotNull(args, "args");
        DeleteDocumentsDialogFragment fragment = new DeleteDocumentsDialogFragment();
        ComponentManager.attachComponent(fragment);
        ComponentManager.attachAccount(fragment, accountId);
        FragmentArguments.putArguments(fragment, args);
        return fragment;
    }

    public static void addSuppressedSafely(Throwable t1, Throwable t2) {
        try {
            // Any exception from the lookup or the invoke is swallowed, including a null t1, a
            // null t2 or t1 suppressing itself, so this call never throws an Exception.
            Method addSuppressedMethod =
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            addSuppressedMethod.invoke(t1, t2);
        } catch (Exception exn) {
            // Ignored: the suppressed exception is simply not recorded.
        }
    }
}
