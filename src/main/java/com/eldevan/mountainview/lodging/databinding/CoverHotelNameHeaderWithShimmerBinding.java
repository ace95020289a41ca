/*
 * Abstract binding for a lodging cover header. It holds the hotel name, star rating, TripAdvisor
 * score, comment count, distance from center, cashback and highlights views, plus the
 * NamePriceHeaderWithShimmer item they render. This class declares no item setter. Its shown
 * subclass assigns mItem in setVariable, which also schedules the rebind that copies the item into
 * these views.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;

public abstract class CoverHotelNameHeaderWithShimmerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cashbackImage;
    @NonNull
    public final TextView cashbackText;
    @NonNull
    public final TextView distanceFromCenter;
    @NonNull
    public final ImageView distanceFromCenterImage;
    @NonNull
    public final LinearLayout highlights;
    @NonNull
    public final TextView hotelName;
    @NonNull
    public final TextView starRatingIcon;
    @NonNull
    public final TripAdvisorScoreView tripAdvisorRating;
    @NonNull
    public final TextView tripadvisorCommentsCount;

    // items
    public LodgingCoverSectionItem.NamePriceHeaderWithShimmer mItem;

    /**
     * The subclass resolves every view from the layout before calling this constructor, and each
     * view is kept as a final field for the binding's lifetime.
     */
    public CoverHotelNameHeaderWithShimmerBinding(Object _bindingComponent, View _root, ImageView cashbackImage,
                                                  TextView cashbackText, TextView distanceFromCenter,
                                                  ImageView distanceFromCenterImage,
                                                  LinearLayout highlights, TextView hotelName,
                                                  TextView starRatingIcon,
                                                  TripAdvisorScoreView tripAdvisorRating,
                                                  TextView tripadvisorCommentsCount) {
        // No local observable fields are used, so only a new item, not a change inside it,
        // triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.cashbackImage = cashbackImage;
        this.cashbackText = cashbackText;
        this.distanceFromCenter = distanceFromCenter;
        this.distanceFromCenterImage = distanceFromCenterImage;
        this.highlights = highlights;
        this.hotelName = hotelName;
        this.starRatingIcon = starRatingIcon;
        this.tripAdvisorRating = tripAdvisorRating;
        this.tripadvisorCommentsCount = tripadvisorCommentsCount;
    }
}
