/*
 * Holds the toolbar, contents layout and continue button of a rental-info screen. Its two
 * variables are a LiveData of State and a close click listener, and the constructor only stores
 * the three views.
 */
package com.eldevan.ground.rental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.eldevan.ground.rental.State;

public abstract class FragmentGroundRentalBinding extends ViewDataBinding {
  
  @NonNull
  public final MaterialButton carRentalInfoContinue;
  
  @NonNull
  public final ConstraintLayout rentalInfoContents;
  
  @NonNull
  public final MaterialToolbar toolbar;
  
  public LiveData<State> mState;
  
  public View.OnClickListener mOnClose;
  
  public FragmentGroundRentalBinding(Object _bindingComponent, View _root,
      MaterialButton carRentalInfoContinue, ConstraintLayout rentalInfoContents,
      MaterialToolbar toolbar) {
    // Unlike the sibling bindings, this passes 1, asking ViewDataBinding for one observed-field
    // slot, which matches the single LiveData variable.
    super(_bindingComponent, _root, 1);
    this.carRentalInfoContinue = carRentalInfoContinue;
    this.rentalInfoContents = rentalInfoContents;
    this.toolbar = toolbar;
  }
}
