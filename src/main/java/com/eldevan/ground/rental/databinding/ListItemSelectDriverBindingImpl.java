/*
 * Binds one SelectDriverModel to a driver row: a toggle that can be checked and hidden, a row
 * click for editing, the name and the driver type. setItem, reached directly or through
 * setVariable with id 56, stores the item, sets dirty bit 0 and requests a rebind. executeBindings
 * then writes all six values. Building from a bare view goes through mapBindings and the private
 * constructor, which sets the flags and calls invalidateAll for the first full bind.
 */
package com.eldevan.ground.rental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.ground.driver.select.State;
import com.eldevan.ground.rental.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListItemSelectDriverBindingImpl
  extends ListItemSelectDriverBinding
{
  @NonNull
  public static final SparseIntArray sViewsWithIds;
  // Bit 0: item changed, bit 1: full rebind requested
  public long mDirtyFlags;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.driverIcon, 4);
    sViewsWithIds.put(R.id.chooseButtonContainer, 5);
  }
  
  /**
   * Only forwards the views to the base class and leaves tags, the root tag and the dirty flags as
   * they are; the private constructor performs those steps after calling this one.
   */
  public ListItemSelectDriverBindingImpl(Object bindingComponent, View view, ToggleButton chooseButton, ConstraintLayout driverLayout, TextView driverName, TextView driverType)
  {
    super(bindingComponent, view, chooseButton, driverLayout, driverName, driverType);
  }

  public ListItemSelectDriverBindingImpl(DataBindingComponent bindingComponent, View view)
  {
    // Uses six slots: 0 is the row layout, 1 the name, 2 the type and 3 the toggle, while 4 and 5
    // are the icon and button container, found by id but not kept.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }

  private ListItemSelectDriverBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    this(bindingComponent, view, (ToggleButton) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
    // Set after the chained constructor returns, then replaced by 2 in invalidateAll, so the first
    // executeBindings computes 2 & 3 = 2.
    mDirtyFlags = -1L;
    chooseButton.setTag(null);
    driverLayout.setTag(null);
    driverName.setTag(null);
    driverType.setTag(null);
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
    State.SelectDriverModel item = mItem;
    long l = dirtyFlags & 3L;
    Function0<Unit> onCheckDriver;
    Function0<Unit> onEditDriver;
    boolean isAvailableForSelection;
    TextState driverType;
    // The name is a plain String, so it goes through the library TextViewBindingAdapter rather
    // than Bindings.safeText, which the type text uses with a TextState.
    String name;
    boolean checked;
    if ((l != 0L) && (item != null))
    {
      onCheckDriver = item.getOnCheckDriver();
      onEditDriver = item.getOnEditDriver();
      isAvailableForSelection = item.isAvailableForSelection();
      driverType = item.getDriverType();
      name = item.getName();
      checked = item.getChecked();
    }
    else
    {
      isAvailableForSelection = false;
      onCheckDriver = null;
      onEditDriver = null;
      driverType = null;
      name = null;
      checked = false;
    }
    if (l != 0L)
    {
      // With a null item, the toggle is passed unchecked with visibility false, and both click
      // targets receive a null callback.
      CompoundButtonBindingAdapter.setChecked(chooseButton, checked);
      Bindings.onClick(chooseButton, onCheckDriver);
      Bindings.visibility(chooseButton, isAvailableForSelection);
      Bindings.onClick(driverLayout, onEditDriver);
      TextViewBindingAdapter.setText(driverName, name);
      Bindings.safeText(this.driverType, driverType);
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
  public final void setItem(State.SelectDriverModel selectDriverModel)
  {
    mItem = selectDriverModel;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    boolean bool = false;
    if (56 == variableId)
    {
      setItem((State.SelectDriverModel)value);
      bool = true;
    }
    return bool;
  }
}
