package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Two roles share this class:
 * <ul>
 *   <li>made with a kind, an async step: kind 1 gives the future it holds, once the future it is
 *       chained after is done (AsyncTask2: the combined work runs after the finisher started);
 *   <li>subclassed, a file storage transform (FlagManager): registered under name(), it names its
 *       URI path segment (encodedSegment) and wraps the streams of files read and written
 *       through it. The base transform leaves streams unchanged.
 * </ul>
 */
public class Transform implements AsyncFunction {
    private final Object value;
    private final int kind;

    public Transform(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    protected Transform() {
        this(null, 0);
    }

    @Override
    public ListenableFuture apply(Object input) {
        if (kind == 1) {
            return (ListenableFuture) value;
        }
        return Futures.immediateFuture(input);
    }

    /** The name the transform is registered and referred to in URIs under. */
    public String name() {
        return getClass().getSimpleName();
    }

    /** The URI path segment of this transform. */
    public String encodedSegment() {
        return name();
    }

    /** The file name as stored once transformed; unchanged here. */
    public String encodedSegment(String fileName) {
        return fileName;
    }

    public InputStream wrapForRead(InputStream in) throws IOException {
        return in;
    }

    public OutputStream wrapForWrite(OutputStream out) throws IOException {
        return out;
    }
}
