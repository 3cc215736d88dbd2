/*
 * Reacts to impression lifecycle callbacks for an ImpressionManager by updating each
 * ViewStateRecord's impression proto and the manager's shared ImpressionBatch. The added, updated
 * and visible callbacks first stamp the record with the current time in microseconds. Records are
 * then moved between the batch's pendingImpressions, trackedImpressions and clearedByParent
 * collections, or their state is changed through updateState. When there is work,
 * owner.scheduleProcessing is called, which merges calls into one posted processBatch run;
 * onImpressionDelayed instead cancels that posted run and processes at once. All shared state
 * lives on the owner's batch.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

final class ImpressionEventHandler implements ImpressionListener {
    /**
     * Source of the shared batch and of scheduling; read on each callback rather than cached.
     */
    final ImpressionManager owner;

    public ImpressionEventHandler(ImpressionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onImpressionAdded(Object impressionView) {
        ViewStateRecord impression = (ViewStateRecord) impressionView;
        // Record the event time in microseconds.
        ProtoBuilder builder = impression.builder;
        // Milliseconds times 1000 gives microseconds, e.g. 1500 ms becomes 1500000; the resolution
        // stays at whole milliseconds.
        long timestamp = System.currentTimeMillis() * 1000L;
        // copyOnWrite gives a built builder its own instance before fields are written directly
        // below; the flag is reset so later writes skip the copy.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ImpressionProto proto = (ImpressionProto) builder.instance;
        proto.presenceBits |= 4;
        proto.timestampMicros = timestamp;

        ImpressionBatch batch = owner.batch;
        // Clearing is tracked for every type when clearAllTypes is set, otherwise only for segment
        // codes in clearTrackedTypes; a missing segment falls back to the default instance's code.
        boolean tracked = batch.clearAllTypes;
        if (!tracked) {
            Segment segment = impression.snapshot().segment;
            tracked = batch.clearTrackedTypes.contains(
                    (segment == null ? Segment.DEFAULT_INSTANCE : segment).code);
        }
        if (tracked) {
            // Any collection this record held as a parent is detached, emptied and kept as the
            // single spare, replacing any earlier spare.
            Collection toClear = (Collection) batch.clearedByParent.remove(impressionView);

            // Reuse arrays, preserve pooled instance to only allow 1.
            if (toClear != null) {
                toClear.clear();
                batch.spareCollection = toClear;
            }

            // We want to record clearing the parent on the item resolver.
            if (impression.wasLogged()) {
                ViewStateRecord r = ((ItemResolver) impression.item).parentRecord();
                if (impression.item.isRoot() || (r != null && r.wasLogged())) {
                    Collection protos = (Collection) batch.clearedByParent.get(r);

                    if (protos != null) {
                        // Append to the already existing collection for this parent.
                        protos.add(impression.snapshot());
                    } else {
                        // Take the pooled collection, or allocate a new one.
                        protos = batch.spareCollection;
                        if (protos != null) {
                            batch.spareCollection = null;
                        } else {
                            if (Log.isLoggable("GIL", Log.VERBOSE)) {
                                Log.v("GIL", "Array Alloc for Removal");
                            }
                            protos = new ArrayList<>();
                        }

                        protos.add(impression.snapshot());
                        batch.clearedByParent.put(r, protos);
                    }
                }
            }
        }

        // The record leaves both the pending and tracked sets whether or not it was tracked.
        batch.pendingImpressions.remove(impressionView);
        batch.trackedImpressions.remove(impressionView);

        // Processing is scheduled only if some parent has cleared children queued.
        if (!batch.clearedByParent.isEmpty()) {
            owner.scheduleProcessing();
        }
    }

    @Override
    public final void onImpressionUpdated(Object impressionView) {
        ViewStateRecord impression = (ViewStateRecord) impressionView;
        // Record the event time in microseconds.
        ProtoBuilder builder = impression.builder;
        long timestamp = System.currentTimeMillis() * 1000L;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ImpressionProto proto = (ImpressionProto) builder.instance;
        proto.presenceBits |= 4;
        proto.timestampMicros = timestamp;

        ImpressionItem adapterForImpressionItem = impression.item;
        // Layout tagging follows the LayoutInfoExtension: absent sets it false, present sets it
        // true, except on a root item, which keeps its current flag.
        if (adapterForImpressionItem instanceof ItemResolver) {
            if (impression.builder.hasExtension(LayoutInfoExtension.DESCRIPTOR)) {
                if (!adapterForImpressionItem.isRoot()) {
                    ((ItemResolver) adapterForImpressionItem).setLayoutTagged(true);
                }
            } else {
                ((ItemResolver) adapterForImpressionItem).setLayoutTagged(false);
            }
        }

        ImpressionBatch batch = owner.batch;

        ImpressionItem impressionItem = impression.item;
        ProtoBuilder impressionBuilder = impression.builder;
        Segment segment = ((ImpressionProto) impressionBuilder.instance).segment;

        // Segments with bit 0x800 go through a state comparison instead of pendingImpressions.
        // Example: a stored state that normalizes to 0 counts as 1, so if currentState() is also
        // 1, or updateState reports no change, nothing is scheduled.
        if (((segment == null ? Segment.DEFAULT_INSTANCE : segment).bitField0 & 0x800) != 0) {
            int i = ((ItemResolver) impressionItem).currentState();
            int i4 = BitmapHolder.normalizeState(((ImpressionProto) impressionBuilder.instance).state);

            if (i == (i4 != 0 ? i4 : 1) || !batch.updateState(impression, i)) {
                return;
            }
        } else {
            batch.pendingImpressions.add(impressionView);
        }

        // Queue for batching.
        owner.scheduleProcessing();
    }

    @Override
    public final void onImpressionCleared(Object impressionView) {
        ViewStateRecord impression = (ViewStateRecord) impressionView;
        Holder wrapper = impression.listeners;

        // Each registered listener gets onImpressionAdded for the cleared record, after a verbose
        // log naming it.
        if (!((Set) wrapper.value).isEmpty()) {
            if (Log.isLoggable("GIL", Log.VERBOSE)) {
                Log.v("GIL", "ImpressionCleared: ".concat(impressionView.toString()));
            }

            for (ImpressionListener listener : (Set<ImpressionListener>) wrapper.value) {
                listener.onImpressionAdded(impressionView);
            }
        }

        ProtoBuilder impressionBuilder = impression.builder;
        GeneratedMessageLite segment = ((ImpressionProto) impressionBuilder.instance).segment;
        if (segment == null) {
            segment = Segment.DEFAULT_INSTANCE;
        }
        // The segment is edited on a builder and the built result is swapped into the impression.
        // Clearing bit 0x800 sends later onImpressionUpdated calls for this record down the
        // pendingImpressions path.
        ProtoBuilder segmentBuilder = (ProtoBuilder) segment.dynamicMethod(5);
        segmentBuilder.mergeFrom(segment);
        if (segmentBuilder.isBuilt) {
            segmentBuilder.copyOnWrite();
            segmentBuilder.isBuilt = false;
        }
        // Drop the details, index and their presence bits.
        Segment cleared = (Segment) segmentBuilder.instance;
        cleared.entry = null;
        cleared.bitField0 &= ~0x800;
        cleared.bitField0 &= ~1;
        cleared.index = -1;

        Segment newSegment = (Segment) segmentBuilder.build();
        if (impressionBuilder.isBuilt) {
            impressionBuilder.copyOnWrite();
            impressionBuilder.isBuilt = false;
        }
        ImpressionProto proto = (ImpressionProto) impressionBuilder.instance;
        proto.segment = newSegment;
        proto.presenceBits |= 1;
    }

    @Override
    public final void onImpressionsReset() {}

    @Override
    public final void onImpressionsFlushed() {
        ThreadChecks.checkMainThread();
    }

    @Override
    public final void onImpressionDelayed(Object impression) {
        ThreadChecks.checkMainThread();
        ImpressionManager manager = owner;
        // A posted processBatch is cancelled and run now when a delay is configured or the item is
        // a root. With no delay and a non-root item, the posted run stays. processBatch resets
        // scheduledProcess, so scheduling works again afterwards.
        if (manager.scheduledProcess != null
                && (manager.delayMillis > 0 || ((ViewStateRecord) impression).item.isRoot())) {
            ThreadChecks.removeCallbacks(owner.scheduledProcess);
            owner.processBatch();
        }
    }

    @Override
    public final void onImpressionVisible(Object impression, int visibilityState) {
        ViewStateRecord impressionState = (ViewStateRecord) impression;
        // Record the event time in microseconds.
        ProtoBuilder builder = impressionState.builder;
        long timestamp = System.currentTimeMillis() * 1000L;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ImpressionProto proto = (ImpressionProto) builder.instance;
        proto.presenceBits |= 4;
        proto.timestampMicros = timestamp;

        // Processing is scheduled only when updateState reports a change.
        if (owner.batch.updateState(
                impressionState, visibilityState)) {
            owner.scheduleProcessing();
        }
    }
}
