/*
 * Binds the add-page item into a TextView. createView inflates the view, and bindView casts it to
 * TextView, checks that the item is an AddPageItem, puts a tinted, sized icon above the text and
 * routes clicks through the AppHelper.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.area120.paperwork.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AddPageViewBinder extends ElementBinder2 {
   private final AppHelper appHelper;

   @Override
   public final void bindView(View view, Object item) {
      TextView textView = (TextView) view;
      // Fails fast if the item is not an AddPageItem, which means the binder selector routed a
      // page preview here.
      Preconditions.checkArgument((Preview) item instanceof AddPageItem);
      ThemedDrawable icon = ThemedDrawable.of(textView.getContext(), 2131231006);
      // The tint is read from the view's theme attribute, so the icon takes the colour of whatever
      // theme the view is in.
      icon.setTint(ViewUtils2.getThemeAttrValue(textView, R.attr.colorAddPageIcon));
      icon.setSize(2131165311, 2131165311);
      textView.setCompoundDrawablesRelative(null, icon.build(), null, null);
      // Clicks are dispatched as ClickListeners.ADD_PAGE through the helper, labelled for tracing.
      textView.setOnClickListener(this.appHelper.wrapClickListener(ClickListeners.ADD_PAGE, "Click add page"));
   }

   public AddPageViewBinder(AppHelper appHelper) {
      this.appHelper = appHelper;
   }

   @Override
   public final View createView(ViewGroup parent) {
      // Inflated with attachToRoot false so the RecyclerView can attach it itself; the layout's
      // root must be a TextView, or this cast and the one in bindView fail.
      return (TextView) LayoutInflater.from(parent.getContext()).inflate(2131623971, parent, false);
   }
}
