package unnamed;

import com.google.common.base.Function;

import java.util.concurrent.Callable;

/** Loads one account's flags: the converter turns the account key into the loaded value. */
public final class FlagLoadCallable implements Callable<Object> {
    private final Function converter;
    private final String accountKey;
    private final int kind;

    public FlagLoadCallable(Function converter, String accountKey, int kind) {
        this.converter = converter;
        this.accountKey = accountKey;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return converter.apply(accountKey);
    }
}
