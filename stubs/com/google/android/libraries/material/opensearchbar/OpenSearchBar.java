// Stand-in for the Material open-search-bar library's OpenSearchBar (the rounded search bar at the top of the home screen).
package com.google.android.libraries.material.opensearchbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.shape.MaterialShapeDrawable;

import unnamed.SearchBarAnimationHelper;

/**
 * A toolbar showing the search hint as its title text (x), with an optional view at its end (z),
 * drawn on a rounded shape background (B) of the theme's surface colour. Tapping it is the app's cue to open the OpenSearchView.
 * Its fields keep the names the app's code reads them by.
 */
public class OpenSearchBar extends Toolbar {
    /** The hint or query text shown in the bar. */
    public final TextView x;
    /** The bar's animations. */
    public final SearchBarAnimationHelper y = new SearchBarAnimationHelper();
    /** The view at the end of the bar, if one is set. */
    public View z;
    /** The bar's background shape. */
    public final MaterialShapeDrawable B;

    public OpenSearchBar(Context context) {
        this(context, null);
    }

    public OpenSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        x = new TextView(context);
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        try {
            x.setText(values.getText(0));
        } finally {
            values.recycle();
        }
        addView(x, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL | Gravity.START));
        // Filled with the theme's surface colour (an unset fill draws black), raised a little.
        B = MaterialShapeDrawable.createWithElevationOverlay(context, getResources().getDisplayMetrics().density * 2);
        B.setCornerSize(getResources().getDisplayMetrics().density * 28);
        B.setStrokeWidth(0f);
        setBackground(B);
        setElevation(B.getElevation());
    }

    /** The bar's menu, where the account disc is added. */
    public Menu g() {
        return getMenu();
    }

    public CharSequence getText() {
        return x.getText();
    }

    public void setText(CharSequence text) {
        x.setText(text);
    }
}
