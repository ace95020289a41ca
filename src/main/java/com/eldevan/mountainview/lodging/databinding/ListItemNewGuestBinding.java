/*
 * Abstract binding base for the new guest list item, holding the SelectGuestView.State it displays
 * in mState. ListItemNewGuestBindingImpl implements setState to store that state and schedule a
 * rebind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.guests.viewmodel.SelectGuestView;

public abstract class ListItemNewGuestBinding extends ViewDataBinding {

    public SelectGuestView.State mState;

    public ListItemNewGuestBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setState(SelectGuestView.State State);

}
