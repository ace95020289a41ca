/*
 * Abstract binding for the fare detail header. It exposes the title, description and price
 * difference text views and the header image view. It also holds the header item and an
 * Html.TagHandler, which the subclass combines when rendering the title.
 */
package com.eldevan.air.search.databinding;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.faredetail.FareDetailItem;

public abstract class ItemFaredetailHeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextView faredetailHeaderDescriptionText;

  @NonNull
  public final ImageView faredetailHeaderFarebearImage;

  @NonNull
  public final TextView faredetailHeaderPriceDiffText;

  @NonNull
  public final TextView faredetailHeaderTitleText;

  public @Nullable FareDetailItem.FareDetailHeader mItem;

  /**
   * Optional; it is passed along with the title text when the title is rendered as HTML.
   */
  public @Nullable Html.TagHandler mTagHandler;

  /**
   * Takes the root first and the binding component last, unlike the other bindings here, so
   * callers must pass arguments in this order.
   */
  public ItemFaredetailHeaderBinding(View _root, ImageView faredetailHeaderFarebearImage,
      TextView faredetailHeaderDescriptionText, TextView faredetailHeaderPriceDiffText,
      TextView faredetailHeaderTitleText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.faredetailHeaderDescriptionText = faredetailHeaderDescriptionText;
    this.faredetailHeaderFarebearImage = faredetailHeaderFarebearImage;
    this.faredetailHeaderPriceDiffText = faredetailHeaderPriceDiffText;
    this.faredetailHeaderTitleText = faredetailHeaderTitleText;
  }

}
