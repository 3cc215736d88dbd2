/*
 * Relays biometric authentication results to BiometricPromptPeer: an error and a plain failure
 * both bring up the retry view, and success reveals the protected content inside a trace span.
 */
package unnamed;

final class BiometricAuthCallback extends AuthenticationCallbackBase {
    final BiometricPromptPeer peer;

    @Override
    public final void onAuthenticationError() {
        this.peer.showRetry();
    }

    @Override
    public final void onAuthenticationFailed() {
        this.peer.showRetry();
    }

    @Override
    public final void onAuthenticationSucceeded() {
        // The span is ended on both paths; if ending it fails after showContent already threw,
        // that second error is attached to the first as suppressed, looked up by reflection, and
        // the first error is rethrown.
        TraceSection span = this.peer.appHelper.openFile("onAuthenticationSucceeded");
        try {
            this.peer.showContent();
        } catch (Throwable e) {
            try {
                PermissionChecker.endSpan(span);
            } catch (Throwable e1) {
                try {
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, e1);
                } catch (Exception e2) {
                }
            }
            throw e;
        }
        PermissionChecker.endSpan(span);
    }

    public BiometricAuthCallback(BiometricPromptPeer biometricPromptPeer) {
        super();
        this.peer = biometricPromptPeer;
    }
}
