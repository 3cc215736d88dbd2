// Stand-in for the Material open-search-bar library's OpenSearchView (the full-screen search page that expands from the OpenSearchBar).
package com.google.android.libraries.material.opensearchbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.libraries.material.internal.ClippableRoundedCornerLayout;
import com.google.android.libraries.material.internal.TouchObserverFrameLayout;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.SearchViewTransitionListener;

/**
 * A search page: a toolbar with a query field and a clear button above the app's result content.
 * It is hidden (state 2) until j() shows it (3 showing, then 4 shown); d() hides it again (1
 * hiding, then 2). Every state change is told to the listeners in o. The fields keep the names the
 * app's code reads them by (the animator reads the child views directly).
 */
public class OpenSearchView extends FrameLayout {
    public static final int HIDING = 1;
    public static final int HIDDEN = 2;
    public static final int SHOWING = 3;
    public static final int SHOWN = 4;

    /** The whole page. */
    public final View a;
    /** The clipped layout holding the toolbar and the content. */
    public final ClippableRoundedCornerLayout b;
    /** The frames at the start and end of the search toolbar. */
    public final FrameLayout e;
    public final FrameLayout f;
    /** The app's toolbar seen behind the page, and the page's own search toolbar. */
    public final Toolbar g;
    public final Toolbar h;
    /** The hint shown over the empty query field. */
    public final TextView i;
    /** The query field. */
    public final EditText j;
    /** The button that clears the query. */
    public final ImageButton k;
    /** The page background and the layout that watches touches on it. */
    public final View l;
    public final TouchObserverFrameLayout m;
    /** The listeners told of every state change. */
    public final Set<SearchViewTransitionListener> o = new LinkedHashSet<>();
    /** Whether the navigation icon and the menu items animate with the page. */
    public boolean q = true;
    public boolean r = true;
    private int state = HIDDEN;

    public OpenSearchView(Context context) {
        this(context, null);
    }

    public OpenSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        l = new View(context);
        addView(l, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        m = new TouchObserverFrameLayout(context);
        addView(m, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        b = new ClippableRoundedCornerLayout(context);
        m.addView(b, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        b.addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        a = page;

        g = new Toolbar(context);
        h = new Toolbar(context);
        page.addView(h, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        e = new FrameLayout(context);
        f = new FrameLayout(context);
        FrameLayout queryFrame = new FrameLayout(context);
        j = new EditText(context);
        j.setSingleLine(true);
        j.setInputType(InputType.TYPE_CLASS_TEXT);
        j.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        i = new TextView(context);
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        try {
            j.setHint(values.getText(0));
            i.setText(values.getText(0));
        } finally {
            values.recycle();
        }
        i.setVisibility(View.GONE);
        queryFrame.addView(j);
        queryFrame.addView(i);
        k = new ImageButton(context);
        k.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        k.setContentDescription(context.getString(android.R.string.cancel));
        k.setVisibility(View.GONE);
        k.setOnClickListener(v -> j.setText(""));
        LinearLayout bar = new LinearLayout(context);
        bar.addView(e);
        bar.addView(queryFrame, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(k);
        bar.addView(f);
        h.addView(bar, new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        h.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        h.setNavigationOnClickListener(v -> d());
    }

    /**
     * As the library does for a search bar laid out beside the view: the first OpenSearchBar in the
     * view's parent opens this page when tapped.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof ViewGroup) {
            OpenSearchBar bar = findSearchBar((ViewGroup) getParent());
            if (bar != null) {
                setUpWithSearchBar(bar);
            }
        }
    }

    /** Makes a tap on bar open this page. */
    public void setUpWithSearchBar(OpenSearchBar bar) {
        bar.setOnClickListener(v -> j());
    }

    private static OpenSearchBar findSearchBar(ViewGroup group) {
        for (int n = 0; n < group.getChildCount(); n++) {
            View child = group.getChildAt(n);
            if (child instanceof OpenSearchBar) {
                return (OpenSearchBar) child;
            }
            if (child instanceof ViewGroup && !(child instanceof OpenSearchView)) {
                OpenSearchBar bar = findSearchBar((ViewGroup) child);
                if (bar != null) {
                    return bar;
                }
            }
        }
        return null;
    }

    /** The current state: HIDING, HIDDEN, SHOWING or SHOWN. */
    public int getCurrentState() {
        return state;
    }

    /** Shows the page with the keyboard up on the query field. */
    public void j() {
        if (state == SHOWN || state == SHOWING) {
            return;
        }
        setState(SHOWING);
        setVisibility(View.VISIBLE);
        j.requestFocus();
        b().showSoftInput(j, InputMethodManager.SHOW_IMPLICIT);
        setState(SHOWN);
    }

    /** Hides the page, clearing the query and closing the keyboard. */
    public void d() {
        if (state == HIDDEN || state == HIDING) {
            return;
        }
        setState(HIDING);
        e();
        j.setText("");
        setVisibility(View.GONE);
        setState(HIDDEN);
    }

    /** Takes the focus from the query field and closes the keyboard. */
    public void e() {
        j.clearFocus();
        b().hideSoftInputFromWindow(j.getWindowToken(), 0);
    }

    /** Puts query in the field, with the cursor at its end. */
    public void g(String query) {
        j.setText(query);
        j.setSelection(j.length());
    }

    public InputMethodManager b() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void setState(int newState) {
        int old = state;
        state = newState;
        for (SearchViewTransitionListener listener : new LinkedHashSet<>(o)) {
            listener.onTransition(this, old, newState);
        }
    }
}
