/*
 * Abstract data-binding class for the cover_hotel_name_header_team_buy layout, typed to
 * LodgingCoverSectionItem.TeamBuyNamePriceHeader. Beyond the name, rating, distance, cashback and
 * highlights views it exposes the team-buy views: the about-team-buy CTA and its text, the
 * team-buy label and the price without team buy. CoverHotelNameHeaderTeamBuyBindingImpl below
 * supplies setItem and the view writes. Instances come from the inflate overloads or from bind on
 * an existing tree, and overloads without a component fall back to DataBindingUtil's default
 * component.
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

public abstract class CoverHotelNameHeaderTeamBuyBinding extends ViewDataBinding {

    /**
     * The view fields are set once by the constructor from the slots that the Impl maps out of the
     * inflated layout.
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
    public final TextView price;

    @NonNull
    public final TextView priceOverall;

    @NonNull
    public final TextView priceWithoutTeamBuy;

    @NonNull
    public final TextView soldOut;

    @NonNull
    public final TextView starRatingIcon;

    @NonNull
    public final TextView teamBuyLabel;

    @NonNull
    public final TripAdvisorScoreView tripAdvisorRating;

    @NonNull
    public final TextView tripadvisorCommentsCount;


    /**
     * Written by the Impl's setItem before it marks the binding dirty; executeBindings reads it
     * once per pass, and a null value makes every bound view receive a null state.
     */
    public LodgingCoverSectionItem.TeamBuyNamePriceHeader mItem;

    public CoverHotelNameHeaderTeamBuyBinding(Object _bindingComponent, View _root,
        LinearLayout aboutTeamBuyCta, TextView aboutTeamBuyCtaText,
        ImageView cashbackImage, TextView cashbackText, ComposeView composeView,
        TextView distanceFromCenter, ImageView distanceFromCenterImage, LinearLayout highlights,
        TextView hotelName, TextView price, TextView priceOverall, TextView priceWithoutTeamBuy,
        TextView soldOut, TextView starRatingIcon, TextView teamBuyLabel,
        TripAdvisorScoreView tripAdvisorRating, TextView tripadvisorCommentsCount) {
        // Zero observable local fields, which is why the Impl's onFieldChange always returns
        // false.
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
        this.price = price;
        this.priceOverall = priceOverall;
        this.priceWithoutTeamBuy = priceWithoutTeamBuy;
        this.soldOut = soldOut;
        this.starRatingIcon = starRatingIcon;
        this.teamBuyLabel = teamBuyLabel;
        this.tripAdvisorRating = tripAdvisorRating;
        this.tripadvisorCommentsCount = tripadvisorCommentsCount;
    }

    /**
     * The Impl stores the item, sets dirty bit 0x1, notifies variable 57 and requests a rebind.
     */
    public abstract void setItem(LodgingCoverSectionItem.TeamBuyNamePriceHeader item);

    public LodgingCoverSectionItem.TeamBuyNamePriceHeader getItem() {
        return mItem;
    }

    /**
     * Convenience overload that adds the default binding component.
     */
    @NonNull
    public static CoverHotelNameHeaderTeamBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoverHotelNameHeaderTeamBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot, @Nullable Object component) {
        // The binder mapper picks the implementation from the tag of cover_hotel_name_header_team_buy.
        return ViewDataBinding.<CoverHotelNameHeaderTeamBuyBinding>inflateInternal(inflater, R.layout.cover_hotel_name_header_team_buy, root, attachToRoot, component);
    }

    /**
     * Null parent and attachToRoot false: the caller must add the returned root view to a parent
     * itself.
     */
    @NonNull
    public static CoverHotelNameHeaderTeamBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already-inflated tree with the default component.
     */
    public static CoverHotelNameHeaderTeamBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoverHotelNameHeaderTeamBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from cover_hotel_name_header_team_buy.
        return (CoverHotelNameHeaderTeamBuyBinding) bind(component, view, R.layout.cover_hotel_name_header_team_buy);
    }
}
