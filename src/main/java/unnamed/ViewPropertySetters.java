/*
 * Each constant writes one view property from an animated float; ViewPropertyUpdateListener
 * applies the chosen one to its views on each frame.
 */
package unnamed;

import android.view.View;

/** The view properties a ViewPropertyUpdateListener sets from an animated float. */
public enum ViewPropertySetters implements ViewPropertyUpdateListener.Setter {
  ALPHA {
    @Override
    public void set(View view, float value) {
      view.setAlpha(value);
    }
  },
  SCALE {
    @Override
    public void set(View view, float value) {
      // SCALE sets X and Y to the same value, so the view always scales uniformly.
      view.setScaleX(value);
      view.setScaleY(value);
    }
  },
  TRANSLATION_X {
    @Override
    public void set(View view, float value) {
      view.setTranslationX(value);
    }
  },
  TRANSLATION_Y {
    @Override
    public void set(View view, float value) {
      view.setTranslationY(value);
    }
  }
}
