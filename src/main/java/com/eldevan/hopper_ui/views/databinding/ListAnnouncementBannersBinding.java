/*
 * Declares the typed binding for a layout that draws a list of announcement banners into a single
 * LinearLayout. The subclass stores the list passed to setBanners and redraws the container from
 * it.
 */
package com.eldevan.hopper_ui.views.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.banner.AnnouncementBanner;

import java.util.List;

/**
 * Holds the banner container of list_announcement_banners. The generated subclass implements
 * setBanners and keeps the value in mBanners.
 */
public abstract class ListAnnouncementBannersBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout listBannersContainer;
    @Nullable
    public List<AnnouncementBanner> mBanners;

    public abstract void setBanners(@Nullable List<AnnouncementBanner> banners);

    public ListAnnouncementBannersBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout listBannersContainer) {
        // 0 observed fields: edits inside the list are not watched, and a redraw follows from
        // passing a list to setBanners.
        super(_bindingComponent, _root, 0);
        this.listBannersContainer = listBannersContainer;
    }
}
