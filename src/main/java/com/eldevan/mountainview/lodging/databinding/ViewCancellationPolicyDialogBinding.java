/*
 * Abstract data-binding holder for a dialog that shows a cancellation policy's title and subtitle
 * in two TextViews, backed by a CancellationPolicyViewState. A static inflate method builds it
 * from the dialog layout with the default binding component, and concrete subclasses supply
 * setState.
 */
package com.eldevan.mountainview.lodging.databinding;

import com.eldevan.mountainview.lodging.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.payment.purchase.CancellationPolicyViewState;

public abstract class ViewCancellationPolicyDialogBinding extends ViewDataBinding {
    public static final int initialized = 0;
    @NonNull
    public final TextView cancellationSubtitle;
    @NonNull
    public final TextView cancellationTitle;
    public CancellationPolicyViewState mState;

    /**
     * Takes the purchase-package view state, which is a different type from the payment-package
     * CancellationPolicy used by the row binding.
     */
    public abstract void setState(CancellationPolicyViewState cancellationPolicyViewState);

    public ViewCancellationPolicyDialogBinding(Object _bindingComponent, View _root, TextView cancellationSubtitle, TextView cancellationTitle) {
        super(_bindingComponent, _root, 0);
        this.cancellationSubtitle = cancellationSubtitle;
        this.cancellationTitle = cancellationTitle;
    }

    @NonNull
    public static ViewCancellationPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ViewCancellationPolicyDialogBinding>inflateInternal(inflater, R.layout.view_cancellation_policy_dialog, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
