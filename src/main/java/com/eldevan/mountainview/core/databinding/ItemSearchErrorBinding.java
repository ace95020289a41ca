/*
 * Base binding for the search error item, exposing its LinearLayout as errorView, a non-null final
 * field set once by the constructor.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchErrorBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout errorView;

    public ItemSearchErrorBinding(Object _bindingComponent, View _root, LinearLayout errorView) {
        super(_bindingComponent, _root, 0);
        this.errorView = errorView;
    }

}
