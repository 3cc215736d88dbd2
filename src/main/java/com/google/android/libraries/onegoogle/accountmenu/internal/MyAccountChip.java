/*
 * A Chip that, on every constructor path, builds a TextFitHelper from three string resources and
 * tints its chip background from styled attributes. It registers and unregisters itself with an
 * AccountVisitor through the ListenerRegistry2 methods. The mode field starts at 1 and
 * accountListener starts null.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import com.google.area120.paperwork.android.R;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.chip.Chip;

import unnamed.AccountChipDelegate;
import unnamed.AccountVisitor;
import com.google.android.material.chip.ChipDrawable;
import unnamed.ChipColors;
import com.google.common.collect.ImmutableList;
import unnamed.ListenerRegistry2;
import unnamed.MyAccountChipStyleable;
import unnamed.TextFitHelper;

public final class MyAccountChip<T> extends Chip implements ListenerRegistry2 {
    public int mode = 1;
    public TextFitHelper accountList;
    public AccountChipDelegate accountListener;

    public MyAccountChip(Context context) {
        super(context, null);
        // Passes null attributes, so only the style attribute and the fixed default style supply
        // values.
        applyAttributes(null);
    }

    public MyAccountChip(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyAttributes(attributeSet);
    }

    public MyAccountChip(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        applyAttributes(attributeSet);
    }

    @Override
    public final void addListener(AccountVisitor visitor) {
        // Attaches with the fixed code 90139, while removeListener detaches without it.
        visitor.attach(this, 90139);
    }

    @Override
    public final void removeListener(AccountVisitor visitor) {
        visitor.detach(this);
    }

    private final void applyAttributes(AttributeSet attributeSet) {
        Resources resources = getResources();
        // The three strings keep this order in the immutable list.
        this.accountList = new TextFitHelper(ImmutableList.of(resources.getString(2132083152),
                resources.getString(2132083153), resources.getString(2132083154)));
        Context context = getContext();
        // Defaults come from the myAccountChipStyle theme attribute, then from the fixed style
        // resource.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, MyAccountChipStyleable.ATTRS, R.attr.myAccountChipStyle,
                2132148625);
        // The finally block recycles the array even if the color lookup or the cast below throws.
        try {
            ColorStateList colors = ChipColors.getColorStateList(context, obtainStyledAttributes);
            ChipDrawable chipBackground = (ChipDrawable) getChipDrawable();
            // With no chip drawable, the resolved colors are dropped.
            if (chipBackground != null) {
                chipBackground.setChipBackgroundColor(colors);
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
