/*
 * Supplies the intro pager's page views. createView inflates intro_view against the parent without
 * attaching it, and bindView fills that view's title, detail and image from an IntroPage's
 * resource IDs.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

final class IntroPageAdapter extends ElementBinder2 {
  public IntroPageAdapter() {}

  @Override
  public final View createView(ViewGroup parent) {
    return LayoutInflater.from(parent.getContext()).inflate(R.layout.intro_view, parent, false);
  }

  @Override
  public final void bindView(View pageView, Object item) {
    IntroPage page = (IntroPage) item;
    ((TextView) pageView.findViewById(R.id.intro_title)).setText(page.title);
    ((TextView) pageView.findViewById(R.id.intro_detail)).setText(page.details);
    ((ImageView) pageView.findViewById(R.id.intro_image)).setImageResource(page.image);
  }
}
