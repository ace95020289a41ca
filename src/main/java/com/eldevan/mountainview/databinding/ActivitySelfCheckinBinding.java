/*
 * Declares the view fields and the state variable for the self check-in screen's binding, and
 * leaves setState abstract for a subclass to implement. Next to the container are two included
 * locator bindings, which are child bindings rather than views.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.mountainview.booking.support.State;

public abstract class ActivitySelfCheckinBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout locatorContainer;

  @NonNull
  public final ViewLocatorBinding viewLocatorPreview1;

  @NonNull
  public final ViewLocatorBinding viewLocatorPreview2;

  public LiveData<State.Loaded> mState;

  public ActivitySelfCheckinBinding(Object _bindingComponent, View _root,
      LinearLayout locatorContainer, ViewLocatorBinding viewLocatorPreview1,
      ViewLocatorBinding viewLocatorPreview2) {
    // 3 is the number of observable local fields a subclass can register for change callbacks.
    super(_bindingComponent, _root, 3);
    this.locatorContainer = locatorContainer;
    this.viewLocatorPreview1 = viewLocatorPreview1;
    this.viewLocatorPreview2 = viewLocatorPreview2;
  }

  public abstract void setState(@Nullable LiveData<State.Loaded> state);
}
