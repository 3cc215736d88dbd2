/*
 * Controller behind the rename dialog. It keeps its collaborators in Object fields and casts them
 * where each method needs them. The second constructor, used by RenameFragment, puts the fragment
 * itself in executor, so showSoftInput and saveRename can reach the dialog and saveRename can send
 * the rename event from it. fetchName, startRename and addCallback instead expect executor,
 * taskRunner and taskPool to hold the executor, sequencer and pool types passed to the first
 * constructor.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.ExecutionSequencer;

import androidx.fragment.app.DialogFragment;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.area120.paperwork.android.R;

import android.app.Dialog;
import android.view.Window;
import android.widget.EditText;

import java.util.concurrent.Executor;

public final class RenameFragmentPeer
{
    public final Object taskRunner;
    public final Object documentName;
    public final Object dialogBuilder;
    public final Object taskPool;
    public final Object parentId;
    public final int requestType;
    public final Object executor;

    public final void showSoftInput() {
        final Dialog dialog = ((DialogFragment)this.executor).getDialog();
        // Does nothing while the fragment has no dialog. The name field is focused before the
        // window's soft input mode is set to 32.
        if (dialog != null) {
            ((EditText)dialog.findViewById(R.id.name_edittext)).requestFocus();
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(32);
            }
        }
    }

    public final void saveRename() {
        final Dialog dialog = ((DialogFragment)this.executor).getDialog();
        if (dialog != null) {
            final EditText editText = (EditText)dialog.findViewById(R.id.name_edittext);
            // Focus is cleared before the text is read, which fires the field's focus listener
            // first.
            editText.clearFocus();
            final String name = editText.getText().toString();
            // An empty name sends no event, but the dialog is still dismissed. For example,
            // clearing the field and saving just closes the dialog.
            if (!name.isEmpty()) {
                EventBus.send(new RenameEvent(name, (String)this.parentId, this.requestType), (DialogFragment)this.executor);
            }
            dialog.dismiss();
        }
    }

    public final ListenableFuture fetchName() {
        // ExecutionSequencer runs submitted tasks one at a time in submission order. The callable
        // is wrapped by Propagation before it is submitted.
        return ((ExecutionSequencer)this.taskRunner).submitAsync(Propagation.wrapCallable(new ProcessingCallable(this, 7, null)), (Executor)this.executor);
    }

    public final ListenableFuture startRename() {
        // Runs on the direct executor, so the function runs on whichever thread completes the
        // pool's work.
        return ((ListenerHolder)this.taskPool).submit(new MultiFunction(this, 17, null), DirectExecutor.INSTANCE);
    }
    
    public final void addCallback(final ListenableFuture listenableFuture) {
        // The callback is wrapped by Propagation and runs on the executor field.
        Futures.addCallback(listenableFuture, Propagation.wrapCallback(new FutureCallback3(this, 1, null)), (Executor)this.executor);
    }

    public RenameFragmentPeer(final DelegateProvider documentName, final ConfigHolder dialogBuilder, final ListenerHolder taskPool, final DelegateProvider parentId, final int requestType, final Executor executor, final byte[] array, final byte[] array2, final byte[] array3) {
        // Each instance built this way gets its own new sequencer, so ordering holds only among
        // calls on the same peer.
        this.taskRunner = ExecutionSequencer.create();
        this.documentName = documentName;
        this.dialogBuilder = dialogBuilder;
        this.taskPool = taskPool;
        this.parentId = parentId;
        this.requestType = requestType;
        this.executor = executor;
    }

    public RenameFragmentPeer(final AnalyticsLogger taskRunner, final RenameFragment executor, final AccountContentClient dialogBuilder, final AppHelper taskPool, final Document document, final byte[] array, final byte[] array2) {
        this.taskRunner = taskRunner;
        // The constructor maps documentKey to documentName, displayName to parentId and pageCount
        // to requestType. saveRename later sends parentId and requestType with the new name.
        this.documentName = document.documentKey;
        this.parentId = document.displayName;
        this.requestType = document.pageCount;
        this.executor = executor;
        this.dialogBuilder = dialogBuilder;
        this.taskPool = taskPool;
    }
    
    public final ListenableFuture runTask(final ExceptionMode exceptionMode) {
        // A null mode is rejected with NullPointerException before the pool's fetch is called.
        Preconditions.checkNotNull(exceptionMode);
        return ((ListenerHolder)this.taskPool).fetch();
    }
}
