package unnamed;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import com.google.common.collect.ImmutableList;

import java.util.List;

import androidx.fragment.app.Fragment;

import com.google.area120.paperwork.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A listener that is called when the ViewPager page in introduction view is changed.
 */
public final class IntroPageChangeListener extends OnPageChangeCallback {

  final IntroductionController holder;

  public IntroPageChangeListener(IntroductionController holder) {
    this.holder = holder;
  }

  @Override
  public final void onPageSelected(int position) {
    // Log the intro page being displayed to analytics.
    ((AnalyticsLogger) holder.navigator).logScreenView(((IntroPage) ((ImmutableList) holder.pages).get(position)).screen, holder.eventLogger.getClass().getSimpleName());
    // Analytics is logged first, so it still happens when the fragment has no view. Only the UI
    // updates are skipped then.
    View view = ((Fragment) holder.eventLogger).getView();
    if (view != null) {
      LinearLayout pagerIndicator = (LinearLayout) view.findViewById(R.id.intro_pager_indicator);
      int vis = 0; // View.VISIBLE

      // Assumes one indicator child per page; the child at position gets the highlight.
      for (int i = 0; i < pagerIndicator.getChildCount(); i++) {
        ImageView img = ((ImageView) pagerIndicator.getChildAt(i));
        img.setImageResource(
            position == i
                ? R.drawable.intro_pager_pagination_highlight
                : R.drawable.intro_pager_pagination);
      }

      // Enable back button for non-first page.
      View backButton = view.findViewById(R.id.intro_back_button);
      // INVISIBLE keeps the back button's space on the first page, while next and finish use GONE.
      backButton.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);

      // Enable next button for non-last page.
      View nextButton = view.findViewById(R.id.intro_next_button);
      nextButton.setVisibility((position < ((List) holder.pages).size() - 1) ? View.VISIBLE : View.GONE);

      // Enable finish button for last page.
      View finishButton = view.findViewById(R.id.intro_finish_button);
      // finish is the exact opposite of next: with 3 pages, position 2 shows finish and hides
      // next.
      finishButton.setVisibility(position < ((List) holder.pages).size() - 1 ? View.GONE : vis);
    }
  }
}
