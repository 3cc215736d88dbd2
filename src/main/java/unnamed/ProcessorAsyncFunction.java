package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * An asynchronous step of the auto-import processor, picked by kind.
 * <ul>
 *   <li>20: the detection result of one image (an OptionalValue of the ResultContainer, absent
 *       when the image is no document, or the ResultContainer itself) becomes the cropped and
 *       enhanced page: an OptionalValue of the DraftPage, absent when there was no document.
 * </ul>
 */
public final class ProcessorAsyncFunction implements AsyncFunction {
    private final AutoImportProcessor processor;
    private final int kind;

    public ProcessorAsyncFunction(AutoImportProcessor processor, int kind) {
        this.processor = processor;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) throws Exception {
        switch (kind) {
            case 20: {
                ResultContainer container;
                if (input instanceof OptionalValue) {
                    OptionalValue detection = (OptionalValue) input;
                    if (!detection.isPresent()) {
                        return Futures.immediateFuture(AbsentOptional.INSTANCE);
                    }
                    container = (ResultContainer) detection.get();
                } else if (input == null) {
                    return Futures.immediateFuture(AbsentOptional.INSTANCE);
                } else {
                    container = (ResultContainer) input;
                }
                ResultProcessor detector = processor.documentDetector;
                // postProcess runs the whole page pipeline (crop, then enhancement) on the container.
                ListenableFuture page = detector.postProcess(Futures.immediateFuture(container));
                return Futures.transform(page, OptionalValue::fromNullable, processor.executor);
            }
            default:
                throw new IllegalArgumentException("Unknown ProcessorAsyncFunction kind " + kind);
        }
    }
}
