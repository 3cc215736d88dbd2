package unnamed;

/** Told that a watched value changed (TextFitHelper.updateValue). */
public interface ChangeListener {
  void onChanged();
}
