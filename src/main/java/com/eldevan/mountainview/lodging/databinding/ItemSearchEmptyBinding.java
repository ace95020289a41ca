/*
 * Exposes the one linear layout of the empty search row; it has no variables and registers no
 * observable fields.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchEmptyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyView;

    public ItemSearchEmptyBinding(Object _bindingComponent, View _root, LinearLayout emptyView) {
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
    }
}
