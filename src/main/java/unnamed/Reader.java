package unnamed;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;

/** Reads a file of the storage, given its URI resolved to a backend and transforms. */
public interface Reader {
    Object read(ResolvedUri uri) throws FileNotFoundException, InterruptedIOException, BackendException;
}
