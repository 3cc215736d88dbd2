package unnamed;

/** Told that the observed view changed. */
public interface ViewCallback {
  void onViewChanged();
}
