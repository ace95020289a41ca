/*
 * Abstract data-binding holder for a cancellation-policy row with an icon, a title and a subtitle,
 * all fed from one CancellationPolicy state.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.payment.viewmodel.CancellationPolicy;

public abstract class ViewCancellationPolicyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cancellationIcon;
    @NonNull
    public final TextView cancellationSubtitle;
    @NonNull
    public final TextView cancellationTitle;
    /**
     * The setter stores this state, and subclasses read it when rebinding.
     */
    public CancellationPolicy mState;

    public abstract void setState(CancellationPolicy cancellationPolicy);

    /**
     * The subtitle comes before the title in this parameter list, so callers must match that order
     * rather than the order in the layout.
     */
    public ViewCancellationPolicyBinding(Object _bindingComponent, View _root, ImageView cancellationIcon, TextView cancellationSubtitle, TextView cancellationTitle) {
        super(_bindingComponent, _root, 0);
        this.cancellationIcon = cancellationIcon;
        this.cancellationSubtitle = cancellationSubtitle;
        this.cancellationTitle = cancellationTitle;
    }
}
