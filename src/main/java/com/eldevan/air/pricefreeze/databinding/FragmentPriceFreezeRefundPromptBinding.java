package com.eldevan.air.pricefreeze.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.pricefreeze.refund.RefundPromptView;

/**
 * View holder for the refund prompt sheet: an illustration, a title, a message and two CTAs, all
 * driven by the refundPromptView variable.
 */
public abstract class FragmentPriceFreezeRefundPromptBinding extends ViewDataBinding {
    @NonNull
    public final ImageView illustration;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView primaryCta;

    @NonNull
    public final TextView secondaryCta;

    @Nullable
    public RefundPromptView mRefundPromptView;

    public abstract void setRefundPromptView(@Nullable RefundPromptView refundPromptView);

    @Nullable
    public RefundPromptView getRefundPromptView() {
        return mRefundPromptView;
    }

    public FragmentPriceFreezeRefundPromptBinding(Object object, View root, ImageView illustration, TextView title,
            TextView message, TextView primaryCta, TextView secondaryCta) {
        // Zero observed local fields, so only the setter triggers a rebind.
        super(object, root, 0);
        this.illustration = illustration;
        this.title = title;
        this.message = message;
        this.primaryCta = primaryCta;
        this.secondaryCta = secondaryCta;
    }
}
