/*
 * Abstract binding for the redesigned shimmer header of the cover: it holds the ten views found in
 * the layout as final fields and the NamePriceHeaderWithShimmer item as mItem, leaving setItem to
 * the concrete subclass. Every static inflate and bind method ends in the overload taking a
 * component, which hands the layout id to ViewDataBinding; the others fill that component from
 * DataBindingUtil's default.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;

/**
 * Header of the redesigned cover while it loads: name, star rating, review score and count, distance, cashback and highlights, with a compose slot for the debug modal.
 */
public abstract class CoverHotelNameHeaderWithShimmerRedesignBinding extends ViewDataBinding {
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
    /**
     * Typed as a TextView despite the icon in its name, so callers must treat it as text rather
     * than an image.
     */
    @NonNull
    public final TextView starRatingIcon;
    /**
     * A project view rather than a platform widget, so the subclass must pass exactly a
     * TripAdvisorScoreView here.
     */
    @NonNull
    public final TripAdvisorScoreView tripAdvisorRating;
    @NonNull
    public final TextView tripadvisorCommentsCount;

    @Bindable
    protected LodgingCoverSectionItem.NamePriceHeaderWithShimmer mItem;

    /**
     * Stores each view the subclass found; the fields are final, so the views cannot change after
     * construction.
     */
    protected CoverHotelNameHeaderWithShimmerRedesignBinding(Object _bindingComponent, View _root,
            ImageView cashbackImage, TextView cashbackText, ComposeView composeView,
            TextView distanceFromCenter, ImageView distanceFromCenterImage, LinearLayout highlights,
            TextView hotelName, TextView starRatingIcon, TripAdvisorScoreView tripAdvisorRating,
            TextView tripadvisorCommentsCount) {
        // 0 means no observed local fields; the item rebinds only when it is set again.
        super(_bindingComponent, _root, 0);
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

    /**
     * Abstract here, so how a new item reaches the views depends entirely on the concrete binding.
     */
    public abstract void setItem(@Nullable LodgingCoverSectionItem.NamePriceHeaderWithShimmer item);

    /**
     * Returns whatever mItem holds, null if no item has been stored.
     */
    @Nullable
    public LodgingCoverSectionItem.NamePriceHeaderWithShimmer getItem() {
        return mItem;
    }

    /**
     * With a null root, attachToRoot has no effect, as with LayoutInflater.
     */
    @NonNull
    public static CoverHotelNameHeaderWithShimmerRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoverHotelNameHeaderWithShimmerRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot, @Nullable Object component) {
        // The binder mapper picks the implementation from the tag of cover_hotel_name_header_with_shimmer_redesign.
        return ViewDataBinding.<CoverHotelNameHeaderWithShimmerRedesignBinding>inflateInternal(inflater, R.layout.cover_hotel_name_header_with_shimmer_redesign, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and unattached, so the layout's root layout params are not resolved
     * against a parent.
     */
    @NonNull
    public static CoverHotelNameHeaderWithShimmerRedesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that already exists instead of inflating a new one.
     */
    public static CoverHotelNameHeaderWithShimmerRedesignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoverHotelNameHeaderWithShimmerRedesignBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from cover_hotel_name_header_with_shimmer_redesign.
        return (CoverHotelNameHeaderWithShimmerRedesignBinding) bind(component, view, R.layout.cover_hotel_name_header_with_shimmer_redesign);
    }
}
