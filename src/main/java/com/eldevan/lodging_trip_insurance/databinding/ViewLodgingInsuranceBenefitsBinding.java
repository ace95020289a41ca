/*
 * Defines the abstract binding for the view_lodging_insurance_benefits layout. It holds the title
 * and subtitle TextViews and the bindable item that getItem returns. Subclasses supply setItem.
 * The static inflate and bind methods build instances through ViewDataBinding, using
 * DataBindingUtil's default component unless a component is given.
 */
package com.eldevan.lodging_trip_insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.lodging_trip_insurance.R;
import com.eldevan.mountainview.lodging.insurance.viewmodel.LodgingInsuranceBenefitItem;

/** One row of the insurance benefits list: the benefit's title with its icon, and its subtitle. */
public abstract class ViewLodgingInsuranceBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Only getItem reads this field here. Writing it is left to the subclasses' setItem.
   */
  @Bindable
  protected LodgingInsuranceBenefitItem mItem;

  protected ViewLodgingInsuranceBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable LodgingInsuranceBenefitItem item);

  @Nullable
  public LodgingInsuranceBenefitItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewLodgingInsuranceBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLodgingInsuranceBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its R.layout id and returns the binding already typed
    // to this class.
    return ViewDataBinding.<ViewLodgingInsuranceBenefitsBinding>inflateInternal(inflater, R.layout.view_lodging_insurance_benefits, root, attachToRoot, component);
  }

  public static ViewLodgingInsuranceBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLodgingInsuranceBenefitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding that bind returns for this layout id is cast to this class.
    return (ViewLodgingInsuranceBenefitsBinding)bind(component, view, R.layout.view_lodging_insurance_benefits);
  }
}
