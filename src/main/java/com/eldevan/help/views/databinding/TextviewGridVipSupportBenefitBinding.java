/*
 * Declares the binding for a layout that shows one benefit text in a TextView; the text variable
 * is held in mText.
 */
package com.eldevan.help.views.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextviewGridVipSupportBenefitBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setVariable and read on each executeBindings; null until set.
     */
    public String mText;

    @NonNull
    public final TextView textView;

    public TextviewGridVipSupportBenefitBinding(
            Object _bindingComponent,
            View _root,
            TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

}
