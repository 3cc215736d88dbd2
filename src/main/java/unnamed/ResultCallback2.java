/*
 * Callback whose kind, fixed at construction, selects how a future's success or failure is applied
 * to the target object. Most kinds act only on success; kinds 0 and 1 report failures to their
 * targets, and the default kind logs the failure and closes the target stream.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import android.accounts.Account;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ResultCallback2 implements FutureCallback {
	private final int kind;
	/**
	 * Holds the object acted on; its real type is implied by kind, and each branch casts it.
	 */
	final Object target;

	public ResultCallback2(DefaultCaptureDataSource shutter, int kind) {
		this.kind = kind;
		this.target = shutter;
	}

	public ResultCallback2(ImageResultSink window, int kind) {
		this.kind = kind;
		this.target = window;
	}

	public ResultCallback2(Bitmap bitmap, int kind) {
		this.kind = kind;
		this.target = bitmap;
	}

	public ResultCallback2(InputStream stream, int kind) {
		this.kind = kind;
		this.target = stream;
	}

	public ResultCallback2(AccountsChangedReceiver receiver, int kind) {
		this.kind = kind;
		this.target = receiver;
	}

	public ResultCallback2(AccountConsumer handler, int kind) {
		this.kind = kind;
		this.target = handler;
	}

	public ResultCallback2(TaskBatch execution, int kind) {
		this.kind = kind;
		this.target = execution;
	}

	public ResultCallback2(DatabaseManager migration, int kind) {
		this.kind = kind;
		this.target = migration;
	}

	@Override
	public final void onSuccess(Object result) {
		switch(this.kind) {
			case 0:
				// The list is copied into an array because the watcher's update method takes an
				// array.
				Account[] accountArray = (Account[]) ((List) result).toArray(new Account[0]);
				((AccountsChangedReceiver) target).store.onAccountsUpdated(accountArray);
				return;
			case 1:
				((ImageResultSink) target).deliverBitmap((Bitmap) result);
				return;
			case 2:
				for(Account account : (List<Account>) result) {
					((AccountConsumer) target).accept(account);
				}
				return;
			case 3:
				File originalDb = ((DatabaseManager) target).context.getDatabasePath((String) result);
				// The backup sits next to the database file with ".bak" added to its path; the
				// delete result is not checked.
				File backupDb = new File(originalDb.getPath().concat(".bak"));
				backupDb.delete();
				return;
			case 4:
				SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) result;
				File dbFile = new File(sqLiteDatabase.getPath());
				// Only when the opened database's file no longer exists is the manager's
				// missing-database handling run, under its lock.
				if(!dbFile.exists()) {
					synchronized(((DatabaseManager) target).lock) {
						((DatabaseManager) target).handleMissingDatabase();
					}
				}
				return;
			case 5:
				AnnotatedExecution execution = (AnnotatedExecution) result;
				// Synchronizing on the target keeps the pending-call field consistent with other
				// code that locks the same object.
				synchronized(target) {
					((DefaultCaptureDataSource) target).pendingCall = execution;
				}
				return;
			case 6:
				File file = (File) result;
				((Bitmap) target).recycle();
				return;
			case 7:
				Boolean bool = (Boolean) result;
				final ProgressListener progressListener = ((TaskBatch) target).progressListener;
				// Progress is reported only on a false result and when a listener is set, giving
				// the number of tasks still in the batch.
				if(!bool && progressListener != null) {
					progressListener.onRemaining(((TaskBatch) target).tasks.size());
				}
				return;
			default:
				AuthResult authResult = (AuthResult) result;
				return;
		}
	}

	@Override
	public final void onFailure(Throwable t) {
		switch(this.kind) {
			case 0:
				// A failed load is reported as an empty array, so the watcher is still notified.
				Log.e("OneGoogle", "Failed to load accounts", t);
				((AccountsChangedReceiver) target).store.onAccountsUpdated(new Account[0]);
				return;
			case 1:
				((ImageResultSink) target).deliverError(t instanceof Exception ? (Exception) t : new Exception(t));
				return;
			case 2:
				return;
			case 3:
				return;
			case 4:
				return;
			case 5:
				return;
			case 6:
				return;
			case 7:
				return;
			default:
				LogHelper.logFailure(Uploader.logger.f(), "Upload auth error",
						"com/google/area120/paperwork/android/storage/upload/Uploader$1",
						"onFailure", '\u0117', "Uploader.java", t);
				// The stream is closed after an upload auth failure; a close error is logged
				// rather than thrown.
				try {
					((InputStream) target).close();
				} catch(IOException e) {
					LogHelper.logFailure(Uploader.logger.f(), "Close stream error",
							"com/google/area120/paperwork/android/storage/upload/Uploader$1",
							"onFailure", '\u011b', "Uploader.java", e);
				}
		}
	}
}
