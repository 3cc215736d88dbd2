/*
 * A helper whose role depends on which constructor built it. With an UploadStateManager owner, it
 * turns file counts into upload StateInfo updates posted to the manager. With an UploadDataStore
 * owner, visitNode walks a view hierarchy depth-first, recording each qualifying node's item and
 * the index of its parent. currentIndex serves both: the remaining file count in the first role,
 * the current parent's index in the second. Calling a method meant for the other owner type fails
 * on the cast.
 */
package unnamed;

import com.google.common.base.Preconditions;

import android.view.View;
import android.view.ViewGroup;

public final class UploadTracker {
    final Object owner;
    public int currentIndex;

    public final void setUploadedItem(int totalFiles, int remainingFiles, OptionalValue drawable) {
        // Stores the remaining count so a later updateProgress reports it.
        this.currentIndex = remainingFiles;
        StateInfoBuilder stateInfoBuilder = StateInfo.newBuilder(4);
        FlagsBuilder flagsBuilder = UploadInfo.newBuilder();
        flagsBuilder.setRemainingFilesToUpload(remainingFiles);
        flagsBuilder.setTotalFilesToUpload(totalFiles);
        // A null drawable throws here, before any state is posted.
        if (drawable == null) {
            throw new NullPointerException("Null uploadedItemDrawable");
        }
        flagsBuilder.uploadedItemDrawable = drawable;
        UploadInfo uploadInfo = flagsBuilder.build();
        stateInfoBuilder.uploadInfo = OptionalValue.of(uploadInfo);
        UploadStateManager manager = (UploadStateManager) this.owner;
        StateInfo stateInfo = stateInfoBuilder.build();
        manager.setState(stateInfo);
    }

    public final void visitNode(ViewStateRecord node) {
        // Both checks throw IllegalStateException when they fail.
        Preconditions.checkState(node.isValid());
        ProtoBuilder builder = node.builder;
        ViewStateDetails details = (ViewStateDetails) builder.instance;
        Segment segment = details.segment;
        if (segment == null) {
            // A missing segment falls back to the default instance, which must still pass the bit
            // check below.
            segment = Segment.DEFAULT_INSTANCE;
        }
        // The 0x800 bit of segment.bitField0 must be set.
        Preconditions.checkState((segment.bitField0 & 0x800) != 0);
        int type = ((ViewStateDetails) builder.instance).type;
        int typeCode = BitmapHolder.typeOf(type);
        // Only nodes whose typeOf code is 0 or 1 are recorded and descended into; any other node
        // is skipped with its whole subtree.
        if (typeCode == 0 || typeCode == 1) {
            UploadDataStore dataStore = (UploadDataStore) this.owner;
            // The index is the list size before adding, so items and itemIndices share indices;
            // e.g. the first node gets 0 with parent -1 from the constructor.
            int itemIndex = dataStore.items.size();
            ((UploadDataStore) this.owner).items.add(node.getItem());
            ((UploadDataStore) this.owner).itemIndices.put(itemIndex, this.currentIndex);
            int parentIndex = this.currentIndex;
            // Children visited during the loop record this node as their parent; the old value is
            // restored afterward so later siblings keep the right parent.
            this.currentIndex = itemIndex;
            ViewStateTag tag = (ViewStateTag) node.tag;
            View view = tag.view;
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                int childCount = group.getChildCount();
                int i = 0;
                while (i < childCount) {
                    View child = group.getChildAt(i);
                    // Each child is handed to ViewStateTag.visitChild along with this tracker.
                    ViewStateTag.visitChild(child, this);
                    i++;
                }
            }
            this.currentIndex = parentIndex;
        }
    }

    public final void updateProgress(int state, int totalFiles) {
        UploadStateManager manager = (UploadStateManager) this.owner;
        FlagsBuilder flagsBuilder = UploadInfo.newBuilder();
        // Uses the count last stored by setUploadedItem; with a manager owner it is 0 if none was
        // stored.
        flagsBuilder.setRemainingFilesToUpload(this.currentIndex);
        flagsBuilder.setTotalFilesToUpload(totalFiles);
        UploadInfo uploadInfo = flagsBuilder.build();
        OptionalValue containedValue = OptionalValue.of(uploadInfo);
        manager.setUploadState(state, containedValue);
    }

    public UploadTracker(UploadDataStore dataStore) {
        this.owner = dataStore;
        // -1 marks that the first recorded node has no parent.
        this.currentIndex = -1;
    }

    public UploadTracker(UploadStateManager manager) {
        this.owner = manager;
    }
}
