package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * The layout-inflater factory of a fragment manager (the role of androidx's package-private
 * FragmentLayoutInflaterFactory): the views it inflates add their fragments to fragmentManager.
 */
public final class FragmentInflaterFactory {
  public final FragmentManager fragmentManager;

  public FragmentInflaterFactory(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }
}
