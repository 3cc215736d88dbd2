// Stand-in for the upload client's request (a multipart upload of one file to the app's server, not reachable in this build).
package unnamed;

import com.google.common.util.concurrent.Futures;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * One file to send to the server (DispatchCallable's default kind sends it as a multipart upload):
 * where (url, method), its headers, the file's name and upload options, the transport that sends
 * it, and the listener told of its progress (every progressInterval ms on progressExecutor) and
 * end. It is also the handle of its upload while one runs. Without the server, the transport
 * refuses every upload.
 */
public class UploadRequest implements UploadCall {
    /** The characters a multipart boundary is made of. */
    public static final char[] ALPHABET =
            "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    /** The request's headers, by name. */
    public static final class RequestHeaders {
        private final Map<String, String> values = new LinkedHashMap<>();

        public Set<String> keys() {
            return Collections.unmodifiableSet(values.keySet());
        }

        public String get(String name) {
            return values.get(name);
        }

        public void put(String name, String value) {
            values.put(name, value);
        }
    }

    /** Sends a request's body to the server; there is no server here. */
    public interface Transport {
        UploadCall send(String url, String method, HeaderBuilder headers, MultipartBody body) throws UploadException;
    }

    public static final Transport NO_SERVER = (url, method, headers, body) -> {
        throw new UploadException(UploadStatus.NETWORK_ERROR, "No server in this build: " + url);
    };

    public final String url;
    public final String method;
    public final RequestHeaders headers = new RequestHeaders();
    public final String fileName;
    public final Object options;
    public final Transport transport;
    public UploadListener listener;
    public long progressInterval = 1000L;
    public Executor progressExecutor = DirectExecutor.INSTANCE;
    private UploadCall current;

    public UploadRequest(String url, String method, String fileName, Object options, Transport transport) {
        this.url = url;
        this.method = method;
        this.fileName = fileName;
        this.options = options;
        this.transport = transport != null ? transport : NO_SERVER;
    }

    /** Forgets the upload call of an earlier attempt, before a new one starts. */
    public synchronized void reset() {
        current = null;
    }

    @Override
    public synchronized void setProgressListener(ProgressForwarder progress, long interval, Executor executor) {
        if (current != null) {
            current.setProgressListener(progress, interval, executor);
        }
    }

    @Override
    public synchronized Future getFuture() {
        return current != null ? current.getFuture()
                : Futures.immediateFailedFuture(new UploadException(UploadStatus.UNKNOWN, "No upload started"));
    }
}
