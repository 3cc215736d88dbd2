/*
 * Holds one of several unrelated states chosen by the constructor, reusing holder, binders and
 * mode for different types: a view-binder registry, a binder cache, an entry map, a shader and
 * color tint, or a pair of edit-mode buttons. Each method casts these fields to the type one
 * particular constructor stored, so it only works on an instance built that way. For example,
 * setMode needs the AppHelper and EditModeView constructor, getViewBinder the no-argument one, and
 * hasEntries the Object and int one.
 */
package unnamed;

import com.google.common.cache.CacheBuilder;

import com.google.area120.paperwork.android.R;

import com.google.common.base.Preconditions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Shader;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.google.area120.paperwork.android.edit.EditModeView;

import java.util.LinkedHashMap;

public final class EditModeController {
    public final Object holder;
    public final Object binders;
    public int mode;

    public EditModeController() {
        this.holder = new ViewTypeRegistry();
        this.binders = new SparseArray<>();
        this.mode = 0;
    }

    public EditModeController(BinderSource binders, byte[] b) {
        // Builds a Guava loading cache holding at most 150 entries, loaded by a BinderLoader that
        // refers back to this controller; mode stays 0.
        this.holder = CacheBuilder.newBuilder().maximumSize(150).build(new BinderLoader(this, 1, null));
        this.binders = binders;
    }

    public static EditModeController ofMode(int mode) {
        // Resolves to the Shader and ColorStateList constructor with both null. hasBinders is then
        // false, so hasContent depends only on mode being non-zero.
        return new EditModeController(null, null, mode);
    }

    public EditModeController(Object binders, int mode) {
        this.holder = new LinkedHashMap();
        this.binders = binders;
        this.mode = mode;
    }

    public EditModeController(Shader emptyIndicatorDrawable, ColorStateList holder, int mode) {
        this.binders = emptyIndicatorDrawable;
        this.holder = holder;
        this.mode = mode;
    }

    public EditModeController(AppHelper holder, EditModeView emptyIndicatorDrawable) {
        this.mode = 1;
        this.binders = holder;
        this.holder = emptyIndicatorDrawable;
    }

    public final ElementBinder2 getViewBinder(int viewType) {
        ElementBinder2 binder = (ElementBinder2) ((SparseArray) this.binders).get(viewType);
        // Fails with NullPointerException naming the view type when none is registered, rather
        // than returning null.
        Preconditions.checkNotNull(binder, "No ViewBinder for the provided viewType: %s", viewType);
        return binder;
    }

    public final boolean hasBinders() {
        return this.binders != null;
    }

    public final boolean hasStatefulTint() {
        // True only when no shader is set and the stored ColorStateList changes color with
        // drawable state.
        return this.binders == null && (this.holder) != null && ((ColorStateList) this.holder).isStateful();
    }

    public final boolean hasContent() {
        return hasBinders() || this.mode != 0;
    }

    public final boolean hasEntries() {
        return !((LinkedHashMap) this.holder).isEmpty();
    }

    /**
     * Shows the button (visibility 0 is VISIBLE) and styles it as active when the controller's
     * mode equals currentMode. Styling means the active or inactive theme color for text and icon
     * tint, one of two backgrounds, and the icon at a fixed size as the start drawable.
     */
    private final void setupModeButton(View rootView, int buttonId, int currentMode, int iconRes) {
        final TextView tv = rootView.findViewById(buttonId);
        tv.setVisibility(0);
        tv.setOnClickListener(((AppHelper) this.binders).wrapClickListener(new ClickListener(this, currentMode, 0), "Edit mode clicked"));
        int m = this.mode;
        Context context = tv.getContext();
        int mode = ViewUtils2.getThemeAttrValue(tv, m == currentMode ? R.attr.colorActiveIcon : R.attr.colorEditModeInactive);
        tv.setTextColor(mode);
        tv.setBackgroundResource(m != currentMode ? 2131230806 : 2131231075);
        DrawableBuilder drawableBuilder = DrawableBuilder.of(context, iconRes);
        drawableBuilder.setTint(mode);
        drawableBuilder.setIntrinsicSize(2131165309, 2131165309);
        tv.setCompoundDrawablesRelative(drawableBuilder.build(), null, null, null);
    }

    public final void setMode(int mode) {
        // Mode is stored first because setupModeButton compares it with each button's mode to pick
        // the highlighted style.
        this.mode = mode;
        setupModeButton((View) this.holder, 2131427564, 2, 2131231021);
        setupModeButton((View) this.holder, 2131427539, 3, 2131231048);
        ((EditModeView) this.holder).findViewById(2131427862).setVisibility(8);
    }

    /**
     * Here mode holds the last applied color. States with no entry fall back to the default color,
     * and the method returns true only when the resolved color differs from the stored one.
     */
    public final boolean updateTint(int[] drawableState) {
        if (hasStatefulTint()) {
            ColorStateList colorStateList = (ColorStateList) this.holder;
            int color = colorStateList.getColorForState(drawableState, colorStateList.getDefaultColor());
            if (color != this.mode) {
                this.mode = color;
                return true;
            }
        }
        return false;
    }
}
