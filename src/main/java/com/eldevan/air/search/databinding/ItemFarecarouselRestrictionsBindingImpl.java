/*
 * Binds a fare carousel restrictions item by delegating to an included restrictions cell binding.
 * The constructor maps the root and the included layout, registers the child with
 * setContainedBinding and invalidates both. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach the child, so parent and child behave as one unit.
 * executeBindings copies the item's restriction list into the child's state when the item bit or
 * the full-invalidate bit is set, then runs the child's own bindings.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.air.search.farecarousel.FareDetailItem;
import com.eldevan.air.views.R;
import com.eldevan.air.views.databinding.CellTripRestrictionsBinding;

import java.util.List;

public final class ItemFarecarouselRestrictionsBindingImpl extends ItemFarecarouselRestrictionsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Two binding slots: slot 0 is the root, and its included cell_trip_restrictions layout lands
    // in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"cell_trip_restrictions"},
        new int[] {1},
        new int[] {R.layout.cell_trip_restrictions});
  }
  public final CellTripRestrictionsBinding mboundView0;

  public ItemFarecarouselRestrictionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
  }
  private ItemFarecarouselRestrictionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (CellTripRestrictionsBinding) bindings[1];
    // Registers the child so its rebinds are tied to this binding's pass.
    setContainedBinding(this.mboundView0);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full refresh reaches the included cell and not just this
    // binding's flags.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, because the child's bindings run inside
    // this executeBindings.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (56 == variableId) {
      // The cast throws ClassCastException for a non-restriction object; null is accepted and
      // later yields a null list.
      this.mItem = (FareDetailItem.FareDetailRestriction) variable;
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
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List restrictions = null;
    FareDetailItem.FareDetailRestriction item = mItem;
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null item, restrictions stays null and setState receives null.
      if (item != null) {
        // read item.restrictions
        restrictions = item.getRestrictions();
      }
      this.mboundView0.setState(restrictions);
    }
    // Runs on every pass, even when no bit of this binding was set, so the child's own pending
    // changes are applied.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
