package unnamed;

/** An action run on request, e.g. from a view's post or a click. */
public interface ActionCallback extends Runnable {
  @Override
  void run();
}
