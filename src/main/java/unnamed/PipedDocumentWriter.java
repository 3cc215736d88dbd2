package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

/**
 * The second step of storing an auto-imported page (ImportStepFunction kind 1): it takes what
 * DocumentStorage.analyze gave for the page image and turns it into the page's annotation
 * (SettingsMessage: suggested name, type, labels). An annotate request is sent to the server
 * (StepFunction's annotate call), whose answer is the annotation; a SettingsMessage is used as it
 * is; an encoded one (bytes, a ByteBlob or a stream) is written into the pipe on its own thread
 * while it is parsed from the other end here, so a large answer is never held twice.
 */
public final class PipedDocumentWriter implements AsyncFunction {
    private static final Logger5 LOGGER = Logger5.forClass("com/google/area120/paperwork/android/autoimport/PipedDocumentWriter");

    public final DocumentStorage storage;
    private final PipedOutputStream output;
    private final PipedInputStream input;
    public final String documentId;
    public final String pageId;

    public PipedDocumentWriter(DocumentStorage storage, PipedOutputStream output, PipedInputStream input,
            String documentId, String pageId) {
        this.storage = storage;
        this.output = output;
        this.input = input;
        this.documentId = documentId;
        this.pageId = pageId;
    }

    @Override
    public ListenableFuture apply(Object analysis) throws Exception {
        if (analysis instanceof AnnotateRequest) {
            // The server annotates the page (StreamAnnotateDocument); its full answer is the annotation.
            closeQuietly();
            Uploader annotator = new Uploader(new PaperworkServiceStub(new Channel(), null), CaptureGraph.SERVER_HOST,
                    null, null, null);
            return ((AnnotatedExecution) new StepFunction(annotator, documentId, pageId, 6).apply(analysis)).fullResponse;
        }
        if (analysis instanceof SettingsMessage) {
            closeQuietly();
            return Futures.immediateFuture(analysis);
        }
        InputStream source = toStream(analysis);
        if (source == null) {
            // Nothing was found for the page: it keeps the annotation of an empty analysis.
            closeQuietly();
            return Futures.immediateFuture(SettingsMessage.DEFAULT_INSTANCE);
        }
        // The pipe needs a writer and a reader on different threads, or a full pipe blocks both.
        Thread writer = new Thread(() -> copy(source), "PipedDocumentWriter-" + pageId);
        writer.start();
        try {
            SettingsMessage message = (SettingsMessage) SettingsMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(input);
            return Futures.immediateFuture(message);
        } catch (IOException e) {
            LogHelper.log(LOGGER.atSevere(), "Could not read the analysis of page " + pageId + " of " + documentId,
                    "com/google/area120/paperwork/android/autoimport/PipedDocumentWriter", "apply", 0,
                    "PipedDocumentWriter.java", e);
            return Futures.immediateFailedFuture(e);
        } finally {
            try {
                input.close();
            } catch (IOException ignored) {
                // The reader is done either way.
            }
        }
    }

    private static InputStream toStream(Object analysis) {
        if (analysis instanceof InputStream) {
            return (InputStream) analysis;
        }
        if (analysis instanceof byte[]) {
            return new ByteArrayInputStream((byte[]) analysis);
        }
        if (analysis instanceof ByteBlob) {
            return new ByteArrayInputStream(((ByteBlob) analysis).toByteArray());
        }
        if (analysis instanceof GeneratedMessageLite) {
            return new ByteArrayInputStream(((GeneratedMessageLite) analysis).toByteArray());
        }
        return null;
    }

    /** Writes all of source into the pipe and closes it, which ends the reader's stream. */
    private void copy(InputStream source) {
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = source.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // The reader sees the pipe end early and fails to parse; that failure is reported.
        } finally {
            try {
                source.close();
            } catch (IOException ignored) {
            }
            try {
                output.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void closeQuietly() {
        try {
            output.close();
        } catch (IOException ignored) {
        }
        try {
            input.close();
        } catch (IOException ignored) {
        }
    }
}
