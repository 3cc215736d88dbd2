/*
 * Reacts to each reported value of the biometric-enabled setting by starting authentication,
 * showing content or doing nothing, then records the value in the peer.
 */
package unnamed;

class BiometricStateCallback implements FutureCallback2<Boolean> {
    final BiometricPromptPeer peer;

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        Boolean bool = (Boolean) obj;
        // Off to on prompts; any off value shows content; on while already on changes nothing.
        if (!this.peer.appLockEnabled && bool.booleanValue()) {
            this.peer.startAuthentication();
        } else if (!bool.booleanValue()) {
            this.peer.showContent();
        }
        this.peer.appLockEnabled = bool.booleanValue();
    }

    public BiometricStateCallback(BiometricPromptPeer biometricPromptPeer) {
        this.peer = biometricPromptPeer;
    }
}
