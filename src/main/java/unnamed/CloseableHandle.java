package unnamed;

/** Closes a running call early, giving the reason (e.g. cancels a still-streaming server call). */
public interface CloseableHandle {
  void accept(String reason);
}
