package unnamed;

import com.google.common.util.concurrent.Futures;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Groups the device's Google accounts by account id, once every missing id has been looked up:
 * the result maps each id to the accounts (by name) that have it. Owners whose name is not among
 * the auth accounts are left out; auth accounts the owners list lacked are added by name.
 */
public final class FixedAccountsCallable implements Callable<Map> {
    private final List owners;
    private final Map accountMap;
    private final Map missingNames;
    private final Map idLookups;

    /**
     * idLookups maps account names to futures of their ids; they must all be done (successfully)
     * before call() runs.
     */
    public FixedAccountsCallable(List owners, Map accountMap, Map missingNames, Map idLookups) {
        this.owners = owners;
        this.accountMap = accountMap;
        this.missingNames = missingNames;
        this.idLookups = idLookups;
    }

    @Override
    public final Map call() throws Exception {
        Map result = new HashMap();
        for (Object o : owners) {
            ResultBuilders owner = (ResultBuilders) o;
            String name = owner.accountName;
            if (!accountMap.containsKey(name)) {
                continue;
            }
            Object id = owner.accountId;
            if (id == null) {
                id = Futures.getDone((Future) idLookups.get(name));
            }
            GoogleAccountsManager.addAccount((String) id, accountInfo(name, (String) id), result);
        }
        for (Object name : missingNames.keySet()) {
            String id = (String) Futures.getDone((Future) idLookups.get(name));
            GoogleAccountsManager.addAccount(id, accountInfo((String) name, id), result);
        }
        return result;
    }

    private static AccountInfo accountInfo(String name, String id) {
        ProtoBuilder builder = AccountInfo.DEFAULT_INSTANCE.newBuilder();
        AccountInfo info = (AccountInfo) builder.instance;
        info.accountName = name;
        info.accountId = id;
        return (AccountInfo) builder.build();
    }
}
