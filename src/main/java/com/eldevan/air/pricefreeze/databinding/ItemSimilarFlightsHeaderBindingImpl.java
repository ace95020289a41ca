/*
 * Binds the similar flights header, whose views stay static: the constructor looks up the root and
 * the chooseAnotherFlight text view, and executeBindings only clears the dirty flags. setVariable
 * accepts the item and time formatter ids but stores neither, so setting them never requests a
 * rebind.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.pricefreeze.R;
import com.eldevan.air.pricefreeze.similarflights.list.Item;
import com.eldevan.joda.formatter.TimeFormatter;

public final class ItemSimilarFlightsHeaderBindingImpl extends ItemSimilarFlightsHeaderBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The chooseAnotherFlight view is found by its id and placed in slot 1 of the two-slot
    // bindings array.
    sViewsWithIds.put(R.id.chooseAnotherFlight, 1);
  }
  public long mDirtyFlags = -1;

  public ItemSimilarFlightsHeaderBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
    // The looked-up view is kept only in a local variable, and nothing binds to it.
    TextView chooseAnotherFlight = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  // The variables are declared by the layout but not bound to any view.
  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    switch(variableId) {
      case 56 : {
        Item.Header data = (Item.Header) variable;
        return true;
      }
      case 120 : {
        TimeFormatter timeFormatter = (TimeFormatter) variable;
        return true;
      }
    }
    return false;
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
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until the next executeBindings
        // clears it.
        mDirtyFlags = 4;
    }

    requestRebind();
  }
}
