/*
 * Gives typed access to the five views of the pending cancellations layout: a close button, an
 * illustration, a message, a title and a nested scroll container. It has no bindable variables, so
 * after inflate or bind the caller fills the views directly through the public fields. Every
 * static entry point ends in the data binding library with the same layout resource, and the
 * deprecated overloads differ only in taking an explicit binding component.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.R;

public abstract class FragmentPendingCancellationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView message;

  @NonNull
  public final NestedScrollView scrollingDrawerContainer;

  @NonNull
  public final TextView title;

  /**
   * Only stores the views it is handed; nothing is set on them here.
   */
  protected FragmentPendingCancellationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton close, ImageView illustration, TextView message,
      NestedScrollView scrollingDrawerContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.illustration = illustration;
    this.message = message;
    this.scrollingDrawerContainer = scrollingDrawerContainer;
    this.title = title;
  }

  @NonNull
  public static FragmentPendingCancellationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPendingCancellationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<FragmentPendingCancellationsBinding>inflateInternal(inflater, R.layout.fragment_pending_cancellations, null, false, component);
  }

  @NonNull
  public static FragmentPendingCancellationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPendingCancellationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentPendingCancellationsBinding>inflateInternal(inflater, R.layout.fragment_pending_cancellations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPendingCancellationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingCancellationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view tree inflated from fragment_pending_cancellations.
    return (FragmentPendingCancellationsBinding)bind(component, view, R.layout.fragment_pending_cancellations);
  }
}
