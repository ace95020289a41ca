/*
 * Binding class for the search_input_view layout: it holds the row's three views and the six
 * bindable variables the layout reads. Setters are abstract; a concrete subclass stores each value
 * in the matching protected field and schedules a rebind. Getters return the last value set, or
 * null/false before any set. Instances come from inflate or bind, both through the default binding
 * component.
 */
package com.eldevan.ground.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.EditableTextState;
import com.eldevan.databinding.TextResource;
import com.eldevan.ground.autocomplete.State;
import com.eldevan.ground.rental.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One search input row of the autocomplete screen. The same layout is included for pick-up and
 * drop-off; inputType tells which one a focus change reports.
 */
public abstract class SearchInputViewBinding extends ViewDataBinding {

  /**
   * Set once in the constructor and never reassigned; the layout's matching view ids fill them.
   */
  @NonNull
  public final AppCompatImageView carIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final EditText locationInput;

  /**
   * Marks which row this is; the focus callback receives it, so both rows can share a single
   * handler.
   */
  @Bindable
  protected State.InputType mInputType;

  @Bindable
  protected EditableTextState mSearchQuery;

  /**
   * Being a primitive, it reads false until setFocused is called, not null.
   */
  @Bindable
  protected boolean mFocused;

  @Bindable
  protected TextResource mHint;

  /**
   * Takes no argument. Unlike the focus callback, the caller must already know which row it is
   * clearing.
   */
  @Bindable
  protected Function0<Unit> mClearLocationCallback;

  @Bindable
  protected Function1<State.InputType, Unit> mFocusCallback;

  /**
   * _localFieldCount is the number of observable variables the base class tracks for change
   * listening.
   */
  protected SearchInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView carIcon, ImageView deleteIcon, EditText locationInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carIcon = carIcon;
    this.deleteIcon = deleteIcon;
    this.locationInput = locationInput;
  }

  /**
   * The getter returns the stored field, so it reflects a value only after this setter has run.
   */
  public abstract void setInputType(@Nullable State.InputType inputType);

  @Nullable
  public State.InputType getInputType() {
    return mInputType;
  }

  public abstract void setSearchQuery(@Nullable EditableTextState searchQuery);

  @Nullable
  public EditableTextState getSearchQuery() {
    return mSearchQuery;
  }

  public abstract void setFocused(boolean focused);

  /**
   * Returns false on a fresh binding.
   */
  public boolean getFocused() {
    return mFocused;
  }

  public abstract void setHint(@Nullable TextResource hint);

  @Nullable
  public TextResource getHint() {
    return mHint;
  }

  public abstract void setClearLocationCallback(@Nullable Function0<Unit> clearLocationCallback);

  @Nullable
  public Function0<Unit> getClearLocationCallback() {
    return mClearLocationCallback;
  }

  public abstract void setFocusCallback(@Nullable Function1<State.InputType, Unit> focusCallback);

  @Nullable
  public Function1<State.InputType, Unit> getFocusCallback() {
    return mFocusCallback;
  }

  /**
   * Uses DataBindingUtil's default component, so any binding adapters are resolved from it.
   */
  @NonNull
  public static SearchInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates search_input_view; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<SearchInputViewBinding>inflateInternal(inflater, R.layout.search_input_view, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from search_input_view, such as one inside a parent layout.
   */
  @NonNull
  public static SearchInputViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchInputViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the search_input_view layout id, so the view must be that layout's
    // root for the cast to hold.
    return (SearchInputViewBinding)bind(component, view, R.layout.search_input_view);
  }
}
