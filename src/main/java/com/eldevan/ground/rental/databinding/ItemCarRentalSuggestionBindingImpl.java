/*
 * Shows one CarRentalSuggestion in a card: the vehicle label, the price, two badges, a
 * free-cancellation flag, the vehicle image, a supplier logo and a click action on the whole card.
 * The item arrives through setVariable with id 56, which stores it, sets dirty bit 0 and requests
 * a rebind. executeBindings later copies every item value to its view. invalidateAll, called once
 * from the constructor, forces the first full bind.
 */
package com.eldevan.ground.rental.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableResource;
import com.eldevan.databinding.TextState;
import com.eldevan.ground.suggestion.CarRentalSuggestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemCarRentalSuggestionBindingImpl
  extends ItemCarRentalSuggestionBinding
{
  // Bit 0: item changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;
  /**
   * The root card and the logo image in slot 2 are kept here because the base class has no field
   * for them.
   */
  @NonNull
  public final CardView mboundView0;
  @NonNull
  public final ImageView mboundView2;
  
  public ItemCarRentalSuggestionBindingImpl(DataBindingComponent component, @NonNull View view)
  {
    // Passes null for the id map, so all 8 slots are found through tags: 0 is the card, 1 the
    // vehicle image, 2 the logo, 3 and 4 the badges, 5 the label, 6 the price and 7 the
    // free-cancellation text.
    this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, null));
  }
  
  private ItemCarRentalSuggestionBindingImpl(DataBindingComponent component, View view, Object[] bindings)
  {
    super(component, view, (TextView)bindings[5], (TextView)bindings[6], (ShapeableImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[7]);
    
    carLabel.setTag(null);
    carPrice.setTag(null);
    carRoundShapeImage.setTag(null);
    ccBadge.setTag(null);
    discountBadge.setTag(null);
    freeCancellation.setTag(null);
    mboundView0 = ((CardView)bindings[0]);
    mboundView0.setTag(null);
    mboundView2 = ((ImageView)bindings[2]);
    mboundView2.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CarRentalSuggestion item = mItem;
    long l = dirtyFlags & 3L;
    // The locals ccBadge and discountBadge hide the view fields of the same name, so the bind
    // calls below must use this. to reach the views; without the prefix they would refer to the
    // TextState values.
    TextState ccBadge;
    TextState vehicleLabel;
    Function0<Unit> onCarRentalSuggestionClicked;
    TextState dailyPrice;
    DrawableResource vehicleIllustration;
    DrawableResource supplierLogo;
    TextState discountBadge;
    boolean isCancellationFreeVisible;
    // A null item still leads to a bind pass, with null values and false visibility for the
    // free-cancellation label.
    if ((l != 0L) && (item != null))
    {
      ccBadge = item.getCcBadge();
      vehicleLabel = item.getVehicleLabel();
      onCarRentalSuggestionClicked = item.getOnCarRentalSuggestionClicked();
      dailyPrice = item.getDailyPrice();
      vehicleIllustration = item.getVehicleIllustration();
      supplierLogo = item.getSupplierLogo();
      discountBadge = item.getDiscountBadge();
      isCancellationFreeVisible = item.isCancellationFreeVisible();
    }
    else
    {
      ccBadge = null;
      isCancellationFreeVisible = false;
      vehicleLabel = null;
      onCarRentalSuggestionClicked = null;
      dailyPrice = null;
      vehicleIllustration = null;
      supplierLogo = null;
      discountBadge = null;
    }
    if (l != 0L)
    {
      Bindings.safeText(carLabel, vehicleLabel);
      Bindings.safeText(carPrice, dailyPrice);
      Bindings.safeDrawable(carRoundShapeImage, vehicleIllustration);
      Bindings.safeText(this.ccBadge, ccBadge);
      Bindings.safeText(this.discountBadge, discountBadge);
      Bindings.visibility(freeCancellation, isCancellationFreeVisible);
      Bindings.onClick(mboundView0, onCarRentalSuggestionClicked);
      Bindings.safeDrawable(mboundView2, supplierLogo);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    boolean bool = false;
    // Only id 56 is accepted; any other id returns false and leaves the item and the flags
    // untouched.
    if (56 == variableId)
    {
      mItem = (CarRentalSuggestion)value;
      synchronized (this)
      {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(56);
      super.requestRebind();
      bool = true;
    }
    return bool;
  }
}
