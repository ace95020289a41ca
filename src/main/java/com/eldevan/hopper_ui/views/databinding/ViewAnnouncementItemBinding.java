/*
 * Declares the typed binding for one announcement item row. It holds the icon, title, description
 * and call-to-action views, plus the item last passed to setItem. inflate builds the row from
 * view_announcement_item with the default binding component, and the subclass fills the four views
 * from the item.
 */
package com.eldevan.hopper_ui.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.hopper_ui.views.R;
import com.eldevan.hopper_ui.views.announcement.details.AnnouncementItem;

/**
 * Holds the views of one announcement item: icon, title, description and call to action. The
 * generated subclass implements setItem and keeps the value in mItem.
 */
public abstract class ViewAnnouncementItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView announcementItemIcon;
    @NonNull
    public final TextView announcementItemTitle;
    @NonNull
    public final TextView announcementItemDescription;
    @NonNull
    public final TextView announcementItemCta;
    @Nullable
    public AnnouncementItem mItem;

    public abstract void setItem(@Nullable AnnouncementItem item);

    @Nullable
    public AnnouncementItem getItem() {
        return mItem;
    }

    public ViewAnnouncementItemBinding(Object _bindingComponent, View _root, ImageView announcementItemIcon, TextView announcementItemTitle, TextView announcementItemDescription, TextView announcementItemCta) {
        // 0 observed fields: passing a new item to setItem is what triggers a redraw, not changes
        // inside the stored item.
        super(_bindingComponent, _root, 0);
        this.announcementItemIcon = announcementItemIcon;
        this.announcementItemTitle = announcementItemTitle;
        this.announcementItemDescription = announcementItemDescription;
        this.announcementItemCta = announcementItemCta;
    }

    @NonNull
    public static ViewAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated row is added to root; when it is false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_announcement_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
