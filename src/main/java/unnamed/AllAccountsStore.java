/*
 * Deletes file trees and opens the account-wide flag store. buildAccountsStore describes one file
 * under the module and relative path set below, typed by FlagMapMessage and read and written
 * through the static serializer, and hands that config to AccountConverters to open. The static
 * block sets defaultAccounts and the serializer once, before any method here can run.
 */
package unnamed;

import java.io.File;

public final class AllAccountsStore
{
    private static final ProtoMessageSerializer accountsCache;
    public static final AccountDefaults defaultAccounts;
    
    static {
        defaultAccounts = AccountDefaults.create();
        accountsCache = new ProtoMessageSerializer(FlagMapMessage.DEFAULT_INSTANCE);
    }
    
    /**
     * Deletes depth first, because File.delete fails on a directory that still has entries, so a
     * directory is removed only after every child was. For a plain file or a missing path the
     * result is just that of file.delete().
     */
    public static boolean deleteRecursively(final File file) {
        if (file.isDirectory()) {
            boolean deleted = true;
            // once one child fails, the remaining children are left in place
            final File[] children = file.listFiles();
            for (final File child : children != null ? children : new File[0]) {
                deleted = deleted && deleteRecursively(child);
            }
            if (!deleted) {
                return false;
            }
        }
        return file.delete();
    }
    
    /**
     * Each call builds a fresh config and opens it, but every store built here shares the one
     * static serializer.
     */
    public static ListenerHolder buildAccountsStore(final PhenotypeContext phenotypeContext) {
        final ProtoDataStoreConfigBuilder configBuilder = ProtoDataStoreConfig.newBuilder();
        final AndroidUriBuilder uriBuilder = UriBuilders.forContext(phenotypeContext.context);
        uriBuilder.setModule("phenotype");
        uriBuilder.setRelativePath("all_accounts.pb");
        configBuilder.setUri(uriBuilder.build());
        configBuilder.setSchema(FlagMapMessage.DEFAULT_INSTANCE);
        configBuilder.setSerializer(AllAccountsStore.accountsCache);
        configBuilder.setDefaults();
        final ProtoDataStoreConfig config = configBuilder.build();
        return AccountConverters.create(phenotypeContext.context, phenotypeContext.getStorage()).open(config);
    }
}
