package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** One of the handlers a request is offered to; gives the future of its part of the work. */
public interface ResultHandler {
    ListenableFuture handle(HandlerRequest request);
}
