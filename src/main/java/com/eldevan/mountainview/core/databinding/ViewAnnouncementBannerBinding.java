/*
 * Base binding for the announcement banner layout. It exposes the banner's seven views as non-null
 * final fields, each set once by the constructor. It holds the current AnnouncementBanner in
 * mBanner, which subclasses fill through setBanner and read when they push the banner's content
 * into those views.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.banner.AnnouncementBanner;

public abstract class ViewAnnouncementBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerButton;

    @NonNull
    public final TextView bannerCtaMessage;

    @NonNull
    public final ImageView bannerIcon;

    @NonNull
    public final ImageView bannerIllustration;

    @NonNull
    public final ConstraintLayout bannerLayout;

    @NonNull
    public final TextView bannerMessage;

    @NonNull
    public final TextView bannerTitle;

    /**
     * Null until setBanner is called; a null banner leaves every bound value null.
     */
    public AnnouncementBanner mBanner;

    public ViewAnnouncementBannerBinding(Object _bindingComponent, View _root, ImageView bannerButton, TextView bannerCtaMessage, ImageView bannerIcon, ImageView bannerIllustration, ConstraintLayout bannerLayout, TextView bannerMessage, TextView bannerTitle) {
        super(_bindingComponent, _root, 0);
        this.bannerButton = bannerButton;
        this.bannerCtaMessage = bannerCtaMessage;
        this.bannerIcon = bannerIcon;
        this.bannerIllustration = bannerIllustration;
        this.bannerLayout = bannerLayout;
        this.bannerMessage = bannerMessage;
        this.bannerTitle = bannerTitle;
    }

    public abstract void setBanner(@Nullable AnnouncementBanner banner);
}
