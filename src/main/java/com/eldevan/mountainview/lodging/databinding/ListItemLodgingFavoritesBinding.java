/*
 * Holds the views of a favorites lodging row so code can reach them by field instead of looking
 * them up by id. The row has a hotel name, several price labels, sold-out and tax labels, a
 * gallery, a score view with its comment count, a highlights container and a watch button. The
 * constructor receives each view already resolved and stores it in a final field. The two variable
 * fields, a bitmap modifier and a lodging row, stay mutable and start as null.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.imagegallery.BitmapModifier;
import com.eldevan.mountainview.lodging.favorites.WatchItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView;

public abstract class ListItemLodgingFavoritesBinding extends ViewDataBinding {
    /**
     * The 0 given to ViewDataBinding is the count of observable local fields, so no field-change
     * listeners are set up for this layout. Each view argument is assigned once to its final
     * field, so later code always sees the same view instance for the binding's whole life.
     */
    public ListItemLodgingFavoritesBinding(Object _bindingComponent, View _root, LinearLayout highlights, TextView hotelName, TextView label, LodgingGallery lodgingGallery, ConstraintLayout lodgingListItem, TextView price, TextView priceOverall, ConstraintLayout pricesArea, TextView soldOut, TextView starRatingIcon, TextView strikethroughPrice, TextView taxesAndFeesIncl, TripAdvisorScoreView tripAdvisorScore, TextView tripadvisorCommentsCount, WatchButtonView watchButton) {
        super(_bindingComponent, _root, 0);
        this.highlights = highlights;
        this.hotelName = hotelName;
        this.label = label;
        this.lodgingGallery = lodgingGallery;
        this.lodgingListItem = lodgingListItem;
        this.price = price;
        this.priceOverall = priceOverall;
        this.soldOut = soldOut;
        this.pricesArea = pricesArea;
        this.starRatingIcon = starRatingIcon;
        this.strikethroughPrice = strikethroughPrice;
        this.taxesAndFeesIncl = taxesAndFeesIncl;
        this.tripAdvisorScore = tripAdvisorScore;
        this.tripadvisorCommentsCount = tripadvisorCommentsCount;
        this.watchButton = watchButton;
    }

    /**
     * Unlike the view fields, these two are not final and are not set by the constructor, so each
     * is null until something assigns it.
     */
    public BitmapModifier mBitmapModifier;
    public WatchItem.LodgingRow mItem;
    @NonNull
    public final LinearLayout highlights;
    @NonNull
    public final TextView hotelName;
    @NonNull
    public final TextView label;
    @NonNull
    public final LodgingGallery lodgingGallery;
    @NonNull
    public final ConstraintLayout lodgingListItem;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView priceOverall;
    @NonNull
    public final TextView soldOut;
    @NonNull
    public final ConstraintLayout pricesArea;
    @NonNull
    public final TextView starRatingIcon;
    @NonNull
    public final TextView strikethroughPrice;
    @NonNull
    public final TextView taxesAndFeesIncl;
    @NonNull
    public final TripAdvisorScoreView tripAdvisorScore;
    @NonNull
    public final TextView tripadvisorCommentsCount;
    @NonNull
    public final WatchButtonView watchButton;
}
