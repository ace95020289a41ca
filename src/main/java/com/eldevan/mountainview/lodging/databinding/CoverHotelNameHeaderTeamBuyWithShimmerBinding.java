/*
 * Abstract data-binding class for the cover_hotel_name_header_team_buy_with_shimmer layout, typed
 * to LodgingCoverSectionItem.TeamBuyNamePriceHeaderWithShimmer. It exposes the name, star rating,
 * TripAdvisor score and count, distance, highlights, cashback and about-team-buy CTA views. Unlike
 * the team-buy binding above, it has no price, overall price, sold-out or label text views. A
 * subclass implements setItem; instances come from the inflate overloads or from bind on an
 * existing tree, and overloads without a component use DataBindingUtil's default.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import com.eldevan.mountainview.lodging.R;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;

public abstract class CoverHotelNameHeaderTeamBuyWithShimmerBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once by the subclass constructor and declared non-null for this
     * layout.
     */
    @NonNull
    public final LinearLayout aboutTeamBuyCta;

    @NonNull
    public final TextView aboutTeamBuyCtaText;

    @NonNull
    public final ImageView cashbackImage;

    @NonNull
    public final TextView cashbackText;

    @NonNull
    public final ComposeView composeView;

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


    /**
     * Item last passed to the subclass's setItem; it is null until then and returned unchanged by
     * getItem.
     */
    public LodgingCoverSectionItem.TeamBuyNamePriceHeaderWithShimmer mItem;

    public CoverHotelNameHeaderTeamBuyWithShimmerBinding(Object _bindingComponent, View _root,
        LinearLayout aboutTeamBuyCta, TextView aboutTeamBuyCtaText,
        ImageView cashbackImage, TextView cashbackText, ComposeView composeView,
        TextView distanceFromCenter, ImageView distanceFromCenterImage, LinearLayout highlights,
        TextView hotelName, TextView starRatingIcon, TripAdvisorScoreView tripAdvisorRating,
        TextView tripadvisorCommentsCount) {
        // No observable local fields are registered, so the base class adds no field listeners.
        super(_bindingComponent, _root, 0);
        this.aboutTeamBuyCta = aboutTeamBuyCta;
        this.aboutTeamBuyCtaText = aboutTeamBuyCtaText;
        this.cashbackImage = cashbackImage;
        this.cashbackText = cashbackText;
        this.composeView = composeView;
        this.distanceFromCenter = distanceFromCenter;
        this.distanceFromCenterImage = distanceFromCenterImage;
        this.highlights = highlights;
        this.hotelName = hotelName;
        this.starRatingIcon = starRatingIcon;
        this.tripAdvisorRating = tripAdvisorRating;
        this.tripadvisorCommentsCount = tripadvisorCommentsCount;
    }

    public abstract void setItem(
            LodgingCoverSectionItem.TeamBuyNamePriceHeaderWithShimmer item);

    public LodgingCoverSectionItem.TeamBuyNamePriceHeaderWithShimmer getItem() {
        return mItem;
    }

    /**
     * Adds the default binding component; attachToRoot decides whether the new root is added to
     * root.
     */
    @NonNull
    public static CoverHotelNameHeaderTeamBuyWithShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoverHotelNameHeaderTeamBuyWithShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot, @Nullable Object component) {
        // The binder mapper picks the implementation from the tag of cover_hotel_name_header_team_buy_with_shimmer.
        return ViewDataBinding.<CoverHotelNameHeaderTeamBuyWithShimmerBinding>inflateInternal(inflater, R.layout.cover_hotel_name_header_team_buy_with_shimmer, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, leaving the caller to attach the returned root.
     */
    @NonNull
    public static CoverHotelNameHeaderTeamBuyWithShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a tree already inflated from this layout, using the default component.
     */
    public static CoverHotelNameHeaderTeamBuyWithShimmerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoverHotelNameHeaderTeamBuyWithShimmerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from cover_hotel_name_header_team_buy_with_shimmer.
        return (CoverHotelNameHeaderTeamBuyWithShimmerBinding) bind(component, view, R.layout.cover_hotel_name_header_team_buy_with_shimmer);
    }
}
