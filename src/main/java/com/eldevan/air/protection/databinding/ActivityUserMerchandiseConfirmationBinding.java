/*
 * Abstract binding for the merchandise confirmation activity layout that exposes its content frame
 * as a typed field and passes 0 as its LiveData observer count.
 */
package com.eldevan.air.protection.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserMerchandiseConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;

    public ActivityUserMerchandiseConfirmationBinding(Object obj, View view, FrameLayout content) {
        super(obj, view, 0);
        this.content = content;
    }
}
