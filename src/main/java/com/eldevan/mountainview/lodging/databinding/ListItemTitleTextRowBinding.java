/*
 * Abstract binding for a title-and-text row in lodging details that holds only its
 * TitleTextRowItem variable and passes the flag count through.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.details.viewmodel.TitleTextRowItem;

public abstract class ListItemTitleTextRowBinding extends ViewDataBinding {
    public ListItemTitleTextRowBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public TitleTextRowItem mItem;
}
