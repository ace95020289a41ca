/*
 * Binds the fare carousel pricing layout. The constructor maps the inflated views into an array,
 * stores the three text views, clears their tags and marks everything dirty. setVariable and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and, if either bit is set, pushes text state
 * to the three views through Bindings.safeText.
 */
package com.eldevan.air.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldevan.air.search.R;
import com.eldevan.air.search.farecarousel.FareDetailItem;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;

public final class ItemFarecarouselPricingBindingImpl extends ItemFarecarouselPricingBinding {

  /**
   * Views that have an id but no binding expression; their layout ids map to slots 4 and 5 of the
   * array that mapBindings fills, after the root (slot 0) and the three text views (slots 1 to 3).
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.faredetails_pricing_ccview_container, 4);
    sViewsWithIds.put(R.id.faredetails_pricing_ccview, 5);
  }

  public ItemFarecarouselPricingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots match the indices used by the static id map and by the private constructor's
    // casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ItemFarecarouselPricingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the tags used to locate each view while the layout was mapped.
    this.faredetailsPricingPricePerperson.setTag(null);
    this.faredetailsPricingPricingDisclaimer.setTag(null);
    this.faredetailsStrikethroughPricing.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves only the 0x2 bit set, so the first executeBindings pass rebinds all views even before
    // any item is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending item bit is dropped; 0x2 alone still satisfies the
        // 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 56 is accepted; any other id returns false, so the caller can tell the variable was
    // not handled.
    if (56 == variableId) {
      // the item is not kept; only its type is checked
      FareDetailItem.FareDetailsPricing item = (FareDetailItem.FareDetailsPricing) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(56);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a setVariable that arrives during binding
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after setVariable the flags are 0x1, and after invalidateAll they are 0x2; either
    // value ANDed with 0x3 is non-zero, so both paths reach the same three calls.
    if ((dirtyFlags & 0x3L) != 0) {
      Bindings.safeText(this.faredetailsPricingPricePerperson, (TextState) null);
      Bindings.safeText(this.faredetailsPricingPricingDisclaimer, (TextState) null);
      Bindings.safeText(this.faredetailsStrikethroughPricing, (TextState) null);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
