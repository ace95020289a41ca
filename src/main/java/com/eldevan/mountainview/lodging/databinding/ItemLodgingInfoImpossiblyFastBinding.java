/*
 * Declares the views of the lodging info block (name, price, taxes note, ratings, review count,
 * distance, cashback, highlights, savings badge, ad label and sold-out label) plus the item
 * variable, and leaves setItem to subclasses. The card binding includes this layout. It calls
 * setItem with its own item whenever the item changes or everything is invalidated, then runs this
 * binding's pending work.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem;

public abstract class ItemLodgingInfoImpossiblyFastBinding extends ViewDataBinding {
	@NonNull
	public final TextView adLabel;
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
	public final MaterialCardView priceFreezeButton;
	@NonNull
	public final TextView priceOverall;
	@NonNull
	public final FrameLayout savingsBadge;
	@NonNull
	public final TextView soldOut;
	@NonNull
	public final TextView starRatingIcon;
	@NonNull
	public final TextView taxesAndFeesIncl;
	@NonNull
	public final TripAdvisorScoreView tripAdvisorScore;
	@NonNull
	public final TextView tripadvisorCommentsCount;

	public ListViewItem.Lodging mItem;

	public ItemLodgingInfoImpossiblyFastBinding(Object bindingComponent, View root, TextView adLabel, ImageView cashbackImage, TextView cashbackText, TextView distanceFromCenter, ImageView distanceFromCenterImage, LinearLayout highlights, TextView hotelName, MaterialCardView priceFreezeButton, TextView priceOverall, FrameLayout savingsBadge, TextView soldOut, TextView starRatingIcon, TextView taxesAndFeesIncl, TripAdvisorScoreView tripAdvisorScore, TextView tripadvisorCommentsCount) {
		// Zero observable local fields are tracked by the base binding.
		super(bindingComponent, root, 0);
		this.adLabel = adLabel;
		this.cashbackImage = cashbackImage;
		this.cashbackText = cashbackText;
		this.distanceFromCenter = distanceFromCenter;
		this.distanceFromCenterImage = distanceFromCenterImage;
		this.highlights = highlights;
		this.hotelName = hotelName;
		this.priceFreezeButton = priceFreezeButton;
		this.priceOverall = priceOverall;
		this.savingsBadge = savingsBadge;
		this.soldOut = soldOut;
		this.starRatingIcon = starRatingIcon;
		this.taxesAndFeesIncl = taxesAndFeesIncl;
		this.tripAdvisorScore = tripAdvisorScore;
		this.tripadvisorCommentsCount = tripadvisorCommentsCount;
	}

	/**
	 * ItemLodgingImpossiblyFastWithCardBindingImpl calls this during its executeBindings whenever
	 * bit 1 or bit 4 is dirty, passing null when the card has no item.
	 */
	public abstract void setItem(ListViewItem.Lodging Item);
}
