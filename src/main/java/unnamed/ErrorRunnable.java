package unnamed;

import androidx.core.content.res.ResourcesCompat.FontCallback;

/**
 * A posted report picked by kind. Kind 2 tells a font callback that loading failed with the given
 * reason code; kind 18 makes the network monitor read and report the current network state again
 * after the callback re-announced its networks.
 */
public final class ErrorRunnable implements Runnable {
    private final Object target;
    private final int code;
    private final int kind;

    public ErrorRunnable(FontCallback callback, int reason, int kind, byte[] unused1, byte[] unused2, byte[] unused3) {
        this.target = callback;
        this.code = reason;
        this.kind = kind;
    }

    public ErrorRunnable(NetworkChangeCallback callback, int connectionType, int kind) {
        this.target = callback;
        this.code = connectionType;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ((FontCallback) target).onFontRetrievalFailed(code);
                return;
            case 18:
                ((NetworkChangeCallback) target).monitor.refreshNetworkState();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
