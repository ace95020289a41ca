/*
 * Declares the typed binding for the flat banner list layout. It holds one LinearLayout container
 * and the list last passed to setBanners, which getBanners returns as stored.
 */
package com.eldevan.hopper_ui.views.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner;

import java.util.List;

/**
 * Holds the banner container of list_flat_announcement_banners. The generated subclass implements
 * setBanners and keeps the value in mBanners.
 */
public abstract class ListFlatAnnouncementBannersBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout listBannersContainer;
    @Nullable
    public List<FlatAnnouncementBanner> mBanners;

    public abstract void setBanners(@Nullable List<FlatAnnouncementBanner> banners);

    @Nullable
    public List<FlatAnnouncementBanner> getBanners() {
        return mBanners;
    }

    public ListFlatAnnouncementBannersBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout listBannersContainer) {
        // 0 is the number of observable fields this binding tracks, so nothing inside the banner
        // list is watched for changes.
        super(_bindingComponent, _root, 0);
        this.listBannersContainer = listBannersContainer;
    }
}
