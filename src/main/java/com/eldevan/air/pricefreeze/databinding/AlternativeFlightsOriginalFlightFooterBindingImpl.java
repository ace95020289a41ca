/*
 * Binds the original flight's total due into the footer price text. The constructor maps the
 * layout's views and marks everything dirty. setOriginalFarePricingCopy, or setVariable with id
 * 75, stores the pricing, sets a dirty bit and requests a rebind. executeBindings later clears
 * those bits under the object's lock and rewrites the text when one of them is set.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.pricefreeze.frozen.OriginalFlightPricing;
import com.eldevan.databinding.Bindings;

public final class AlternativeFlightsOriginalFlightFooterBindingImpl
  extends AlternativeFlightsOriginalFlightFooterBinding
{
  /**
   * Views with no binding expression, mapped to slots 2 to 4; the slot count of 5 passed to
   * mapBindings must exceed the highest index here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bit 0x1 marks a new pricing value and 0x2 a full invalidation; guarded by synchronized(this).
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(com.eldevan.air.pricefreeze.R.id.top_divider, 2);
    sViewsWithIds.put(com.eldevan.air.pricefreeze.R.id.alternative_flights_footer_icon, 3);
    sViewsWithIds.put(com.eldevan.air.pricefreeze.R.id.alternative_flights_footer_title, 4);
  }
  
  public AlternativeFlightsOriginalFlightFooterBindingImpl(DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, bindingViews(bindingComponent, root, 5));
  }
  
  // Maps the layout's views once and hands them to the superclass constructor
  private AlternativeFlightsOriginalFlightFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(root, (TextView)bindings[1], bindingComponent);
    this.alternativeFlightFooterFarePrice.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    setRootTag(root);
    // Makes the first pass write the text even if no pricing is ever set, in which case null is
    // bound.
    invalidateAll();
  }
  
  private static Object[] bindingViews(DataBindingComponent bindingComponent, View root, int numBindings)
  {
    return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, null, sViewsWithIds);
  }
  
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Reading and zeroing under one lock means a setter running during the pass sets its bit
      // again for a later pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    OriginalFlightPricing originalFarePricingCopy = this.mOriginalFarePricingCopy;
    String totalDue = null;
    // Mask 0x3 covers both bits: after only the setter the flags are 1 (1 & 3 = 1), and after
    // invalidateAll they are 2, so either case rebinds.
    if (((dirtyFlags & 0x3) != 0L) && (originalFarePricingCopy != null)) {
      totalDue = originalFarePricingCopy.getTotalDue();
    }
    if ((dirtyFlags & 0x3) != 0L) {
      Bindings.htmlText(this.alternativeFlightFooterFarePrice, totalDue);
    }
  }
  
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  public final void setOriginalFarePricingCopy(@Nullable OriginalFlightPricing originalFarePricingCopy)
  {
    this.mOriginalFarePricingCopy = originalFarePricingCopy;
    synchronized (this)
    {
      // OR keeps a pending invalidation bit.
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }
  
  public final boolean setVariable(int variableId, @Nullable Object variable)
  {
    if (75 == variableId)
    {
      setOriginalFarePricingCopy((OriginalFlightPricing)variable);
      return true;
    }
    return false;
  }
}
