/*
 * Declares the binding for a lodging watch row. It keeps seven final references to the row's text
 * views, thumbnail and more-options button, and leaves setItem to a subclass. A static inflate
 * builds the binding from the item_single_page_lodging_watch layout, after which callers hand the
 * row its item through setItem.
 */
package com.eldevan.launch.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSinglePageLodgingWatchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView expiredPricefreeze;
    @NonNull
    public final ImageButton sectionItemMoreOptions;
    @NonNull
    public final TextView sectionItemRecommendationBuy;
    @NonNull
    public final TextView sectionItemRecommendationBuyPricefreeze;
    @NonNull
    public final TextView sectionItemStarRating;
    @NonNull
    public final ImageView sectionItemThumbnail;
    @NonNull
    public final TextView sectionItemTitle;

    /**
     * Views must be passed in this order, each non-null, matching the fields they fill.
     */
    public ItemSinglePageLodgingWatchBinding(
        Object bindingComponent,
        @NonNull android.view.View root_
        , @NonNull android.widget.TextView ExpiredPricefreeze
        , @NonNull android.widget.ImageButton SectionItemMoreOptions
        , @NonNull android.widget.TextView SectionItemRecommendationBuy
        , @NonNull android.widget.TextView SectionItemRecommendationBuyPricefreeze
        , @NonNull android.widget.TextView SectionItemStarRating
        , @NonNull android.widget.ImageView SectionItemThumbnail
        , @NonNull android.widget.TextView SectionItemTitle
    ) {
        // Zero observed local fields, so this binding registers no property listeners of its own.
        super(bindingComponent, root_, 0);
        this.expiredPricefreeze = ExpiredPricefreeze;
        this.sectionItemMoreOptions = SectionItemMoreOptions;
        this.sectionItemRecommendationBuy = SectionItemRecommendationBuy;
        this.sectionItemRecommendationBuyPricefreeze = SectionItemRecommendationBuyPricefreeze;
        this.sectionItemStarRating = SectionItemStarRating;
        this.sectionItemThumbnail = SectionItemThumbnail;
        this.sectionItemTitle = SectionItemTitle;
    }
    /**
     * The item is the row's only variable; the concrete subclass decides how it reaches the views.
     */
    public abstract void setItem(@Nullable com.eldevan.launch.singlePageLaunch.list.SinglePageItem.LodgingWatch Item);

    /**
     * Inflates item_single_page_lodging_watch with the default binding component; attachToRoot behaves as
     * it does in LayoutInflater.
     */
    @androidx.annotation.NonNull
    public static ItemSinglePageLodgingWatchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is passed through, so any adapters it carries
        // apply to this row too.
        return ViewDataBinding.<ItemSinglePageLodgingWatchBinding>inflateInternal(inflater,
            com.eldevan.launch.R.layout.item_single_page_lodging_watch, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
