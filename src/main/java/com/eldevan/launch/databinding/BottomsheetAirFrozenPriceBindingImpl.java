/*
 * Binds a LiveData<State> to three views: two text views get click actions, and a frame layout's
 * visibility follows whether the current value is State.Removing. setState registers the LiveData
 * in observer slot 0 and sets bit 0x1. A later value change comes back through onFieldChange,
 * which sets the same bit. executeBindings takes and clears the flags under the lock, then rebinds
 * every view from state.getValue(). A null LiveData or a null value leaves both actions null and
 * the removing check false.
 */
package com.eldevan.launch.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.eldevan.databinding.Bindings;
import com.eldevan.launch.singlePageLaunch.air.frozenPriceOptions.BaseState;
import com.eldevan.launch.singlePageLaunch.air.frozenPriceOptions.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomsheetAirFrozenPriceBindingImpl extends BottomsheetAirFrozenPriceBinding {

  // 0x1: state changed, 0x2: rebind everything
  public long mDirtyFlags = -1L;

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final FrameLayout mboundView3;

  public BottomsheetAirFrozenPriceBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The root is mapped into four slots, with the root FrameLayout at 0 and the bound views at 1
    // to 3; no include layouts or id-only views are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private BottomsheetAirFrozenPriceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot is reserved for the observed LiveData; slot 0 is what setState
    // registers and what onFieldChange switches on.
    super(bindingComponent, root, 1);
    ((FrameLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1] ;
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2] ;
    this.mboundView2.setTag(null);
    this.mboundView3 = (FrameLayout) bindings[3] ;
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Starts the first full bind by overwriting the initial -1 flags with the rebind-all bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so a pending 0x1 bit is dropped; 0x2 still falls
        // inside the 0x3 mask in executeBindings, so every view is rebound anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag word counts as pending, including the -1 the field starts with.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 110 is accepted. A non-LiveData object throws ClassCastException at the cast, while
    // null passes through to setState.
    if (110 == variableId) {
      setState((LiveData<State>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(LiveData<State> State) {
    // Registering in slot 0 ties later value changes of this LiveData to onFieldChange with
    // localFieldId 0.
    updateLiveDataRegistration(0, (LiveData<?>) State);
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeState((LiveData<State>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks the state dirty and returns true; any other field id is ignored and
   * returns false.
   */
  private boolean onChangeState(LiveData<State> State, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and reset in one locked step, so a change arriving mid-bind sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<State> state = mState;
    BaseState stateGetValue = null;
    Function0<Unit> stateSeePriceFreeze = null;
    boolean stateIsRemoving = false;
    Function0<Unit> stateF_removePriceFreeze = null;

    // Mask 0x3 covers both the state bit and the rebind-all bit, so either one triggers a full
    // read of the current value.
    if ((dirtyFlags & 0x3L) != 0) {

        // getValue may be null before the LiveData holds a value; the instanceof test is then
        // false and both actions stay null.
        if (state != null) {
            // read state.getValue()
            stateGetValue = (BaseState) state.getValue();
        }

        // read state.getValue() instanceof State.Removing
        stateIsRemoving = stateGetValue instanceof State.Removing;

        if (stateGetValue != null) {
            // read state.getValue().getSeePriceFreeze()
            stateSeePriceFreeze = stateGetValue.getSeePriceFreeze();
            // read state.getValue().getRemovePriceFreeze()
            stateF_removePriceFreeze = stateGetValue.getRemovePriceFreeze();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
        Bindings.onClick(this.mboundView1, stateSeePriceFreeze);
        Bindings.onClick(this.mboundView2, stateF_removePriceFreeze);
        // The remove view gets the remove action twice: as its click handler and as the input to
        // Bindings.visibility.
        Bindings.visibility(this.mboundView2, stateF_removePriceFreeze);
        // Follows the Removing check: for example, a State.Removing value passes true, while any
        // other value or null passes false.
        Bindings.visibility(this.mboundView3, stateIsRemoving);
    }
  }
}
