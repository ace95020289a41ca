/*
 * Keeps a SwipeButton.State in the swipe button layout: the icon, title and label, the root's
 * visibility and the swipe listeners on the thumb. setState or setVariable stores the state, sets
 * bit 1 and asks for a rebind. executeBindings takes and clears the bits under the lock and writes
 * each view from the state, or with nulls when there is none.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.views.swipebutton.SwipeButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Binds a SwipeButton.State: icon, title and label, the root's visibility and its swipe
 * listeners. Bit 1 marks a new state and bit 2 a full rebind.
 */
public final class ViewSwipeButtonBindingImpl extends ViewSwipeButtonBinding {
  /**
   * Holds -1 until the constructor's invalidateAll replaces it with 2; each setState then ORs in
   * 1, and executeBindings resets it to 0 inside the lock.
   */
  public long mDirtyFlags;
  // The thumb that a finger drags across the root, the bar.
  private final FrameLayout mboundView4;

  public ViewSwipeButtonBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Index 0 is the root, then 1 swipeIcon, 2 swipeLabel, 3 swipeTitle, 4 the thumb.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, null));
  }

  private ViewSwipeButtonBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root, Object[] bindings) {
    super(_bindingComponent, _root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    this.mDirtyFlags = -1L;
    // The thumb is not passed to the base class, so this binding keeps it itself for the listener
    // binding below.
    this.mboundView4 = (FrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    _root.setTag(null);
    this.swipeIcon.setTag(null);
    this.swipeLabel.setTag(null);
    this.swipeTitle.setTag(null);
    setRootTag(_root);
    // Schedules the first bind, so the views are written even if no state is ever set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // 109 is the binding id of the state variable in this module.
    if (109 == variableId) {
      // A value of any other type makes this cast throw ClassCastException.
      setState((SwipeButton.State) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setState(SwipeButton.State state) {
    this.mState = state;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    SwipeButton.State state = this.mState;
    // Work is done only when bit 1 (new state) or bit 2 (full rebind) is set.
    if ((dirtyFlags & 3L) == 0) {
      return;
    }
    // The locals start out null, so a null state still reaches every view below as null instead of
    // the views being skipped.
    DrawableState drawable = null;
    TextState text = null;
    TextState subtext = null;
    Function1<Float, Unit> onSwipeProgress = null;
    Function0<Unit> onSwipeCompleted = null;
    if (state != null) {
      drawable = state.getDrawable();
      text = state.getText();
      subtext = state.getSubtext();
      onSwipeProgress = state.getOnSwipeProgress();
      onSwipeCompleted = state.getOnSwipeCompleted();
    }
    Bindings.safeDrawable(this.swipeIcon, drawable);
    Bindings.safeText(this.swipeTitle, text);
    Bindings.safeText(this.swipeLabel, subtext);
    // The state's own visibility decides; a null state hides the button.
    Bindings.visibility(getRoot(), state);
    // Both listeners are passed together on each pass, so a new state replaces the pair at once;
    // with a null state both are null.
    com.eldevan.mountainview.listeners.Bindings.onSwipeListeners(this.mboundView4, onSwipeProgress, onSwipeCompleted);
  }
}
