/*
 * Holds typed references to the six views of the support_floating_bear layout plus the bindable
 * support model, and offers static factories that either inflate that layout or attach to a view
 * tree already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the concrete subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers then hand a model to setSupport, whose
 * implementation schedules the views to be refreshed from it, and getSupport returns whatever
 * model was last stored.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eldevan.mountainview.core.R;
import com.eldevan.mountainview.views.support.SupportFloatingBear;

public abstract class SupportFloatingBearBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout supportContainer;

  @NonNull
  public final FloatingActionButton supportFab;

  @NonNull
  public final TextView supportMsg;

  @NonNull
  public final MaterialCardView supportPrompt;

  @NonNull
  public final ImageView supportPromptClose;

  @NonNull
  public final TextView supportTitle;

  @Bindable
  protected SupportFloatingBear mSupport;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding tracks and goes straight to ViewDataBinding.
   */
  protected SupportFloatingBearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout supportContainer, FloatingActionButton supportFab, TextView supportMsg,
      MaterialCardView supportPrompt, ImageView supportPromptClose, TextView supportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.supportContainer = supportContainer;
    this.supportFab = supportFab;
    this.supportMsg = supportMsg;
    this.supportPrompt = supportPrompt;
    this.supportPromptClose = supportPromptClose;
    this.supportTitle = supportTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; null is accepted and
   * leaves every bound value empty on the next pass.
   */
  public abstract void setSupport(@Nullable SupportFloatingBear support);

  @Nullable
  public SupportFloatingBear getSupport() {
    return mSupport;
  }

  @NonNull
  public static SupportFloatingBearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFloatingBearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportFloatingBearBinding>inflateInternal(inflater, R.layout.support_floating_bear, root, attachToRoot, component);
  }

  @NonNull
  public static SupportFloatingBearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFloatingBearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<SupportFloatingBearBinding>inflateInternal(inflater, R.layout.support_floating_bear, null, false, component);
  }

  public static SupportFloatingBearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportFloatingBearBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from this layout; the cast is needed because the library
    // method returns the general ViewDataBinding type.
    return (SupportFloatingBearBinding)bind(component, view, R.layout.support_floating_bear);
  }
}
