/*
 * Wires the air watch options sheet to a LiveData of State: two text views get the see-prediction
 * and stop-watching handlers as click actions, and the stop view and a frame take their visibility
 * from the state. setState registers the LiveData in observed slot 0, so each emission reaches
 * onFieldChange and then onChangeState, which mark bit 0x1 and return true to have a rebind
 * scheduled. executeBindings reads the LiveData's current value at bind time instead of keeping
 * its own copy. LiveData emissions reach the binding only while a lifecycle owner is set on it.
 */
package com.eldevan.launch.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.eldevan.databinding.Bindings;
import com.eldevan.launch.BR;
import com.eldevan.launch.singlePageLaunch.air.watchOptions.BaseState;
import com.eldevan.launch.singlePageLaunch.air.watchOptions.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomsheetAirWatchesBindingImpl extends BottomsheetAirWatchesBinding {

  // 0x1: state changed, 0x2: rebind everything
  public long mDirtyFlags = -1L;

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final FrameLayout mboundView3;

  public BottomsheetAirWatchesBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The root at index 0 and the three bound children at indexes 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private BottomsheetAirWatchesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 tracks the state LiveData.
    super(bindingComponent, root, 1);
    ((FrameLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1] ;
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2] ;
    this.mboundView2.setTag(null);
    this.mboundView3 = (FrameLayout) bindings[3] ;
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.state == variableId) {
      setState((LiveData<State>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(LiveData<State> State) {
    // This moves the slot 0 observer from any earlier LiveData to this one, so emissions from a
    // replaced LiveData stop marking this binding dirty.
    updateLiveDataRegistration(0, (LiveData<?>) State);
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.state);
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
  private boolean onChangeState(LiveData<State> State, int fieldId) {
    // Only field id 0 counts as a change of the value; any other id returns false and schedules
    // nothing.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<State> state = mState;
    BaseState stateGetValue = null;
    Function0<Unit> stateSeePrediction = null;
    boolean stateIsDeleting = false;
    Function0<Unit> stateStopWatching = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null LiveData or a null value leaves both handlers null and isDeleting false, so the
        // helpers receive nulls and false, not values from an earlier state.
        if (state != null) {
            stateGetValue = (BaseState) state.getValue();
        }

        // instanceof is false for null, so a missing value counts as not deleting; for example, a
        // State.Deleting value gives true, and any other subtype gives false.
        stateIsDeleting = stateGetValue instanceof State.Deleting;

        if (stateGetValue != null) {
            stateSeePrediction = stateGetValue.getSeePrediction();
            stateStopWatching = stateGetValue.getStopWatching();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
        Bindings.onClick(this.mboundView1, stateSeePrediction);
        Bindings.onClick(this.mboundView2, stateStopWatching);
        // The stop button shows only while a stop handler exists.
        Bindings.visibility(this.mboundView2, stateStopWatching);
        // The frame at index 3 shows while the watch is being deleted.
        Bindings.visibility(this.mboundView3, stateIsDeleting);
    }
  }
}
