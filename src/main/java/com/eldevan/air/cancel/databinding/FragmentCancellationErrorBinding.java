/*
 * Declares the close button, the two call-to-action buttons and the state LiveData for the
 * cancellation error screen; the subclass supplies setState, which also starts observing the
 * LiveData.
 */
package com.eldevan.air.cancel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.cancel.error.CancellationErrorViewModelDelegate;

public abstract class FragmentCancellationErrorBinding extends ViewDataBinding {

  @NonNull public final AppCompatImageButton close;
  @NonNull public final MaterialButton ctaPrimary;
  @NonNull public final MaterialButton ctaSecondary;

  public LiveData<CancellationErrorViewModelDelegate.CancellationErrorState> mState;

  public FragmentCancellationErrorBinding(Object _bindingComponent, View _root,
      AppCompatImageButton close, MaterialButton ctaPrimary, MaterialButton ctaSecondary) {
    // One observed slot is reserved, used by the state LiveData.
    super(_bindingComponent, _root, 1);
    this.close = close;
    this.ctaPrimary = ctaPrimary;
    this.ctaSecondary = ctaSecondary;
  }

  public abstract void setState(LiveData<CancellationErrorViewModelDelegate.CancellationErrorState> state);

  /**
   * Returns the last LiveData given to setState, or null before any call.
   */
  public LiveData<CancellationErrorViewModelDelegate.CancellationErrorState> getState() {
    return mState;
  }
}
