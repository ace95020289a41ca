/*
 * Declares a binding whose only state is the bound information row item; it holds no view fields,
 * so subclasses keep their own view references.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.information.InformationRowItem;

public abstract class CoverListItemTitleTextRowBinding extends ViewDataBinding {

    public InformationRowItem mItem;

    public CoverListItemTitleTextRowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(InformationRowItem informationRowItem);
}
