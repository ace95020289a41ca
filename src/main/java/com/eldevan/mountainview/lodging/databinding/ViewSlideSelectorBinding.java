/*
 * Holds the five views of layout view_slide_selector as final fields and offers the usual ways to
 * obtain them. inflate creates the view tree from that layout, and bind wraps a view tree already
 * inflated from it. The short forms pass DataBindingUtil's default component on to the deprecated
 * forms. No bindable variables exist, so nothing here is ever rebound.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;

/**
 * Binding for layout view_slide_selector: the options row, the selection background and the two
 * guidelines that bound the selected option. It declares no variables.
 */
public abstract class ViewSlideSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;
  @NonNull
  public final Guideline endGuideline;
  @NonNull
  public final LinearLayout optionsLayout;
  @NonNull
  public final ImageView selectionBg;
  @NonNull
  public final Guideline startGuideline;

  /**
   * The two Guidelines and the two ImageViews share types, so swapped arguments compile. Each
   * argument lands in the field of the same name.
   */
  protected ViewSlideSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, Guideline endGuideline, LinearLayout optionsLayout,
      ImageView selectionBg, Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.endGuideline = endGuideline;
    this.optionsLayout = optionsLayout;
    this.selectionBg = selectionBg;
    this.startGuideline = startGuideline;
  }

  @NonNull
  public static ViewSlideSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSlideSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With it false, root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<ViewSlideSelectorBinding>inflateInternal(inflater, R.layout.view_slide_selector, root, attachToRoot, component);
  }

  public static ViewSlideSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSlideSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_slide_selector inflation.
    return (ViewSlideSelectorBinding)bind(component, view, R.layout.view_slide_selector);
  }
}
