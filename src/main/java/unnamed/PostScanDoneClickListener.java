/*
 * Handles the done click after a scan. It gathers entries from the category list, commits the
 * typed name, and builds a StackOverviewData with the peer id as label and those entries. The
 * result becomes the pipeline's cached value. The store is then refreshed with an
 * already-completed future, and the peer posts a load event.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.ListenableFuture;

import android.view.View;

import com.google.area120.paperwork.android.stacks.file.FilingNameEditView;

public final class PostScanDoneClickListener implements View.OnClickListener {
    public final PostScanStacksCallback callback;
    public final CategoryListProto categoryList;
    public final FilingNameEditView filingNameView;

    public PostScanDoneClickListener(PostScanStacksCallback postScanStacksCallback, CategoryListProto categoryListProto,
                                     FilingNameEditView filingNameEditView) {
        this.callback = postScanStacksCallback;
        this.categoryList = categoryListProto;
        this.filingNameView = filingNameEditView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PostScanPeer postScanPeer = this.callback.peer;
        CategoryListProto categoryListProto = this.categoryList;
        FilingNameEditView filingNameEditView = this.filingNameView;
        ImmutableList.Builder builder = ImmutableList.builder();
        // Keeps only categories passing Filter8, maps each through FUNCTION_2, and adds the
        // results to builder in stream order.
        categoryListProto.categories.stream()
                .filter(FilterPredicate.Filter8).map(FilingFunctions.FUNCTION_2)
                .forEach(new IndexedConsumer(builder, 6));
        // The name is committed before the data is built and before the refresh and load event go
        // out.
        filingNameEditView.getValue().commitName();

        Pipeline pipeline = postScanPeer.pipeline;
        ProtoBuilder dataBuilder = StackOverviewData.DEFAULT_INSTANCE.s();
        String peerId = this.callback.peer.peerId;
        // A builder marked built shares its instance with a message already returned, so the
        // instance is copied before any field is set.
        if (dataBuilder.isBuilt) {
            dataBuilder.copyOnWrite();
            dataBuilder.isBuilt = false;
        }
        StackOverviewData dataWithEntries = (StackOverviewData) dataBuilder.instance;
        // Sets the lowest bit of selectionCount while keeping any other bits already there.
        dataWithEntries.selectionCount |= 1;
        dataWithEntries.label = peerId;
        ImmutableList immutableEntries = builder.build();
        if (dataBuilder.isBuilt) {
            dataBuilder.copyOnWrite();
            dataBuilder.isBuilt = false;
        }
        StackOverviewData dataWithEntriesAndData = (StackOverviewData) dataBuilder.instance;
        ProtobufList entries = dataWithEntriesAndData.entries;
        // A list that is not modifiable is replaced by the result of E before entries are
        // appended, because addAll writes into it.
        if (!entries.isModifiable()) {
            dataWithEntriesAndData.entries = GeneratedMessageLite.E(entries);
        }
        GeneratedMessageLite.addAll(immutableEntries, dataWithEntriesAndData.entries);
        StackOverviewData resultData = (StackOverviewData) dataBuilder.build();
        Checks.checkNotNull(resultData, "result");
        // The cache already holds the new data by the time the store's refresh is called and the
        // peer posts its load event.
        pipeline.cachedValue = resultData;
        Object store = pipeline.store;
        // The refresh gets a future that is already complete with true, tagged with the given
        // service name.
        ListenableFuture future = Futures.immediateFuture(true);
        ((StoreHolder) store).refresh(future, "HOME_UI_DATA_SERVICE");
        this.callback.peer.requestRefresh();
    }
}
