/*
 * Abstract data-binding class for the cover_hotel_name_header_redesign layout. It exposes that
 * layout's views as final fields and holds one LodgingCoverSectionItem.NamePriceHeader item, while
 * a concrete subclass implements setItem to push the item into the views. Callers get an instance
 * from the static inflate overloads, which build a new view tree, or from the bind overloads,
 * which wrap a tree already inflated from the same layout. The overloads without a component
 * argument forward to the component-taking ones with DataBindingUtil's default component, so each
 * path ends in inflateInternal or the protected bind for the same layout resource.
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

public abstract class CoverHotelNameHeaderRedesignBinding extends ViewDataBinding {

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
    public final LinearLayout priceBeforeVoucherLayout;

    @NonNull
    public final TextView priceOverall;

    @NonNull
    public final LinearLayout savingsBadgeContainer;

    @NonNull
    public final TextView soldOut;

    @NonNull
    public final TextView starRatingIcon;

    @NonNull
    public final TextView strikethroughPrice;

    @NonNull
    public final TripAdvisorScoreView tripAdvisorRating;

    @NonNull
    public final TextView tripadvisorCommentsCount;

    @NonNull
    public final TextView walletDiscountText;


    /**
     * Last item given to setItem in the subclass; it stays null until then, and getItem returns it
     * as is.
     */
    public LodgingCoverSectionItem.NamePriceHeader mItem;

    public CoverHotelNameHeaderRedesignBinding(Object _bindingComponent, View _root,
        ImageView cashbackImage, TextView cashbackText, ComposeView composeView,
        TextView distanceFromCenter, ImageView distanceFromCenterImage, LinearLayout highlights,
        TextView hotelName, TextView price, LinearLayout priceBeforeVoucherLayout,
        TextView priceOverall, LinearLayout savingsBadgeContainer, TextView soldOut,
        TextView starRatingIcon, TextView strikethroughPrice, TripAdvisorScoreView tripAdvisorRating,
        TextView tripadvisorCommentsCount, TextView walletDiscountText) {
        // The third argument is the number of observable local fields, here 0, so the base class
        // registers no field listeners for this binding.
        super(_bindingComponent, _root, 0);
        this.cashbackImage = cashbackImage;
        this.cashbackText = cashbackText;
        this.composeView = composeView;
        this.distanceFromCenter = distanceFromCenter;
        this.distanceFromCenterImage = distanceFromCenterImage;
        this.highlights = highlights;
        this.hotelName = hotelName;
        this.price = price;
        this.priceBeforeVoucherLayout = priceBeforeVoucherLayout;
        this.priceOverall = priceOverall;
        this.savingsBadgeContainer = savingsBadgeContainer;
        this.soldOut = soldOut;
        this.starRatingIcon = starRatingIcon;
        this.strikethroughPrice = strikethroughPrice;
        this.tripAdvisorRating = tripAdvisorRating;
        this.tripadvisorCommentsCount = tripadvisorCommentsCount;
        this.walletDiscountText = walletDiscountText;
    }

    public abstract void setItem(LodgingCoverSectionItem.NamePriceHeader item);

    public LodgingCoverSectionItem.NamePriceHeader getItem() {
        return mItem;
    }

    /**
     * Uses the default binding component; when attachToRoot is true the new root view is added to
     * root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static CoverHotelNameHeaderRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoverHotelNameHeaderRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot, @Nullable Object component) {
        // The binder mapper picks the implementation from the tag of cover_hotel_name_header_redesign.
        return ViewDataBinding.<CoverHotelNameHeaderRedesignBinding>inflateInternal(inflater, R.layout.cover_hotel_name_header_redesign, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the returned root gets no layout parameters
     * from a parent until the caller adds it to one.
     */
    @NonNull
    public static CoverHotelNameHeaderRedesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view tree with the default component instead of inflating a new one.
     */
    public static CoverHotelNameHeaderRedesignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoverHotelNameHeaderRedesignBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from cover_hotel_name_header_redesign.
        return (CoverHotelNameHeaderRedesignBinding) bind(component, view, R.layout.cover_hotel_name_header_redesign);
    }
}
