package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * How the data of a linked item is handled: the futures that transform its primary and secondary
 * values, their optional overrides, the name it is known by, and a hook before it is prepared.
 */
public interface ItemPolicy {
    ListenableFuture transformPrimary(LinkedItem item, ListenableFuture future);

    ListenableFuture transformSecondary(LinkedItem item, ListenableFuture future);

    OptionalValue optionalPrimary(LinkedItem item);

    OptionalValue optionalSecondary(LinkedItem item);

    String getName(LinkedItem item);

    ListenableFuture createFuture();

    void onPrepare(LinkedItem item);
}
