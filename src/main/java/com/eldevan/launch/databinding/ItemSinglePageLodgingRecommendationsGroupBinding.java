/*
 * Abstract binding for a row that lists lodging recommendations in a RecyclerView; the concrete
 * class supplies setItem.
 */
package com.eldevan.launch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

/**
 * Row of lodging recommendations: a horizontal list of them.
 */
public abstract class ItemSinglePageLodgingRecommendationsGroupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recommendationsList;

    /**
     * Assigning this field directly sets no dirty bit, so only setItem or a full rebind pushes it
     * to the list.
     */
    @Nullable
    public SinglePageItem.LodgingRecommendationGroup mItem;

    public abstract void setItem(@Nullable SinglePageItem.LodgingRecommendationGroup item);

    public ItemSinglePageLodgingRecommendationsGroupBinding(Object _bindingComponent, View _root, RecyclerView recommendationsList) {
        super(_bindingComponent, _root, 0);
        this.recommendationsList = recommendationsList;
    }
}
