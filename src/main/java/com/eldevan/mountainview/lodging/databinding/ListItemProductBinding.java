/*
 * Declares the product row binding. mItem holds the SelectRoomProduct and
 * ListItemProductBindingImpl implements setItem. The only factory is inflate, which uses
 * list_item_product and DataBindingUtil.getDefaultComponent(); no bind method is offered for a
 * view that is already inflated.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding for one product row of a room, fed by a SelectRoomProduct.
 */
public abstract class ListItemProductBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.eldevan.mountainview.lodging.room.adapter.SelectRoomProduct mItem;

    protected ListItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The Impl stores the product, sets flag 0x1 and schedules a rebind, so the views update on
     * the next pass.
     */
    public abstract void setItem(@Nullable com.eldevan.mountainview.lodging.room.adapter.SelectRoomProduct item);
    @Nullable
    public com.eldevan.mountainview.lodging.room.adapter.SelectRoomProduct getItem() {
        return mItem;
    }
    @NonNull
    public static ListItemProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ListItemProductBinding>inflateInternal(inflater, com.eldevan.mountainview.lodging.R.layout.list_item_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
