/*
 * A constraint-layout view that only inflates its support layout into itself when created from XML
 * attributes; it adds no behavior beyond that.
 */
package com.eldevan.mountainview.booking.passengers.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.eldevan.mountainview.play.R;

public class TravelerSupportBunnyView extends androidx.constraintlayout.widget.ConstraintLayout {

    public TravelerSupportBunnyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_traveler_support_bunny, this, true);
    }
}
