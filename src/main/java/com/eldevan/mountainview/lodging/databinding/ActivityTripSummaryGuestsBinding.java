/*
 * Holds a guests screen whose only bound view is a RecyclerView; it has no variables, and the base
 * receives 0 observable fields.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTripSummaryGuestsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView guestsRecyclerview;

    public ActivityTripSummaryGuestsBinding(Object obj, View view, RecyclerView guestsRecycler) {
        super(obj, view, 0);
        this.guestsRecyclerview = guestsRecycler;
    }
}
