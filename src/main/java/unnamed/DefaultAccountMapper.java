package unnamed;

import com.google.common.base.Function;
import java.util.Map;

/**
 * Maps a stored account's record to the default-account data, picked by kind. Kind 0: the account
 * was found in the store, so it becomes this package's default: the data with the fetcher's
 * package name mapped to the account's id.
 */
public final class DefaultAccountMapper implements Function {
    private final DefaultAccountFetcher fetcher;
    private final DefaultAccountData data;
    private final AccountProcessor account;
    private final int kind;

    public DefaultAccountMapper(DefaultAccountFetcher fetcher, DefaultAccountData data, AccountProcessor account, int kind) {
        this.fetcher = fetcher;
        this.data = data;
        this.account = account;
        this.kind = kind;
    }

    @Override
    public Object apply(Object record) {
        switch (kind) {
            case 0:
            default: {
                ProtoBuilder builder = data.toBuilder();
                builder.copyOnWrite();
                Map accounts = ((DefaultAccountData) builder.instance).getAccounts();
                accounts.put(fetcher.packageName, account.id);
                return builder.build();
            }
        }
    }
}
