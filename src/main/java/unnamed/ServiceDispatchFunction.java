/*
 * One converter type that stands in for several small functions. The case index chosen at
 * construction decides what invoke does with its argument, and the constructor used decides the
 * target object. Cases 0, 1, 3, 5 and 6 fetch an account-scoped component from the Context and
 * return the object it provides. Case 2 gates on wifi for an UploadManager, case 4 passes document
 * keys to a FileSetHandler, and any other index checks for an unmetered network through a
 * FlagManager.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.Set;
import java.util.stream.Collectors;

public final class ServiceDispatchFunction implements ObjectConverter {
    private final int caseIndex;
    public final Object target;

    /**
     * Each constructor must be paired with the cases that cast target to its type; a mismatched
     * index throws ClassCastException inside invoke.
     */
    public ServiceDispatchFunction(Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                Object target = this.target;
                AccountProcessor accountProcessor = (AccountProcessor) obj;
                return ((UploadWorkerEntryPoint) ComponentUtils.getComponent((Context) target, UploadWorkerEntryPoint.class, accountProcessor)).getUploadWorker();
            }
            case 1: {
                Object target = this.target;
                AccountProcessor accountProcessor = (AccountProcessor) obj;
                return ((SyncWorkerComponent) ComponentUtils.getComponent((Context) target, SyncWorkerComponent.class, accountProcessor)).syncWorker();
            }
            case 2: {
                Object target = this.target;
                // A false argument runs the upload manager's wait callback, if one is set, and
                // then throws IllegalStateException, which fails the surrounding future chain. A
                // true argument is returned as TRUE.
                if (!((Boolean) obj).booleanValue()) {
                    Runnable runnable = ((UploadManager) target).wifiWaitCallback;
                    if (runnable != null) {
                        runnable.run();
                    }
                    ((LogBuilder) ((LogBuilder) UploadManager.LOGGER.atInfo()).withSource("com/google/area120/paperwork/android/storage/upload/UploadManager", "", 332, "UploadManager.java")).log("Waiting for wifi");
                    throw new IllegalStateException("Waiting for Wifi");
                }
                return Boolean.TRUE;
            }
            case 3: {
                Object target = this.target;
                AccountProcessor accountProcessor = (AccountProcessor) obj;
                return ((NetworkComponent) ComponentUtils.getComponent((Context) target, NetworkComponent.class, accountProcessor)).getNetworkState();
            }
            case 4: {
                Object target = this.target;
                // Only documents passing Filter20 are kept. They are mapped to their keys and
                // collected into a HashSet, so duplicate keys collapse before updateFiles receives
                // them.
                Set set = (Set) ((DocumentList) obj).documents.stream().filter(FilterPredicate.Filter20).map(FunctionHolder.GET_KEY_MAPPER).collect(Collectors.toCollection(CollectionSupplier.HASH_SET_19));
                ((FileSetHandler) target).updateFiles(set);
                return Boolean.TRUE;
            }
            case 5: {
                Object target = this.target;
                AccountProcessor accountProcessor = (AccountProcessor) obj;
                return ((ReprocessComponent) ComponentUtils.getComponent((Context) target, ReprocessComponent.class, accountProcessor)).getReprocessor();
            }
            case 6: {
                Object target = this.target;
                AccountProcessor accountProcessor = (AccountProcessor) obj;
                return ((OutstandingUploadsWorkerFactory) ComponentUtils.getComponent((Context) target, OutstandingUploadsWorkerFactory.class, accountProcessor)).createWorker();
            }
            default: {
                Object target = this.target;
                // For a false argument, the result is true only if a ConnectivityManager exists
                // and reports the active network as not metered. A true argument returns TRUE
                // without that check.
                if (!((Boolean) obj).booleanValue()) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) ((Context) ((FlagManager) target).transforms).getSystemService("connectivity");
                    return Boolean.valueOf(connectivityManager != null && !connectivityManager.isActiveNetworkMetered());
                }
                return Boolean.TRUE;
            }
        }
    }

    public ServiceDispatchFunction(FlagManager flagManager, int caseIndex, byte[] unusedFirst, byte[] unusedSecond) {
        this.caseIndex = caseIndex;
        this.target = flagManager;
    }

    public ServiceDispatchFunction(UploadManager uploadManager, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = uploadManager;
    }

    public ServiceDispatchFunction(FileSetHandler fileSetHandler, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = fileSetHandler;
    }
}
