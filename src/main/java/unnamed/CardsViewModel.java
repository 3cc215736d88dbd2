/*
 * Builds the upload status card for the currently selected account and keeps a per-account record
 * of which card state was shown and how often. The constructor lazily creates one process-wide
 * cards database, shared through a static field, then queues a startup task on the given executor.
 * When the account changes, onAccountChanged detaches the old UploadObserver from the previous
 * status source, creates a new one for the account and observes the new source under the lifecycle
 * owner. That observer then pushes cards through setCard. recordCardState reads the active
 * observer's latest state, updates the cardStates map and hands the new record to a CardStateTask
 * on the background executor.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.libraries.onegoogle.accountmenu.cards.db.CardsDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class CardsViewModel extends CardModel
{
    /**
     * Delay before the delayed state task runs after an upload reaches state 3: four seconds, that
     * is 4000 ms.
     */
    public static final long PROGRESS_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(4);
    private final QualifiedNameResolver modelConverter;
    private final LifecycleOwner lifecycleOwner;
    private final Context context;
    /**
     * Maps a card id (the account name) to its last recorded BackupSyncCardDecorationState. The
     * synchronized wrapper makes single get, put and remove calls atomic. Read-then-write
     * sequences, such as the one in recordCardState, are not atomic.
     */
    public final Map cardStates = Collections.synchronizedMap(new HashMap());
    public final CardsDatabase database;
    /**
     * Status source for the current account, or null when modelConverter found none for it.
     */
    private UploadStatusSource currentModel;
    /**
     * Observer registered on currentModel.statusData, or null when there is no current source.
     */
    private UploadObserver activeUpload;

    public CardsViewModel(QualifiedNameResolver modelConverter, Context context,
                          LifecycleOwner lifecycleOwner, AccountStore accountStore, Executor uiThreadExecutor, byte[] unusedBytes)
    {
        super(accountStore, uiThreadExecutor);
        this.modelConverter = modelConverter;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        // Double-checked locking. The unsynchronized read skips the lock once the shared instance
        // exists, and the second read inside the lock stops two threads from both building it.
        CardsDatabase instance = CardsDatabase.i;
        if (instance == null)
        {
            synchronized (CardsDatabase.class)
            {
                instance = CardsDatabase.i;
                int[] oldVersions;
                if (instance == null)
                {
                    // The application context keeps the shared database from being tied to a
                    // shorter-lived context. Only the parameter is reassigned; the context field
                    // set above keeps the original.
                    context = context.getApplicationContext();
                    DatabaseBuilder builder = Checks.newDatabaseBuilder(context, CardsDatabase.class, "og_cards.db");
                    builder.queryExecutor = uiThreadExecutor;
                    builder.transactionExecutor = uiThreadExecutor;
                    // Versions 1, 2 and 3 go into migrationsNotRequiredFrom. The set is created on
                    // first use, and repeated versions collapse because it is a HashSet.
                    oldVersions = new int[]{1,2,3};
                    if (builder.migrationsNotRequiredFrom == null)
                    {
                        builder.migrationsNotRequiredFrom = new HashSet(oldVersions.length);
                    }
                    for (int versions : oldVersions)
                    {
                        builder.migrationsNotRequiredFrom.add(versions);
                    }
                    instance = (CardsDatabase) builder.build();
                    CardsDatabase.i = instance;
                }
            }
        }
        database = instance;
        // Queued only after database is assigned, so the task sees the field already set.
        uiThreadExecutor.execute(new MultiTaskRunnable2(this, 16));
    }

    // Stores the current state of the active upload card, counting how often the same state was stored.
    @Override
    public final void recordCardState()
    {
        UploadObserver upload = activeUpload;
        // There is nothing to record without an observer, or before it has seen any state
        // (uploadState is still 0).
        if (upload == null || (upload.uploadState == 0))
        {
            return;
        }
        BackupSyncCardDecorationState currentState = (BackupSyncCardDecorationState) upload.owner.cardStates.get(upload.cardId);
        int attemptCount = 1;
        // shownCount grows only while the same state is recorded again. For example, a stored
        // state 5 with shownCount 2 and a new uploadState of 5 gives 3, while a new uploadState of
        // 7 restarts at 1. A stored record whose state is 0 ends the call with an exception.
        if (currentState != null)
        {
            int status = currentState.state;
            int state = upload.uploadState;
            if (status == 0)
            {
                throw null;
            }
            if (status == state)
            {
                attemptCount = 1 + currentState.shownCount;
            }
        }
        String cardId = upload.cardId;
        DecorationStateBuilder stateBuilder = BackupSyncCardDecorationState.builder();
        stateBuilder.setCardId(cardId);
        stateBuilder.setState(upload.uploadState);
        stateBuilder.setTimestamp(SystemClock.elapsedRealtime());
        stateBuilder.setShownCount(attemptCount);
        BackupSyncCardDecorationState newState = stateBuilder.build();
        upload.owner.cardStates.put(upload.cardId, newState);
        // Once state 6 or 9 is recorded, the card is cleared at once.
        if (!isTransient(upload.uploadState))
        {
            upload.owner.setCard(AbsentOptional.INSTANCE);
        }
        // The map is updated before the task is queued, so later reads of cardStates already see
        // the new record.
        upload.owner.backgroundExecutor.execute(new CardStateTask(upload, newState, 7));
    }

    @Override
    public final void onAccountChanged(Object accountId)
    {
        // The old observer is detached before currentModel is replaced; otherwise the previous
        // account's status data would keep calling it.
        UploadStatusSource oldModel = currentModel;
        if (oldModel != null)
        {
            UploadObserver upload = activeUpload;
            if (upload != null)
            {
                oldModel.statusData.removeObserver(upload);
            }
        }
        currentModel = (UploadStatusSource) modelConverter.findByKey(accountId);
        UploadStatusSource currentModel = this.currentModel;
        UploadObserver activeUpload = this.activeUpload;
        // Resets the old observer's progress and cancels its delayed task, so it cannot change the
        // card after the switch.
        if (activeUpload != null)
        {
            ProgressState.reset(activeUpload.progressState);
            this.activeUpload.cancelPendingTask();
        }
        UploadObserver newUpload = null;
        // The account name doubles as the card id, which keys cardStates per account.
        if (currentModel != null)
        {
            ComponentHolder resources = currentModel.createResources(this.context);
            String s = accountStore.getAccountName(accountId);
            newUpload = new UploadObserver(this, resources, s, null, null);
        }
        this.activeUpload = newUpload;
        // Observing with the lifecycle owner ties the registration to that lifecycle. With no
        // source or no observer, the card is cleared instead.
        UploadStatusSource currentModel2 = this.currentModel;
        if (currentModel2 != null)
        {
            UploadObserver activeUpload2 = this.activeUpload;
            if (activeUpload2 != null)
            {
                currentModel2.statusData.observe(this.lifecycleOwner, activeUpload2);
                return;
            }
        }
        setCard(AbsentOptional.INSTANCE);
    }

    /**
     * Returns false only for states 6 and 9. For example, isTransient(4) is true and
     * isTransient(6) is false.
     */
    public static boolean isTransient(int i)
    {
        return (i != 6) && (i != 9);
    }
}
