/*
 * Declares an abstract data binding holding one nullable Cta in mCta; setCta is left to
 * subclasses, and the constructor only forwards its arguments to ViewDataBinding.
 */
package com.eldevan.selfserve.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.Cta;

public abstract class ItemSupportLinkBinding extends ViewDataBinding {
    public @Nullable Cta mCta;

    public abstract void setCta(@Nullable Cta cta);

    public ItemSupportLinkBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
