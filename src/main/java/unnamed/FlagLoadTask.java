package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Supplier;

/**
 * Starts loading one account's flags on the store's loader when first asked (it is memoized by
 * its caller) and gives the future of the loaded value.
 */
public final class FlagLoadTask implements Supplier<Object> {
    public final String key;
    private final DialogHolder loader;
    private final Function converter;
    private final String accountKey;
    public final FlagManager storage;

    public FlagLoadTask(String key, DialogHolder loader, Function converter, String accountKey, FlagManager storage,
            byte[] unused, byte[] unused1, byte[] unused2, byte[] unused3) {
        this.key = key;
        this.loader = loader;
        this.converter = converter;
        this.accountKey = accountKey;
        this.storage = storage;
    }

    @Override
    public final Object get() {
        return loader.callAsync(new FlagLoadCallable(converter, accountKey, 18));
    }
}
