/*
 * Packages one of three asynchronous pipelines as an AsyncCallable, chosen by the mode passed to
 * the constructor. The three constructors fill the same eight Object fields with different types,
 * and each branch of call() casts them back, so a mode paired with the wrong constructor fails
 * with ClassCastException. Mode 0 uploads a finished document and chains two DriveStep stages.
 * Mode 1 builds and uploads a LinkedItemSpec with merged tag ids. Any other mode runs an OCR task
 * followed by three ResultMapper transforms.
 */
package unnamed;

import com.google.common.primitives.Ints;

import java.util.List;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncCallable;

import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Bitmap;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class DriveFutureChain implements AsyncCallable {
    // Selects which of the chained operations call() performs; the fields are reused by every mode.
    private final int mode;
    public final Object holder;
    public final Object source;
    public final Object name;
    public final Object handler;
    public final Object firstFuture;
    public final Object secondFuture;
    public final Object thirdFuture;
    public final Object value;

    /**
     * Field layout matching the mode 1 branch: holder is the session, name the spec name, handler
     * and the three futures supply the message, batch and two id arrays, and value holds the
     * future given to the uploader. The byte array parameters are not stored.
     */
    public DriveFutureChain(DriveSession holder, DocumentSource source, String name, ListenableFuture handler, ListenableFuture firstFuture, ListenableFuture secondFuture, ListenableFuture thirdFuture, FutureHolder value, int mode, byte[] extra1, byte[] extra2, byte[] extra3, byte[] extra4) {
        this.mode = mode;
        this.holder = holder;
        this.source = source;
        this.name = name;
        this.handler = handler;
        this.firstFuture = firstFuture;
        this.secondFuture = secondFuture;
        this.thirdFuture = thirdFuture;
        this.value = value;
    }

    /**
     * Field layout matching the mode 0 branch: source is the import context whose client and
     * executor are used, the three futures yield the document and two strings, and value, holder
     * and handler feed the second DriveStep.
     */
    public DriveFutureChain(PdfImportContext source, ListenableFuture firstFuture, ListenableFuture secondFuture, ListenableFuture thirdFuture, String name, Bitmap value, EntryPoint holder, ParcelEnumFirst handler, int mode) {
        this.mode = mode;
        this.source = source;
        this.firstFuture = firstFuture;
        this.secondFuture = secondFuture;
        this.thirdFuture = thirdFuture;
        this.value = value;
        this.name = name;
        this.holder = holder;
        this.handler = handler;
    }

    /**
     * Field layout matching the default branch: thirdFuture holds the Executor that runs the OCR
     * task and every transform, and firstFuture and secondFuture hold Optionals rather than
     * futures.
     */
    public DriveFutureChain(OcrEngine value, OrderedActionsController source, DelegateProvider name, ModelHolder holder, Executor thirdFuture, UploadSettingsController handler, Optional firstFuture, Optional secondFuture, int mode, byte[] extra1, byte[] extra2) {
        this.mode = mode;
        this.value = value;
        this.source = source;
        this.name = name;
        this.holder = holder;
        this.thirdFuture = thirdFuture;
        this.handler = handler;
        this.firstFuture = firstFuture;
        this.secondFuture = secondFuture;
    }

    @Override
    public final ListenableFuture call() throws Exception {
        switch (mode) {
            case 0:
                Object source = this.source;
                Object firstFuture = this.firstFuture;
                Object secondFuture = this.secondFuture;
                Object thirdFuture = this.thirdFuture;
                Object name = this.name;
                Object value = this.value;
                Object holder = this.holder;
                Object handler = this.handler;
                // Futures.getDone does not wait. It throws IllegalStateException for a pending
                // future and rethrows a failure as ExecutionException or CancellationException, so
                // all three inputs must already be complete when call() runs.
                CompletedDocument document = (CompletedDocument) Futures.getDone((Future) firstFuture);
                String s = (String) Futures.getDone((Future) secondFuture);
                String s1 = (String) Futures.getDone((Future) thirdFuture);
                PdfImportContext saver = (PdfImportContext) source;
                // The upload's result is passed to the mode 5 DriveStep, together with the
                // document and both strings, on the context's executor.
                ListenableFuture uploadFuture = FutureOperations.transformAsync(
                        saver.client.upload(document, (String) name),
                        new DriveStep(saver, document, s, s1, 5),
                        saver.executor);
                ParcelEnumFirst parcel = (ParcelEnumFirst) handler;
                EntryPoint entryPoint = (EntryPoint) holder;
                Bitmap bitmap = (Bitmap) value;
                // The mode 4 DriveStep is chained on the first step's future, so the returned
                // future spans the upload and both steps.
                return FutureOperations.transformAsync(
                        uploadFuture,
                        new DriveStep(saver, bitmap, entryPoint, parcel, 4),
                        saver.executor);

            case 1:
                Object holder1 = this.holder;
                Object source1 = this.source;
                Object name1 = this.name;
                Object handler1 = this.handler;
                Object firstFuture1 = this.firstFuture;
                Object secondFuture1 = this.secondFuture;
                Object thirdFuture1 = this.thirdFuture;
                Object value1 = this.value;
                DriveSession session = (DriveSession) holder1;
                LinkedItem item = (LinkedItem) source1;
                // The tracker calls run in begin, pause, end order around filling and validating
                // the builder.
                session.tracker.begin(item);
                LinkedItemBuilder builder = LinkedItemSpec.newBuilder();
                builder.name = (String) name1;
                // As in mode 0, each future read here must already be done, or getDone throws.
                builder.setMessage((GeneratedMessageLite) Futures.getDone((Future) handler1));
                builder.batch = (BatchRequest) Futures.getDone((Future) firstFuture1);
                builder.ids = (int[]) Futures.getDone((Future) secondFuture1);
                session.tracker.pause(item);
                // Validation runs after name, message, batch and ids are set, and before the tag
                // merge below replaces tags.
                builder.checkValid();
                session.tracker.end(item);
                int[] ids = (int[]) Futures.getDone((Future) thirdFuture1);
                FieldBuilder extensions = AccountMenuUtils.getFirstElement((ElementHolder) source1);
                RenameDocumentPeer descriptor = Descriptors.primary;
                extensions.requireExtension(descriptor);
                // Tags are rewritten only when the item carries the extension or extra ids exist.
                // With neither, builder.tags keeps its prior value.
                if (extensions.fields.has((ExtensionDescriptor) descriptor.helper) || ids != null) {
                    FieldBuilder extensions2 = AccountMenuUtils.getFirstElement((ElementHolder) source1);
                    RenameDocumentPeer descriptor2 = Descriptors.primary;
                    extensions2.requireExtension(descriptor2);
                    Object o = extensions2.fields.get((ExtensionDescriptor) descriptor2.helper);
                    // With no stored value, the descriptor's executor field serves as the default.
                    // Only a stored value goes through checkValue.
                    if (o == null) {
                        o = descriptor2.executor;
                    } else {
                        descriptor2.checkValue(o);
                    }
                    List valueList = ((ExtensionValue) o).value;
                    // The set drops duplicates and loses order: stored tags [3, 5] merged with ids
                    // [5, 7] give 3, 5 and 7 in hash-set order. Ints.toArray unboxes each element,
                    // so a null in the stored list throws NullPointerException.
                    Set set = new HashSet(valueList);
                    if (ids != null) {
                        set.addAll(Ints.asList(ids));
                    }
                    builder.tags = Ints.toArray(set);
                }
                return session.uploader.upload(builder.build(), (ListenableFuture) ((FutureHolder) value1).future);

            default:
                Object value2 = this.value;
                Object source2 = this.source;
                Object name2 = this.name;
                Object holder2 = this.holder;
                Object thirdFuture2 = this.thirdFuture;
                Object handler2 = this.handler;
                Object firstFuture2 = this.firstFuture;
                Object secondFuture2 = this.secondFuture;
                ModelHolder modelHolder = (ModelHolder) holder2;
                OrderedActionsController ocrTask = (OrderedActionsController) source2;
                // The OCR callable (mode 7) is submitted to the executor held in thirdFuture. Its
                // result then goes through the upload-settings mapper (mode 4).
                ListenableFutureChain chain1 = ListenableFutureChain.from(
                        FutureOperations.submit(new OcrCallable((OcrEngine) value2, ocrTask, (DelegateProvider) name2, modelHolder, 7, null, null), (Executor) thirdFuture2))
                        .transform(new ResultMapper((UploadSettingsController) handler2, 4), (Executor) thirdFuture2);
                Optional optional = (Optional) firstFuture2;
                // Each transform receives the previous stage's output, so the mappers run in order
                // 4, 5, 6, all on the same executor.
                ListenableFutureChain chain2 = chain1
                        .transform(new ResultMapper(optional, 5), (Executor) thirdFuture2);
                Optional optional1 = (Optional) secondFuture2;
                return chain2
                        .transform(new ResultMapper(optional1, 6), (Executor) thirdFuture2);
        }
    }
}
