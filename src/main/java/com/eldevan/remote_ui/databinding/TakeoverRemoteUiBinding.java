/*
 * Provides typed access to the takeover_remote_ui layout: a CoordinatorLayout that holds a
 * ConstraintLayout and a RecyclerView subclass. It exposes those three views as final fields and
 * declares two bindable values, a background colour and a section state. The static inflate and
 * bind factories hand R.layout.takeover_remote_ui to ViewDataBinding and cast the result. The
 * concrete subclass assigns the views through the constructor and implements the setters that
 * apply the values.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.ColorResource;
import com.eldevan.mountainview.views.UntouchableRecyclerView;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.list.SectionState;

public abstract class TakeoverRemoteUiBinding extends ViewDataBinding {
  /**
   * The outermost CoordinatorLayout, which the subclass maps as the root view.
   */
  @NonNull
  public final CoordinatorLayout parent;

  /**
   * The list view that receives the section state when bindings run.
   */
  @NonNull
  public final UntouchableRecyclerView takeoverRemoteUiContent;

  /**
   * The ConstraintLayout whose background tint follows the bound colour.
   */
  @NonNull
  public final ConstraintLayout takeoverRootView;

  /**
   * Holds the colour most recently given to setBackgroundColor; it stays null until set.
   */
  @Bindable
  protected ColorResource mBackgroundColor;

  /**
   * Holds the section state that is pushed into the list; it stays null until setSectionState is
   * called.
   */
  @Bindable
  protected SectionState mSectionState;

  /**
   * The views are taken from the subclass's mapped bindings array and kept in final fields, so
   * they cannot be swapped after construction.
   */
  protected TakeoverRemoteUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout parent, UntouchableRecyclerView takeoverRemoteUiContent,
      ConstraintLayout takeoverRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.takeoverRemoteUiContent = takeoverRemoteUiContent;
    this.takeoverRootView = takeoverRootView;
  }

  public abstract void setBackgroundColor(@Nullable ColorResource backgroundColor);

  @Nullable
  public ColorResource getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setSectionState(@Nullable SectionState sectionState);

  @Nullable
  public SectionState getSectionState() {
    return mSectionState;
  }

  /**
   * Routes through the deprecated overload with DataBindingUtil's default component, which the
   * concrete binding requires to be non-null.
   */
  @NonNull
  public static TakeoverRemoteUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TakeoverRemoteUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TakeoverRemoteUiBinding)ViewDataBinding.<TakeoverRemoteUiBinding>inflateInternal(inflater, R.layout.takeover_remote_ui, root, attachToRoot, component);
  }

  /**
   * The result is inflated with no parent and not attached; the caller must add its root to a
   * container.
   */
  @NonNull
  public static TakeoverRemoteUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TakeoverRemoteUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TakeoverRemoteUiBinding)ViewDataBinding.<TakeoverRemoteUiBinding>inflateInternal(inflater, R.layout.takeover_remote_ui, null, false, component);
  }

  /**
   * Binds an existing view; the cast assumes the view came from takeover_remote_ui.
   */
  public static TakeoverRemoteUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TakeoverRemoteUiBinding bind(@NonNull View view, @Nullable Object component) {
    return (TakeoverRemoteUiBinding)bind(component, view, R.layout.takeover_remote_ui);
  }
}
