package com.eldevan.wallet.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.wallet.views.Offer;
import com.eldevan.wallet.views.R;

/**
 * Base binding for the view_single_offer layout: one wallet offer with its illustration, title,
 * itemized details and call to action.
 */
public abstract class ViewSingleOfferBinding extends ViewDataBinding {

  @NonNull
  public final ImageView offerIllustration;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final LinearLayout offerDetails;

  @NonNull
  public final MaterialButton offerCta;

  @Bindable
  protected Offer mOffer;

  protected ViewSingleOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView offerIllustration, TextView offerTitle, LinearLayout offerDetails,
      MaterialButton offerCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerIllustration = offerIllustration;
    this.offerTitle = offerTitle;
    this.offerDetails = offerDetails;
    this.offerCta = offerCta;
  }

  /**
   * Implementations mark the value dirty and schedule a rebind.
   */
  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  /**
   * With attachToRoot the new row is added to root, after its existing children.
   */
  @NonNull
  public static ViewSingleOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.view_single_offer, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new ViewSingleOfferBindingImpl(null, view);
  }
}
