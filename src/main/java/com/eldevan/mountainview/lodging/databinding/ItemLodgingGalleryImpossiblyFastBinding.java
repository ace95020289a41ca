/*
 * Declares the views and variables for a lodging row in a gallery layout. The views cover the
 * name, current, overall and struck-through prices, a taxes note, sold-out text, distance, a star
 * icon, a rating view, highlights, a picks badge, an image and a watch button. The constructor
 * sets the fields once, and they never change. The concrete binding fills them from the inflated
 * layout and reads mItem and mBitmapModifier when binding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.imagegallery.BitmapModifier;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView;

public abstract class ItemLodgingGalleryImpossiblyFastBinding extends ViewDataBinding {

    @NonNull
    public final TextView distanceFromSearch;

    @NonNull
    public final LinearLayout highlights;

    @NonNull
    public final FrameLayout hopperPicksBadge;

    @NonNull
    public final TextView hotelName;

    @NonNull
    public final ImageView lodgingGallery;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceOverall;

    @NonNull
    public final TripAdvisorScoreView ratinglayout;

    @NonNull
    public final TextView soldOut;

    @NonNull
    public final TextView starRatingIcon;

    @NonNull
    public final TextView strikethroughPrice;

    @NonNull
    public final TextView taxesAndFeesIncl;

    @NonNull
    public final WatchButtonView watchButton;

    /**
     * Both variables start null; the concrete binding reads them when it writes the views.
     */
    public BitmapModifier mBitmapModifier;

    public ListViewItem.Lodging mItem;

    /**
     * Callers must pass the thirteen views in this parameter order, which is alphabetical by field
     * name. Swapping two of the same type, such as price and priceOverall, still compiles but
     * assigns the wrong view to each field.
     */
    public ItemLodgingGalleryImpossiblyFastBinding(Object _bindingComponent, View _root, TextView distanceFromSearch, LinearLayout highlights, FrameLayout hopperPicksBadge, TextView hotelName, ImageView lodgingGallery, TextView price, TextView priceOverall, TripAdvisorScoreView ratinglayout, TextView soldOut, TextView starRatingIcon, TextView strikethroughPrice, TextView taxesAndFeesIncl, WatchButtonView watchButton) {
        super(_bindingComponent, _root, 0);
        this.distanceFromSearch = distanceFromSearch;
        this.highlights = highlights;
        this.hopperPicksBadge = hopperPicksBadge;
        this.hotelName = hotelName;
        this.lodgingGallery = lodgingGallery;
        this.price = price;
        this.priceOverall = priceOverall;
        this.ratinglayout = ratinglayout;
        this.soldOut = soldOut;
        this.starRatingIcon = starRatingIcon;
        this.strikethroughPrice = strikethroughPrice;
        this.taxesAndFeesIncl = taxesAndFeesIncl;
        this.watchButton = watchButton;
    }
}
