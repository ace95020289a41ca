/*
 * Binds a slice row whose inner frame wraps an included flight cell, in the same way as the
 * alternative flights card but with a frame as root. Variables set through setVariable mark dirty
 * bits, and executeBindings reads and clears them atomically, then forwards the fare, slice, tag
 * handler and time formatter to the nested cell and wires the frame click to the item's select
 * callback. Invalidation, pending state and the lifecycle owner are passed down to the nested
 * cell.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.air.models.Slice;
import com.eldevan.air.models.shopping.Fare;
import com.eldevan.air.models.shopping.RatedSlice;
import com.eldevan.air.pricefreeze.R;
import com.eldevan.air.pricefreeze.similarflights.list.Item;
import com.eldevan.databinding.Bindings;
import com.eldevan.joda.formatter.TimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemSimilarFlightsSliceBindingImpl extends ItemSimilarFlightsSliceBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Slot 1 is the frame that includes the cell layout, and slot 2 receives the cell's own
    // binding; slot 0 is the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(1, 
        new String[] {"cell_similar_flights_flight"},
        new int[] {2},
        new int[] {R.layout.cell_similar_flights_flight});
  }
  @NonNull
  public final FrameLayout mboundView1;
  public final CellSimilarFlightsFlightBinding mboundView11;
  /**
   * Starts fully set; invalidateAll in the constructor narrows it to the full-rebind bit 8.
   */
  public long mDirtyFlags = -1;

  public ItemSimilarFlightsSliceBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // The returned array holds the root frame, the inner frame and the included cell binding.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (CellSimilarFlightsFlightBinding) bindings[2];
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Html.TagHandler tagHandler = this.mTagHandler;
    Item.SelectableSlice item = this.mItem;
    TimeFormatter timeFormatter = this.mTimeFormatter;

    // bit 0: tagHandler, bit 1: item, bit 2: timeFormatter, bit 3: full rebind
    long dirtyFlags1 = dirtyFlags & 9L;
    // Every mask includes bit 8. For example, a fresh item alone gives flags 2, and only 2 & 10 is
    // nonzero, so the tag handler and time formatter are not resent.
    long dirtyFlags0 = dirtyFlags & 10L;
    long dirtyFlags2 = dirtyFlags & 12L;

    Function0<Unit> itemOnSelect = null;
    Fare itemRatedSliceFare = null;
    Slice itemRatedSliceSlice = null;

    // If the item or its rated slice is null, the callback, fare and slice stay null and are still
    // pushed, clearing the cell's old values.
    if (dirtyFlags0 != 0L) {
      RatedSlice itemRatedSlice = null;
      if (item != null) {
        itemRatedSlice = item.getRatedSlice();
        itemOnSelect = item.getOnSelect();
      }
      if (itemRatedSlice != null) {
        itemRatedSliceFare = itemRatedSlice.getFare();
        itemRatedSliceSlice = itemRatedSlice.getSlice();
      }
    }
    if (dirtyFlags0 != 0L) {
        Bindings.onClick(this.mboundView1, itemOnSelect);
        this.mboundView11.setFare(itemRatedSliceFare);
        this.mboundView11.setSlice(itemRatedSliceSlice);
    }
    if (dirtyFlags1 != 0L) {
        this.mboundView11.setTagHandler(tagHandler);
    }
    if (dirtyFlags2 != 0L) {
        this.mboundView11.setTimeFormatter(timeFormatter);
    }
    // Executes the nested cell's own bindings right away, so the values just set take effect in
    // this pass.
    executeBindingsOn(mboundView11);
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    switch(variableId) {
      case 114 : {
        mTagHandler = (Html.TagHandler) variable;
        synchronized(this) {
          // Writes go under the lock that executeBindings uses to snapshot and clear, so no bit
          // set afterwards is lost.
          mDirtyFlags |= 1;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
        return true;
      }
      case 56 : {
        mItem = (Item.SelectableSlice) variable;
        synchronized(this) {
          mDirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
        return true;
      }
      case 120 : {
        mTimeFormatter = (TimeFormatter) variable;
        synchronized(this) {
          mDirtyFlags |= 4;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
        return true;
      }
    }
    // An unmatched id leaves every field unchanged and returns false.
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding also counts as pending while its included cell still has work.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A plain assignment is enough because each mask tests bit 8.
        mDirtyFlags = 8;
    }

    // Also marks the nested cell fully dirty, so its own views refresh.
    mboundView11.invalidateAll();
    requestRebind();
  }


  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the nested cell on the same lifecycle owner.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }
}
