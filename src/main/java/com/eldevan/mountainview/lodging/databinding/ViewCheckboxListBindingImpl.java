/*
 * Implements the checkbox-list binding by tracking which variables changed in a bit mask and
 * updating only the affected views when executeBindings runs. Each setter stores its value, sets
 * its bit under the object lock and requests a rebind; executeBindings then takes and clears the
 * mask, reads the State's options, expansion state and click callback, and pushes them and the
 * title to the views. invalidateAll sets a bit that every mask check matches, forcing a full
 * update.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.State;

public class ViewCheckboxListBindingImpl extends ViewCheckboxListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ViewCheckboxListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four tagged views are collected into an array: 0 the root LinearLayout, 1 the title, 2 the
    // recycler and 3 the expand button, matching the casts in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewCheckboxListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3]);
    // Clears the binding tags that mapBindings used to locate these views.
    this.checkboxListOptionsRecycler.setTag(null);
    this.checkboxListTitle.setTag(null);
    this.expandButton.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings so the views show the initial null title and state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs the mask; 0x4 matches both the 0x6 and 0x5 checks in
        // executeBindings, so all views refresh.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown variable ids return false so callers can tell the variable does not belong to this
    // layout.
    if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.state == variableId) {
      setState((com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.State) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // For example, after setTitle alone the mask is 0x1: 0x1 & 0x5 is nonzero so the title
      // refreshes, while 0x1 & 0x6 is zero so the list and button are left alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  public void setState(@Nullable State State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable local fields, so no field change needs a rebind.
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the mask under the lock means a setter running after this point sets a
    // fresh bit for a later pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kotlin.jvm.functions.Function0<kotlin.Unit> stateOnExpansionClick = null;
    java.lang.String title = mTitle;
    java.util.List<com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.CheckboxListOption> stateOptionItems = null;
    com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.State state = mState;
    com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.ExpansionState stateExpansionState = null;

    long dirtyFlagsOrStateNull = dirtyFlags & 0x6L;
    if (dirtyFlagsOrStateNull != 0) {
        // With a null state the three values stay null and are still pushed to the views below.
        if (state != null) {
            // read state.optionItems
            stateOptionItems = state.getOptionItems();
            // read state.expansionState
            stateExpansionState = state.getExpansionState();
            // read state.onExpansionClick
            stateOnExpansionClick = state.getOnExpansionClick();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setCheckboxItems(this.checkboxListOptionsRecycler, stateOptionItems);
        com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setExpandState(this.expandButton, stateExpansionState);
        com.eldevan.databinding.Bindings.onClick(this.expandButton, stateOnExpansionClick);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkboxListTitle, title);
    }
  }
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): state
      flag 2 (0x4L): null
    flag mapping end*/
}
