package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * The streams of a file opened through a chain of transforms: written data passes the transforms
 * in order, read data passes them in reverse order.
 */
public final class TransformStream {
    private final List<Transform> transforms;

    public TransformStream(List<Transform> transforms) {
        this.transforms = transforms;
    }

    public InputStream wrapForRead(InputStream in) throws IOException {
        InputStream result = in;
        for (int i = transforms.size() - 1; i >= 0; i--) {
            result = transforms.get(i).wrapForRead(result);
        }
        return result;
    }

    public OutputStream wrapForWrite(OutputStream out) throws IOException {
        OutputStream result = out;
        for (Transform transform : transforms) {
            result = transform.wrapForWrite(result);
        }
        return result;
    }
}
