package unnamed;

import android.net.Uri;
import java.util.concurrent.Callable;

/**
 * Finds where a stored proto lives, picked by kind. Kind 0: the file of config (its name plus
 * ".pb") in the directory of config's account key, from the client's file store; gives its Uri.
 */
public final class ConfigRunnable implements Callable<Uri> {
    private final AccountContentClient client;
    private final ConfigKey config;
    private final int kind;

    public ConfigRunnable(AccountContentClient client, ConfigKey config, int kind, byte[] unused1, byte[] unused2) {
        this.client = client;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Uri call() throws Exception {
        switch (kind) {
            case 0:
            default:
                FileStore2 files = (FileStore2) client.store;
                return Uri.fromFile(files.open(config.accountKey, config.name + ".pb", ExceptionMode.I_AM_THE_FRAMEWORK));
        }
    }
}
