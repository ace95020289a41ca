/*
 * Declares the title, message and try-again button of the first-page error item and the
 * FirstPageError they show. It also declares an abstract setItem, which the Impl uses both for
 * direct calls and for setVariable.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.impossiblyfast.list.FirstPageError;

public abstract class ItemImpossiblyFastFirstPageErrorBinding extends ViewDataBinding {
    public ItemImpossiblyFastFirstPageErrorBinding(View root, TextView firstPageErrorText, TextView firstPageErrorTitle, MaterialButton firstPageErrorBtnTryAgain, Object bindingComponent) {
        // Zero observed local fields, so only setItem or invalidateAll trigger a rebind.
        super(bindingComponent, root, 0);
        this.firstPageErrorBtnTryAgain = firstPageErrorBtnTryAgain;
        this.firstPageErrorText = firstPageErrorText;
        this.firstPageErrorTitle = firstPageErrorTitle;
    }

    @NonNull
    public final MaterialButton firstPageErrorBtnTryAgain;
    @NonNull
    public final TextView firstPageErrorText;
    @NonNull
    public final TextView firstPageErrorTitle;

    public abstract void setItem(FirstPageError item);

    public FirstPageError mItem;
}
