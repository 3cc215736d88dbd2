/*
 * A card that styles itself from fixed color and dimension resources and inflates a layout holding
 * a RecyclerView. It lists the items vertically, attaches two scroll listeners and then refreshes
 * its SpeedDialCardState delegate. The refresh is the last step, so recyclerView and
 * recyclerPadding already have their values when it runs.
 */
package com.google.android.libraries.material.speeddial;

import com.google.area120.paperwork.android.R;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import unnamed.CardViewBase;
import androidx.core.content.ContextCompat;
import unnamed.ListUpdateAdapter;
import unnamed.SpeedDialCardListener;
import unnamed.SpeedDialCardState;
import unnamed.SpeedDialScrollListener;

public class SpeedDialCardView extends CardViewBase {
    public final ListUpdateAdapter delegate;
    public int cardIndex;
    public final RecyclerView recyclerView;
    public final int recyclerPadding;

    public SpeedDialCardView(Context context) {
        this(context, null);
    }

    public SpeedDialCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.delegate = new SpeedDialCardState(this);
        setCardColor(ContextCompat.getColor(context, 2131101090));
        setCornerRadius(getResources().getDimension(2131166079));
        float dimension = getResources().getDimension(2131166080);
        cardHelper.surface.setElevation(dimension);
        // Refreshes the background after the surface elevation changes.
        backgroundHelper.update();
        // Inflating with this as root adds the layout's views to the card, which findViewById then
        // searches.
        View.inflate(context, 2131624102, this);
        RecyclerView recycler = (RecyclerView) findViewById(R.id.speed_dial_card);
        this.recyclerView = recycler;
        // LinearLayoutManager defaults to a vertical list.
        recycler.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView recyclerForListener = this.recyclerView;
        SpeedDialCardListener recyclerListener = new SpeedDialCardListener(this);
        recyclerForListener.addOnScrollListener(recyclerListener);
        RecyclerView recyclerForScroll = this.recyclerView;
        recyclerForScroll.addOnScrollListener(new SpeedDialScrollListener());
        // A pixel offset, truncated toward zero from the dimension.
        this.recyclerPadding = getResources().getDimensionPixelOffset(2131165918);
        ((SpeedDialCardState) this.delegate).refresh();
    }
}
