/*
 * Declares the view fields and variables for the price drop info layout. There are seven non-null
 * views: a close button, a call-to-action button, an items container, three text views and a terms
 * link. There are also a LiveData of the loaded state and a close click listener. Subclasses
 * implement both setters, and the getters return the stored fields.
 */
package com.eldevan.priceintel.views.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.eldevan.priceintel.views.pricedrop.State;

public abstract class FragmentPriceDropInfoBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageButton priceDropInfoClose;

  @NonNull
  public final MaterialButton priceDropInfoCta;

  @NonNull
  public final LinearLayout priceDropInfoItems;

  @NonNull
  public final AppCompatTextView priceDropInfoItemsHeader;

  @NonNull
  public final AppCompatTextView priceDropInfoSubtitle;

  @NonNull
  public final AppCompatTextView priceDropInfoTitle;

  @NonNull
  public final AppCompatTextView priceDropTermsLink;

  /**
   * Kept as LiveData so that a new value, and not only a new setState call, can trigger a rebind
   * in the subclass.
   */
  public LiveData<State.Loaded> mState;

  public View.OnClickListener mOnClose;

  public FragmentPriceDropInfoBinding(Object _bindingComponent, View _root,
      AppCompatImageButton priceDropInfoClose, MaterialButton priceDropInfoCta,
      LinearLayout priceDropInfoItems, AppCompatTextView priceDropInfoItemsHeader,
      AppCompatTextView priceDropInfoSubtitle, AppCompatTextView priceDropInfoTitle,
      AppCompatTextView priceDropTermsLink) {
    // Passes 1 observed field, the slot that the subclass uses for the state LiveData.
    super(_bindingComponent, _root, 1);
    this.priceDropInfoClose = priceDropInfoClose;
    this.priceDropInfoCta = priceDropInfoCta;
    this.priceDropInfoItems = priceDropInfoItems;
    this.priceDropInfoItemsHeader = priceDropInfoItemsHeader;
    this.priceDropInfoSubtitle = priceDropInfoSubtitle;
    this.priceDropInfoTitle = priceDropInfoTitle;
    this.priceDropTermsLink = priceDropTermsLink;
  }

  public abstract void setState(LiveData<State.Loaded> state);

  public abstract void setOnClose(View.OnClickListener onClose);

  public LiveData<State.Loaded> getState() {
    return mState;
  }

  public View.OnClickListener getOnClose() {
    return mOnClose;
  }
}
