/*
 * Abstract binding base for a text list row: mItem holds the StyledText to show, and setItem is
 * left for a subclass to implement.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.StyledText;

public abstract class ListTextRowBinding extends ViewDataBinding {

    public StyledText mItem;

    public ListTextRowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(StyledText Item);

}
