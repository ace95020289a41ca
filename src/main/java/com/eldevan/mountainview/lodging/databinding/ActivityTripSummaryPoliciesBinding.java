/*
 * Holds a policies screen whose only bound view is a RecyclerView; it has no variables, and the
 * base receives 0 observable fields.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTripSummaryPoliciesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView policiesRecyclerview;

    public ActivityTripSummaryPoliciesBinding(Object obj, View view, RecyclerView policiesRecycler) {
        super(obj, view, 0);
        this.policiesRecyclerview = policiesRecycler;
    }
}
