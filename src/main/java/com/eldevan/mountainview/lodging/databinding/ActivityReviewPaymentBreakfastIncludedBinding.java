/*
 * Abstract binding with no view fields or variables. Its constructor forwards the local field
 * count i unchanged.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityReviewPaymentBreakfastIncludedBinding extends ViewDataBinding {
    public ActivityReviewPaymentBreakfastIncludedBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
