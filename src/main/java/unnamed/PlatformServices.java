package unnamed;

import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.SettableFuture;

import java.io.FileNotFoundException;
import java.io.InputStream;

/** The platform services the account and storage code go through: files by URI, and accounts. */
public final class PlatformServices {
    public final Context context;
    public final AccountManager accountManager;
    public final Handler handler;
    /** Where account requests (AsyncTask2 kind 8, the setup's sign-in) are started: they only hand over to AccountManager. */
    public final java.util.concurrent.Executor executor = DirectExecutor.INSTANCE;

    public PlatformServices(Context context) {
        this.context = context.getApplicationContext();
        this.accountManager = AccountManager.get(this.context);
        this.handler = new Handler(Looper.getMainLooper());
    }

    /** Opens the content or file at uri for reading. */
    public final InputStream open(Uri uri, ReadOptions options) throws FileNotFoundException {
        InputStream input = context.getContentResolver().openInputStream(uri);
        if (input == null) {
            throw new FileNotFoundException("No content at " + uri);
        }
        return input;
    }

    /** Completes state with the account manager's answer: its bundle, a cancellation or its error. */
    public static void onAccountResult(SettableFuture state, AccountManagerFuture result) {
        try {
            state.set(result.getResult());
        } catch (OperationCanceledException e) {
            state.cancel(false);
        } catch (Exception e) {
            state.setException(e);
        }
    }
}
