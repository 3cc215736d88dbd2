/*
 * Runs one posted step chosen by kind, casting target and argument back to the types its
 * constructor stored. The first constructor pairs an ItemAnimatorCoordinator with one of its batch
 * lists, for kinds 3 to 5; the second pairs a FontCallback with a Typeface, for kind 10. The kind
 * passed must suit the constructor used, or the casts in run throw ClassCastException.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat.FontCallback;

import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

/**
 * A posted step picked by kind. Kinds 3, 4 and 5 start one batch of the item animator's pending
 * moves, changes or additions, then drop the batch from the animator's list of batches. Kind 10
 * hands a loaded font to its callback.
 */
public final class AnimationRunnable implements Runnable {
    /**
     * The ItemAnimatorCoordinator or the FontCallback, as set by whichever constructor made this
     * runnable.
     */
    private final Object target;
    /**
     * The batch list (moves, changes or additions) or the Typeface that goes with target.
     */
    private final Object argument;
    /**
     * Picks the branch of run, and so how target and argument are cast.
     */
    private final int kind;

    public AnimationRunnable(ItemAnimatorCoordinator animator, ArrayList batch, int kind) {
        this.target = animator;
        this.argument = batch;
        this.kind = kind;
    }

    public AnimationRunnable(FontCallback callback, Typeface typeface, int kind, byte[] unused1, byte[] unused2, byte[] unused3) {
        this.target = callback;
        this.argument = typeface;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                ItemAnimatorCoordinator animator = (ItemAnimatorCoordinator) target;
                ArrayList moves = (ArrayList) argument;
                for (Object item : moves) {
                    AddedItemHolder move = (AddedItemHolder) item;
                    animator.animateMoveImpl(move.holder, move.fromX, move.fromY, move.toX, move.toY);
                }
                // Empties the batch after every item in it has been started, and then removes it
                // from the animator's list.
                moves.clear();
                animator.movesBatches.remove(moves);
                return;
            }
            case 4: {
                ItemAnimatorCoordinator animator = (ItemAnimatorCoordinator) target;
                ArrayList changes = (ArrayList) argument;
                for (Object item : changes) {
                    animator.animateChangeImpl((ChangedItemHolder) item);
                }
                changes.clear();
                animator.changesBatches.remove(changes);
                return;
            }
            case 5: {
                ItemAnimatorCoordinator animator = (ItemAnimatorCoordinator) target;
                ArrayList additions = (ArrayList) argument;
                for (Object item : additions) {
                    animator.animateAddImpl((RecyclerView.ViewHolder) item);
                }
                additions.clear();
                animator.additionsBatches.remove(additions);
                return;
            }
            case 10:
                ((FontCallback) target).onFontRetrieved((Typeface) argument);
                return;
            default:
                // Any kind other than 3, 4, 5 or 10 ends here: kind 7, for example, throws
                // "Unknown kind 7".
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
