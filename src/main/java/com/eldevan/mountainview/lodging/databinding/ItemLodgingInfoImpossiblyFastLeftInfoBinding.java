/*
 * Declares the abstract binding for the left info column of a lodging list item and holds one
 * final reference to each view that the generated subclass binds. The subclass maps the layout's
 * views and passes them to this constructor. It also implements setItem, which stores the lodging
 * item and schedules a rebind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem;

/**
 * Base for the left column of the lodging info block: rating, star rating, distance, cashback,
 * price freeze entry and highlights. The ten views are fixed at construction.
 */
public abstract class ItemLodgingInfoImpossiblyFastLeftInfoBinding extends ViewDataBinding {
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
	public final MaterialCardView priceFreezeButton;
	@NonNull
	public final ConstraintLayout ratinglayout;
	@NonNull
	public final TextView starRatingIcon;
	@NonNull
	public final TripAdvisorScoreView tripAdvisorScore;
	@NonNull
	public final TextView tripadvisorCommentsCount;

	/**
	 * Last item handed to setItem; null until then.
	 */
	public ListViewItem.Lodging mItem;

	/**
	 * Zero local fields go to the library because nothing in the item is observed for changes.
	 * Each view argument must be non-null to honor the NonNull fields.
	 */
	public ItemLodgingInfoImpossiblyFastLeftInfoBinding(Object bindingComponent, View root, ImageView cashbackImage, TextView cashbackText, TextView distanceFromCenter, ImageView distanceFromCenterImage, LinearLayout highlights, MaterialCardView priceFreezeButton, ConstraintLayout ratingLayout, TextView starRatingIcon, TripAdvisorScoreView tripAdvisorScore, TextView tripadvisorCommentsCount) {
		super(bindingComponent, root, 0);
		this.cashbackImage = cashbackImage;
		this.cashbackText = cashbackText;
		this.distanceFromCenter = distanceFromCenter;
		this.distanceFromCenterImage = distanceFromCenterImage;
		this.highlights = highlights;
		this.priceFreezeButton = priceFreezeButton;
		// The parameter ratingLayout is stored in the lower-case field ratinglayout, and
		// subclasses must use the field name.
		this.ratinglayout = ratingLayout;
		this.starRatingIcon = starRatingIcon;
		this.tripAdvisorScore = tripAdvisorScore;
		this.tripadvisorCommentsCount = tripadvisorCommentsCount;
	}

	/**
	 * The shown implementation stores the item in mItem and requests a rebind, so the views change
	 * only on the next binding pass.
	 */
	public abstract void setItem(ListViewItem.Lodging item);
}
