/*
 * Abstract binding for one lodging recommendation row: it keeps the two text views and the item,
 * and the concrete class supplies setItem.
 */
package com.eldevan.launch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

/**
 * One lodging recommendation: its name above its price.
 */
public abstract class ItemSinglePageLodgingRecommendationBinding extends ViewDataBinding {
    @NonNull
    public final TextView recommendationName;
    @NonNull
    public final TextView recommendationPrice;

    /**
     * This field is public and writable, but assigning it directly sets no dirty bit, so the views
     * change only after setItem or a full rebind.
     */
    @Nullable
    public SinglePageItem.LodgingRecommendationGroup.LodgingRecommendation mItem;

    public abstract void setItem(@Nullable SinglePageItem.LodgingRecommendationGroup.LodgingRecommendation item);

    public ItemSinglePageLodgingRecommendationBinding(Object _bindingComponent, View _root, TextView recommendationName, TextView recommendationPrice) {
        super(_bindingComponent, _root, 0);
        this.recommendationName = recommendationName;
        this.recommendationPrice = recommendationPrice;
    }
}
