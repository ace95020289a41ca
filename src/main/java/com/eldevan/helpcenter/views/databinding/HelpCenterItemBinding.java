/*
 * Declares the views of one help-center item row, together with the HelpCenterItem they show. The
 * row has a title, a subtitle, a description, a deposit description, a main icon, a thumbnail
 * overlay, a top-right icon and a tag container. A caller obtains an instance through inflate,
 * hands over the item with setItem and can read it back with getItem.
 */
package com.eldevan.helpcenter.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.helpcenter.views.HelpCenterItem;
import com.eldevan.helpcenter.views.R;

public abstract class HelpCenterItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemDepositDescription;

    @NonNull
    public final TextView itemDescription;

    @NonNull
    public final ImageView itemMainIcon;

    @NonNull
    public final TextView itemSubtitle;

    @NonNull
    public final ImageView itemThumbnailOverlay;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final ImageView itemToprightIcon;

    @NonNull
    public final LinearLayout tagsCont;

    public HelpCenterItem mItem;

    public HelpCenterItemBinding(Object _bindingComponent, View _root,
            TextView itemDepositDescription, TextView itemDescription, ImageView itemMainIcon,
            TextView itemSubtitle, ImageView itemThumbnailOverlay, TextView itemTitle,
            ImageView itemToprightIcon, LinearLayout tagsCont) {
        // Zero observed-field slots: the item is a plain object, so a changed item needs another
        // setItem call before the row shows it.
        super(_bindingComponent, _root, 0);
        this.itemDepositDescription = itemDepositDescription;
        this.itemDescription = itemDescription;
        this.itemMainIcon = itemMainIcon;
        this.itemSubtitle = itemSubtitle;
        this.itemThumbnailOverlay = itemThumbnailOverlay;
        this.itemTitle = itemTitle;
        this.itemToprightIcon = itemToprightIcon;
        this.tagsCont = tagsCont;
    }

    public abstract void setItem(HelpCenterItem item);

    /**
     * Returns the item last stored in mItem, or null if none has been set.
     */
    @Nullable
    public HelpCenterItem getItem() {
        return mItem;
    }

    @NonNull
    public static HelpCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.help_center_item with the default binding component and returns its
        // binding typed as this class. The row is attached to root only when attachToRoot is true
        // and a root is given.
        return ViewDataBinding.<HelpCenterItemBinding>inflateInternal(inflater, R.layout.help_center_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
