// Stand-in for Firebase Analytics' function wrapper around a measurement config loader (SwitchCallable kind 1); off-device the loader finds no config.
package unnamed;

import java.util.concurrent.Callable;

/** A function of the measurement engine that runs its loader when called. */
public final class LoaderFunction implements Callable<Object> {
    private final Callable<?> loader;

    /** The trailing arrays only tell the constructor apart. */
    public LoaderFunction(Callable<?> loader, byte[] unused1, byte[] unused2) {
        this.loader = loader;
    }

    @Override
    public Object call() throws Exception {
        return loader.call();
    }
}
