/*
 * Binds the activity_secret_gift layout, exposing its WebView and holding a SecretGiftView.State
 * variable whose effect on the views is decided by the concrete subclass. Every inflate and bind
 * overload ends in ViewDataBinding with that layout id, and the overloads without a component
 * argument pass DataBindingUtil's default one.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.secretgift.SecretGiftView;

public abstract class ActivitySecretGiftBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Bindable state returned by getState; only subclasses assign it, through setState.
   */
  @Bindable
  protected SecretGiftView.State mState;

  protected ActivitySecretGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setState(@Nullable SecretGiftView.State state);

  @Nullable
  public SecretGiftView.State getState() {
    return mState;
  }

  @NonNull
  public static ActivitySecretGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the result matches the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecretGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecretGiftBinding>inflateInternal(inflater, R.layout.activity_secret_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecretGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecretGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root stays unattached, and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<ActivitySecretGiftBinding>inflateInternal(inflater, R.layout.activity_secret_gift, null, false, component);
  }

  public static ActivitySecretGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecretGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_secret_gift layout.
    return (ActivitySecretGiftBinding)bind(component, view, R.layout.activity_secret_gift);
  }
}
