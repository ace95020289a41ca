/*
 * Declares the typed view handles and the item accessor for a recommended hotel card, leaving
 * setItem and the bind pass to a concrete implementation. The constructor only stores the eight
 * views it receives. inflate loads the card layout with the library's default component and
 * returns whichever implementation the binder mapper selects.
 */
package com.eldevan.mountainview.lodging.databinding;

import com.eldevan.mountainview.lodging.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks.recommendations.HopperPicksRecommendationItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;

public abstract class ItemRecommendedHotelCardBinding extends ViewDataBinding {
    /**
     * The implementation's setItem writes this and its bind pass reads it. Assigning it directly
     * sets no dirty flag and schedules no rebind.
     */
    public com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks.recommendations.HopperPicksRecommendationItem mItem;

    @NonNull
    public final TextView comparablePrice;
    @NonNull
    public final ImageView hotelImage;
    @NonNull
    public final TextView hotelName;
    @NonNull
    public final TextView overallPrice;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView savingsAmount;
    @NonNull
    public final TextView starRating;
    @NonNull
    public final TripAdvisorScoreView tripAdvisorRating;

    public ItemRecommendedHotelCardBinding(Object _bindingComponent, View _root,
            TextView comparablePrice,
            ImageView hotelImage,
            TextView hotelName,
            TextView overallPrice,
            TextView price,
            TextView savingsAmount,
            TextView starRating,
            TripAdvisorScoreView tripAdvisorRating) {
        // The trailing 0 means this binding observes no fields.
        super(_bindingComponent, _root, 0);
        this.comparablePrice = comparablePrice;
        this.hotelImage = hotelImage;
        this.hotelName = hotelName;
        this.overallPrice = overallPrice;
        this.price = price;
        this.savingsAmount = savingsAmount;
        this.starRating = starRating;
        this.tripAdvisorRating = tripAdvisorRating;
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind.
     */
    public abstract void setItem(@Nullable HopperPicksRecommendationItem Item);

    @Nullable
    public com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks.recommendations.HopperPicksRecommendationItem getItem() {
        // Null until an item has been set.
        return mItem;
    }

    /**
     * With attachToRoot false, the card takes its layout params from root but is not added to it;
     * the caller adds the returned view.
     */
    @NonNull
    public static ItemRecommendedHotelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The binder mapper picks the implementation from the tag of item_recommended_hotel_card.
        return ViewDataBinding.<ItemRecommendedHotelCardBinding>inflateInternal(inflater, R.layout.item_recommended_hotel_card, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
