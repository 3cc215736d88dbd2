package unnamed;

import com.google.common.base.Function;

/**
 * Converts results between steps of a chain. UPLOAD_RESULT takes a page upload's reply (the
 * server's UploadResponse) and passes it on as the step's result.
 */
public final class ResultConverters {
    public static final Function<Object, Object> UPLOAD_RESULT = reply -> reply;

    private ResultConverters() {}
}
