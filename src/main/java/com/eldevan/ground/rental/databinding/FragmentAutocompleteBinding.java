/*
 * Holds typed references to the views of the fragment_autocomplete layout and the State value they
 * display. Callers get an instance from inflate or bind, then pass a State to setState. The
 * concrete subclass stores that State in mState and schedules the views to be refreshed from it.
 * The two SearchInputViewBinding fields and searchErrorView are bindings of included layouts, not
 * plain views, so each keeps its own state and refresh cycle.
 */
package com.eldevan.ground.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.ground.autocomplete.State;
import com.eldevan.ground.rental.R;
import com.eldevan.mountainview.core.databinding.ItemSearchErrorBinding;

public abstract class FragmentAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout autocompleteContents;

  /**
   * Pick-up search input. The drop-off input below uses the same included binding type, so both
   * share one setter API and differ only in the values pushed into them.
   */
  @NonNull
  public final SearchInputViewBinding autocompleteSearchView;

  @NonNull
  public final SearchInputViewBinding dropOffSearchView;

  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final Guideline marginEndGuide;

  @NonNull
  public final Guideline marginStartGuide;

  @NonNull
  public final CheckBox sameDropOffCheckbox;

  @NonNull
  public final ItemSearchErrorBinding searchErrorView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Last State passed to setState and the value getState returns. It stays null until a State is
   * set.
   */
  @Bindable
  protected State mState;

  protected FragmentAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout autocompleteContents,
      SearchInputViewBinding autocompleteSearchView, SearchInputViewBinding dropOffSearchView,
      RecyclerView locationList, Guideline marginEndGuide, Guideline marginStartGuide,
      CheckBox sameDropOffCheckbox, ItemSearchErrorBinding searchErrorView,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.autocompleteContents = autocompleteContents;
    this.autocompleteSearchView = autocompleteSearchView;
    this.dropOffSearchView = dropOffSearchView;
    this.locationList = locationList;
    this.marginEndGuide = marginEndGuide;
    this.marginStartGuide = marginStartGuide;
    this.sameDropOffCheckbox = sameDropOffCheckbox;
    this.searchErrorView = searchErrorView;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the value and marks the bound views for refresh. Null is accepted; the
   * views are then fed null and false values.
   */
  public abstract void setState(@Nullable State state);

  @Nullable
  public State getState() {
    return mState;
  }

  @NonNull
  public static FragmentAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_autocomplete and builds the binding in one step. attachToRoot behaves as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentAutocompleteBinding>inflateInternal(inflater, R.layout.fragment_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentAutocompleteBinding>inflateInternal(inflater, R.layout.fragment_autocomplete, null, false, component);
  }

  @NonNull
  public static FragmentAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The view must come from fragment_autocomplete, because the
    // layout id decides which binding class is created.
    return (FragmentAutocompleteBinding)bind(component, view, R.layout.fragment_autocomplete);
  }
}
