package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/** Collects the process statistics asked for by options. */
public interface StatsProvider {
    ListenableFuture fetch(CollectOptions options, Object extra) throws IOException;
}
