/*
 * Reacts to three kinds of asynchronous outcome. Kind 0 files a DocumentStore document for drive
 * saving or as filed, and kind 1 finishes a ClickHandler. Any other kind fills a PendingState and
 * runs its queued work.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import android.view.View;

import java.util.Iterator;

/**
 * Callback shared by several asynchronous results; {@code kind} selects the behaviour.
 */
public final class ResultCallback4 implements FutureCallback {

    private final int kind;
	final Object owner;
    final Object payload;

    /**
     * Note the argument order: the view is stored as owner and the handler as payload.
     */
    public ResultCallback4(ClickHandler handler, View view, int i) {
		this.kind = i;
		this.payload = handler;
		this.owner = view;
    }

	public ResultCallback4(PendingState state, Validation validation, int i, byte[] bArr, byte[] bArr2, byte[] bArr3) {
		this.kind = i;
		this.owner = state;
		this.payload = validation;
	}

	public ResultCallback4(DocumentStore documentStore, String str, int i) {
		this.kind = i;
		this.owner = documentStore;
		this.payload = str;
	}

	@Override
	public final void onFailure(Throwable e) {
		switch (this.kind) {
            case 0:
            	// Kind 0 only logs here; the document's filing state is left unchanged.
            	LogHelper.log(DocumentStore.LOG.atError(), "Error reading drive setting", "com/google/area120/paperwork/android/storage/StorageServiceImpl$2", "onFailure", '\u0121', "StorageServiceImpl.java", e);
                return;
            case 1:
                ((ClickHandler) this.payload).onDismissed();
                return;
            // Marks the pending state ready even on failure, then reports the error through the
            // validation.
            default:
    			((PendingState) this.owner).ready = true;
    			((Validation) this.payload).validate(Registration.of(e), new Headers());

		}
	}

	@Override
	public final void onSuccess(Object value) {
		switch (this.kind) {
            case 0:
                // When drive saving is enabled the document is modified with FilingFunctions(10);
                // otherwise FUNCTION_11 marks it filed.
                if (((DriveSaveState) value).enabled) {
                    FutureLogger.check(((DocumentStore) this.owner).modifyDocument((String) this.payload, new FilingFunctions(10)), "Error marking doc to save to drive");
                    return;
                } else {
                    FutureLogger.check(((DocumentStore) this.owner).modifyDocument((String) this.payload, FilingFunctions.FUNCTION_11), "Error marking doc filed");
                    return;
                }
            case 1:
                // The click listener runs only for true, but the handler is dismissed in both
                // cases.
                if (((Boolean) value).booleanValue()) {
					((View.OnClickListener) ((ClickHandler) this.payload).config.listener).onClick((View) this.owner);
                }
                ((ClickHandler) this.payload).onDismissed();
                return;
            default:
    			LoadResult result = (LoadResult) value;
    			// The result is stored before the queued runnables run. If one of them throws, the
    			// remaining runnables are skipped, and onFailure marks the state ready and reports
    			// the error.
    			try {
    				((PendingState) this.owner).result = result;
    				Iterator it = ((PendingState) this.owner).queue.iterator();
    				while (it.hasNext()) {
    					((Runnable) it.next()).run();
    				}
    			} catch (Throwable e) {
    				onFailure(e);
    			}

		}
	}
}
