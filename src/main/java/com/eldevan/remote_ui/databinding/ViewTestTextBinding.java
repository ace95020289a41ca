/*
 * Declares the binding contract for R.layout.view_test_text: the content TextView, the current
 * Content.Text, and factories that inflate the layout or bind an existing view. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). The concrete binding sends text
 * through RemoteUiBindings and checks for a component when it is constructed.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.models.components.Content;

public abstract class ViewTestTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * The subclass setter writes this, and getText returns it as is.
   */
  protected Content.Text mText;

  public ViewTestTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setText(@Nullable Content.Text text);

  @Nullable
  public Content.Text getText() {
    return mText;
  }

  @NonNull
  public static ViewTestTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component must supply RemoteUiBindings, because the concrete binding checks for
    // one at construction.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTestTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTestTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTestTextBinding>inflateInternal(inflater, R.layout.view_test_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTestTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTestTextBinding>inflateInternal(inflater, R.layout.view_test_text, null, false, component);
  }

  /**
   * Binds a view that is already inflated, again with the default component.
   */
  public static ViewTestTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTestTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTestTextBinding)bind(component, view, R.layout.view_test_text);
  }
}
