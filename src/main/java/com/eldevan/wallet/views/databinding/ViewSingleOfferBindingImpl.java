/*
 * Writes one Offer into the row's views. setOffer, or setVariable with BR.offer, stores the offer,
 * sets bit 0x1 and requests a rebind. executeBindings then takes and clears the flags under the
 * lock. If either bit was set, it rewrites the illustration, title, itemized details, button text
 * and button action together.
 */
package com.eldevan.wallet.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.Bindings;
import com.eldevan.hopper_ui.views.itemizedinformation.BindingsKt;
import com.eldevan.wallet.views.BR;
import com.eldevan.wallet.views.Offer;

/**
 * Dirty bits: 0x1 means the offer was set, 0x2 means a full invalidate. Both rebind every view.
 */
public class ViewSingleOfferBindingImpl extends ViewSingleOfferBinding {

  private long mDirtyFlags = -1L;

  public ViewSingleOfferBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five bound views: the root at index 0, then the illustration, title, details and button at 1
    // to 4, the order the casts below rely on.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ViewSingleOfferBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
        (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[3],
        (com.google.android.material.button.MaterialButton) bindings[4]);
    ((android.view.ViewGroup) bindings[0]).setTag(null);
    this.offerIllustration.setTag(null);
    this.offerTitle.setTag(null);
    this.offerDetails.setTag(null);
    this.offerCta.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits; 0x2 alone still passes the 0x3 check.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.offer == variableId) {
      setOffer((Offer) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOffer(@Nullable Offer offer) {
    this.mOffer = offer;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.offer);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock lets a setOffer made during this pass schedule a further pass.
      mDirtyFlags = 0;
    }
    Offer offer = mOffer;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null offer passes null to each helper, so every view is rebound even with nothing to
      // show; a non-null offer's button text and action both come from its cta.
      Bindings.safeDrawable(this.offerIllustration, offer == null ? null : offer.getIllustration());
      Bindings.safeText(this.offerTitle, offer == null ? null : offer.getTitle());
      BindingsKt.information(this.offerDetails, offer == null ? null : offer.getDetails());
      Bindings.safeText(this.offerCta, offer == null ? null : offer.getCta().getText());
      Bindings.onClick(this.offerCta, offer == null ? null : offer.getCta().getAction());
    }
  }
}
