/*
 * Abstract binding base for the item_country layout. It keeps the bound (key, Country) pair in a
 * @Bindable field that only the subclass's setItem writes. Its static factories build the concrete
 * binding from the layout id through the default binding component, so callers never name the
 * implementation class.
 */
package com.eldevan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.user.R;
import com.eldevan.user.registration.ContactInfoForm;

import kotlin.Pair;

/**
 * Base for item_country: one row of the country list, bound to its (key, Country) pair.
 */
public abstract class ItemCountryBinding extends ViewDataBinding {

  @Bindable
  protected Pair<String, ContactInfoForm.Country> mItem;

  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the pair, flag it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable Pair<String, ContactInfoForm.Country> item);

  @Nullable
  public Pair<String, ContactInfoForm.Country> getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_country layout, since the binding is found by
    // that layout id.
    return (ItemCountryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_country);
  }
}
