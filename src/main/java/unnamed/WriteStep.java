package unnamed;

import com.google.common.util.concurrent.AsyncFunction;

/**
 * A step of a file write, by kind. Kind 6 writes the content: the open output stream of the file
 * goes to the content function (e.g. one that compresses a bitmap into it), and the chain goes on
 * with that function's future.
 */
public final class WriteStep implements TokenFunction {
    private final Object content;
    private final int kind;

    public WriteStep(AsyncFunction content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final AsyncChain apply(SyncTokenStore closer, Object output) throws Exception {
        switch (kind) {
            case 6:
                return AsyncChain.wrap(((AsyncFunction) content).apply(output));
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
