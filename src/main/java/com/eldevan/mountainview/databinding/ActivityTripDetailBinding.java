/*
 * Abstract binding for the trip detail screen that exposes only its scroll view. Passing 0 to the
 * superclass means it registers no observable fields.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTripDetailBinding extends ViewDataBinding {

  @NonNull
  public final NestedScrollView scrollView;

  public ActivityTripDetailBinding(Object _bindingComponent, View _root,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
  }
}
