/*
 * Declares the binding contract for R.layout.layout_tooltip: the close button reference, the
 * current day tooltip, and factories that inflate the layout or bind an existing view. When the
 * caller gives no component, each factory passes null. The concrete binding writes the text
 * through a standard adapter and needs no RemoteUiBindings.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.models.components.Screen;

public abstract class LayoutTooltipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Only the subclass setter writes this, and getTooltip returns the same reference.
   */
  protected Screen.Content.Calendar.DayTooltip mTooltip;

  public LayoutTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  /**
   * The concrete binding stores the value in mTooltip, marks it dirty and requests a rebind, so
   * the text view follows it.
   */
  public abstract void setTooltip(@Nullable Screen.Content.Calendar.DayTooltip tooltip);

  @Nullable
  public Screen.Content.Calendar.DayTooltip getTooltip() {
    return mTooltip;
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTooltipBinding>inflateInternal(inflater, R.layout.layout_tooltip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTooltipBinding>inflateInternal(inflater, R.layout.layout_tooltip, null, false, component);
  }

  /**
   * Attaches this binding to a view that is already inflated, with no component.
   */
  public static LayoutTooltipBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LayoutTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTooltipBinding)bind(component, view, R.layout.layout_tooltip);
  }
}
