package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Executor;

/**
 * A file that content can be written to. writeTo opens the file for writing (creating its
 * directory), hands the open FileOutputStream to the content function with the closer it may
 * register more resources with, and closes the stream once the content's chain is done.
 */
public interface ContentWriter {
    /** The written content: getFuture completes with the content chain's value once it is done. */
    final class Written {
        private final ListenableFuture future;

        public Written(ListenableFuture future) {
            this.future = future;
        }

        public ListenableFuture getFuture() {
            return future;
        }
    }

    /** The file to write (a File). */
    ListenableFuture readFuture();

    default Written writeTo(TokenFunction content, Executor executor) {
        AsyncChain chain = AsyncChain.wrap(readFuture()).transformAsync((closer, file) -> {
            File target = (File) file;
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            FileOutputStream output = new FileOutputStream(target);
            closer.closeWhenDone(output, DirectExecutor.INSTANCE);
            return content.apply(closer, output);
        }, executor);
        return new Written(chain.build());
    }
}
