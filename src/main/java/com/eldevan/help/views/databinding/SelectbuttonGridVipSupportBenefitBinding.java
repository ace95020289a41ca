/*
 * Offers typed ways to inflate or bind the selectbutton_grid_vip_support_benefit layout as a
 * ViewDataBinding that exposes no view fields or variables. The shorter overloads fill in the
 * default DataBindingComponent from DataBindingUtil, or a null parent with attachToParent false.
 * They end in the four-argument inflate or the two-argument bind, which pass the layout id to
 * ViewDataBinding. The deprecated overloads take an explicit component.
 */
package com.eldevan.help.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.help.views.R;

public abstract class SelectbuttonGridVipSupportBenefitBinding extends ViewDataBinding {


    /**
     * The component, root view and count of observable local fields go straight to
     * ViewDataBinding; the subclass supplies the count.
     */
    protected SelectbuttonGridVipSupportBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    @CallSuper
    public static SelectbuttonGridVipSupportBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @CallSuper
    @NonNull
    public static SelectbuttonGridVipSupportBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the returned root is detached and the
        // caller must add it to a hierarchy itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    @CallSuper
    public static SelectbuttonGridVipSupportBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @CallSuper
    @NonNull
    public static SelectbuttonGridVipSupportBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The layout id fixes which binding inflateInternal creates, and the result is typed as
        // this class.
        return ViewDataBinding.<SelectbuttonGridVipSupportBenefitBinding>inflateInternal(inflater, R.layout.selectbutton_grid_vip_support_benefit, root, attachToParent, component);
    }

    @CallSuper
    @NonNull
    public static SelectbuttonGridVipSupportBenefitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @CallSuper
    @NonNull
    public static SelectbuttonGridVipSupportBenefitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout, because the layout id selects
        // which binding is created.
        return (SelectbuttonGridVipSupportBenefitBinding)bind(component, view, R.layout.selectbutton_grid_vip_support_benefit);
    }
}
