/*
 * Each method casts the single backing object to the kind it needs. readSyncToken needs an
 * ExtensionRegistry, closeWhenDone a CloseableRegistry, getCachedFlag a DelegateProvider that
 * yields a FlagManager, and registerProvider a LinkedHashMap. The view constructor instead builds
 * a RecyclerView adapter of StackItemAdapter rows and installs it on a SelectedStacksView. Calling
 * a method on an instance built another way throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Preconditions;

import android.content.Context;
import android.database.Cursor;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.area120.paperwork.android.stacks.detail.SelectedStacksView;

import java.io.Closeable;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;

// Holds one backing object whose kind depends on the constructor used.
public final class SyncTokenStore {
    public final Object backing;

    public SyncTokenStore(final ExtensionRegistry extensionRegistry) {
        this.backing = extensionRegistry;
    }

    public SyncTokenStore(final SelectedStacksView selectedStacksView, final ThumbnailLoader thumbnailLoader, final DeviceInfo eventTracker, final byte[] array) {
        final StackItemAdapter adapter = new StackItemAdapter(thumbnailLoader, eventTracker, null);
        final AdapterBuilder builder = RecyclerAdapter.builder();
        builder.addBinder(adapter);
        builder.setKeyFunction(ProviderSupplier.stackKey);
        builder.diffConfig = Layouts.defaultConfig();
        this.backing = builder.build();
        ((RecyclerAdapter)this.backing).initialize();
        selectedStacksView.setLayoutManager(new FlexboxLayoutManager(selectedStacksView.getContext()));
        selectedStacksView.setAdapter((RecyclerAdapter)this.backing);
    }

    /**
     * Reads the sync token proto from the sync_token table and parses it with the backing
     * registry. When no row exists it returns ConfigMessage.defaultInstance instead of null.
     */
    public final ConfigMessage readSyncToken(final ComponentHolder database) {
        final ComponentHolder query = new ComponentHolder((char[]) null);
        query.append("SELECT sync_token FROM sync_token");
        final Cursor cursor = database.query(query.build());
        ConfigMessage configMessage = null;
        try {
            // moveToLast picks the last row when several exist and returns false on an empty
            // result.
            if (cursor.moveToLast()) {
                configMessage = (ConfigMessage) DocsCursorHelper.readProtoColumn(cursor, "sync_token", ConfigMessage.defaultInstance, (ExtensionRegistry)this.backing);
            }
        }
        catch (Throwable t) {
            if (cursor != null) {
                try {
                    cursor.close();
                }
                catch (Throwable closeError) {
                    // addSuppressed is looked up reflectively as it may be missing at runtime
                    try {
                        Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(t, closeError);
                    }
                    catch (Exception ignored) {
                    }
                }
            }
            // The cursor is closed before the original error propagates, so a failure while
            // closing never replaces it.
            throw t;
        }
        if (cursor != null) {
            cursor.close();
        }
        return configMessage != null ? configMessage : ConfigMessage.defaultInstance;
    }

    public SyncTokenStore(final Context context) {
        this.backing = context;
    }

    public SyncTokenStore(final CloseableRegistry closeableRegistry) {
        this.backing = closeableRegistry;
    }

    public final void closeWhenDone(final Object o, final Executor executor) {
        // The executor is required even when o is null; a null o is otherwise a no-op.
        Preconditions.checkNotNull(executor);
        if (o == null) {
            return;
        }
        ((CloseableRegistry)this.backing).add((Closeable)o, executor);
    }

    public SyncTokenStore(final ExecutorProvider backing) {
        this.backing = backing;
    }

    public SyncTokenStore(final int n) {
        this.backing = ComponentUtils.newLinkedHashMap(n);
    }

    public SyncTokenStore(final DelegateProvider backing) {
        this.backing = backing;
    }

    public final long getCachedFlag() {
        // Reads the flag through the provider on every call and returns it as a long.
        return ((FlagManager)((DelegateProvider)this.backing).get()).getFlag("paperwork_android.device 45360759").asLong();
    }

    /**
     * Requires a non-null key and provider; a repeated key replaces the earlier provider but keeps
     * that key's original insertion position.
     */
    public final void registerProvider(final Object o, final DelegateProvider provider) {
        final Object backing = this.backing;
        Validation.checkNotNull(o, "key");
        Validation.checkNotNull(provider, "provider");
        ((LinkedHashMap)backing).put(o, provider);
    }
}
