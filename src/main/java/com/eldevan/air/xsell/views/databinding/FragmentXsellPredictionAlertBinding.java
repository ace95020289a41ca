/*
 * Abstract typed binding for the fragment_xsell_prediction_alert layout, holding a LiveData of the
 * smoke-test banner State as its one bindable variable. Every static inflate and bind overload
 * delegates to ViewDataBinding's inflateInternal or bind with this layout id. The non-deprecated
 * ones pass DataBindingUtil's default component. The result is cast to this type, and setState is
 * left to a generated subclass.
 */
package com.eldevan.air.xsell.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.air.xsell.views.R;
import com.eldevan.air.xsell.views.smokeTestBanner.State;

public abstract class FragmentXsellPredictionAlertBinding extends ViewDataBinding {
    @Bindable
    protected LiveData<State> mState;

    @Nullable
    public LiveData<State> getState() {
        return this.mState;
    }

    /**
     * The subclass also registers the LiveData for observation and schedules a rebind, so
     * assigning mState directly would skip both.
     */
    public abstract void setState(@Nullable LiveData<State> liveData);

    protected FragmentXsellPredictionAlertBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @NonNull
    public static FragmentXsellPredictionAlertBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentXsellPredictionAlertBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentXsellPredictionAlertBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_xsell_prediction_alert, viewGroup, z, obj);
    }

    @NonNull
    public static FragmentXsellPredictionAlertBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentXsellPredictionAlertBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (FragmentXsellPredictionAlertBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_xsell_prediction_alert, null, false, obj);
    }

    /**
     * Wraps an already inflated root of this layout through the default component, without
     * inflating again.
     */
    public static FragmentXsellPredictionAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentXsellPredictionAlertBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FragmentXsellPredictionAlertBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_xsell_prediction_alert);
    }
}
