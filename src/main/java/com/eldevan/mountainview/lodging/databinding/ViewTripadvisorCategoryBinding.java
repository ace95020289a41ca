/*
 * Declares the handles for one review category row, a title text and a score view, plus the
 * category item variable; both handles are final and set once by the constructor.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorCategoryItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;

public abstract class ViewTripadvisorCategoryBinding extends ViewDataBinding {
    @NonNull
    public final TripAdvisorScoreView categoryScore;

    @NonNull
    public final TextView categoryTitle;

    public TripAdvisorCategoryItem mItem;

    public ViewTripadvisorCategoryBinding(Object _bindingComponent, View _root, TripAdvisorScoreView categoryScore, TextView categoryTitle) {
        // Passes zero local fields, so no observable fields of the item are tracked.
        super(_bindingComponent, _root, 0);
        this.categoryScore = categoryScore;
        this.categoryTitle = categoryTitle;
    }
}
