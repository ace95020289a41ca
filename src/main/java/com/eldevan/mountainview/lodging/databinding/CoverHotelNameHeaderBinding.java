/*
 * Holds the views of a lodging cover header: the hotel name, star rating text, a TripAdvisor score
 * view with a comments count, and the distance from the center. It also holds the highlights,
 * several price texts including a strikethrough price and an overall price, sold-out text, a
 * cashback image and text, wallet discount text and two wallet toggle frames. The bound item lives
 * in mItem, where the generated subclass reads it to fill these views.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;

public abstract class CoverHotelNameHeaderBinding extends ViewDataBinding {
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
  public final TextView price;

  @NonNull
  public final LinearLayout priceBeforeVoucherLayout;

  @NonNull
  public final TextView priceOverall;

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
   * The selected and unselected wallet toggles are separate frames, not one view with two states.
   */
  @NonNull
  public final FrameLayout walletToggleSelected;

  @NonNull
  public final FrameLayout walletToggleUnselected;

  /**
   * This field is public and never assigned here, so it stays null until code outside this class
   * stores a header item.
   */
  public LodgingCoverSectionItem.NamePriceHeader mItem;

  /**
   * The generated subclass must pass the views in exactly this parameter order; each one is stored
   * in the field of the same name.
   */
  public CoverHotelNameHeaderBinding(Object _bindingComponent, View _root,
      ImageView cashbackImage, TextView cashbackText, TextView distanceFromCenter,
      ImageView distanceFromCenterImage, LinearLayout highlights, TextView hotelName,
      TextView price, LinearLayout priceBeforeVoucherLayout, TextView priceOverall,
      TextView soldOut, TextView starRatingIcon, TextView strikethroughPrice,
      TripAdvisorScoreView tripAdvisorRating, TextView tripadvisorCommentsCount,
      TextView walletDiscountText, FrameLayout walletToggleSelected,
      FrameLayout walletToggleUnselected) {
    // Zero observable local fields, so the base binding registers no field listeners for this
    // header.
    super(_bindingComponent, _root, 0);
    this.cashbackImage = cashbackImage;
    this.cashbackText = cashbackText;
    this.distanceFromCenter = distanceFromCenter;
    this.distanceFromCenterImage = distanceFromCenterImage;
    this.highlights = highlights;
    this.hotelName = hotelName;
    this.price = price;
    this.priceBeforeVoucherLayout = priceBeforeVoucherLayout;
    this.priceOverall = priceOverall;
    this.soldOut = soldOut;
    this.starRatingIcon = starRatingIcon;
    this.strikethroughPrice = strikethroughPrice;
    this.tripAdvisorRating = tripAdvisorRating;
    this.tripadvisorCommentsCount = tripadvisorCommentsCount;
    this.walletDiscountText = walletDiscountText;
    this.walletToggleSelected = walletToggleSelected;
    this.walletToggleUnselected = walletToggleUnselected;
  }
}
