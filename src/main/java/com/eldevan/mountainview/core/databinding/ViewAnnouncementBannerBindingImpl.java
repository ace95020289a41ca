/*
 * Binds an AnnouncementBanner onto the banner layout's views. setBanner stores the banner, sets
 * dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings snapshots and
 * clears the flags under the instance lock. If either bit was set, it reads every banner property
 * and applies them through the Bindings helpers: drawables go to the three image views and texts
 * to the three text views. The background colour becomes the layout tint and the title and message
 * text colour, and the action becomes the root's click handler.
 */
package com.eldevan.mountainview.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.ColorResource;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.core.R;
import com.eldevan.mountainview.views.banner.AnnouncementBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewAnnouncementBannerBindingImpl extends ViewAnnouncementBannerBinding {

    /**
     * Only the two barriers are mapped by id, at slots 8 and 9; the root and the seven bound views
     * take slots 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier1, 8);
        sViewsWithIds.put(R.id.barrier2, 9);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout mboundView0;

    public ViewAnnouncementBannerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, (IncludedLayouts) null, sViewsWithIds));
    }

    private ViewAnnouncementBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, so slots are read out of order: button 7,
        // CTA 6, icon 2, illustration 3, layout 1, message 5, title 4.
        super(bindingComponent, root, (ImageView) bindings[7], (TextView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        // The barriers are only looked up; nothing keeps or binds them.
        Barrier barrier1 = (Barrier) bindings[8];
        Barrier barrier2 = (Barrier) bindings[9];
        this.mboundView0 = ((android.widget.FrameLayout) bindings[0]);
        // Clearing each tag removes the marker mapBindings used to find the view; setRootTag then
        // tags the root with this binding.
        this.mboundView0.setTag(null);
        this.bannerButton.setTag(null);
        this.bannerCtaMessage.setTag(null);
        this.bannerIcon.setTag(null);
        this.bannerIllustration.setTag(null);
        this.bannerLayout.setTag(null);
        this.bannerMessage.setTag(null);
        this.bannerTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 means rebind everything, and bit 1, set by setBanner, means the banner
            // changed; executeBindings tests both with mask 3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the "banner" variable
        if (8 == variableId) {
            setBanner((AnnouncementBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBanner(@Nullable AnnouncementBanner Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // OR keeps a pending bit 2: invalidateAll followed by setBanner leaves 3, and the next
            // executeBindings still sees both.
            mDirtyFlags |= 1L;
        }
        // Tells property listeners of this binding that variable 8 changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
        return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setBanner arriving mid-bind
            // sets bit 1 again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnnouncementBanner banner = mBanner;

        DrawableState bannerButtonGetIcon1GetAccessoryIcon = null;
        ColorResource bannerLayoutGetBackgroundColorGetBackgroundColorGetBackgroundColor = null;
        Function0<Unit> bannerButtonGetBannerActionGetBannerActionGetBannerAction = null;
        TextState bannerMessageGetMessageGetMessageGetMessage = null;
        TextState bannerTitleGetTitleGetTitleGetTitle = null;
        TextState bannerCtaMessageGetCtaTextGetCtaTextGetCtaText = null;
        DrawableState bannerIconGetIcon = null;
        DrawableState bannerIllustrationGetIllustration = null;

        // Example: flags 1 after setBanner gives 1 & 3 = 1, so the banner is read; flags 0 skips
        // both blocks and leaves the views as they are.
        if ((dirtyFlags & 3) != 0) {



                // With a null banner every local stays null and the helpers below receive nulls.
                if (banner != null) {
                    // read banner.backgroundColor
                    bannerLayoutGetBackgroundColorGetBackgroundColorGetBackgroundColor = banner.getBackgroundColor();
                    // read banner.accessoryIcon
                    bannerButtonGetIcon1GetAccessoryIcon = banner.getAccessoryIcon();
                    // read banner.icon
                    bannerIconGetIcon = banner.getIcon();
                    // read banner.ctaText
                    bannerCtaMessageGetCtaTextGetCtaTextGetCtaText = banner.getCtaText();
                    // read banner.illustration
                    bannerIllustrationGetIllustration = banner.getIllustration();
                    // read banner.title
                    bannerTitleGetTitleGetTitleGetTitle = banner.getTitle();
                    // read banner.bannerAction
                    bannerButtonGetBannerActionGetBannerActionGetBannerAction = banner.getBannerAction();
                    // read banner.message
                    bannerMessageGetMessageGetMessageGetMessage = banner.getMessage();
                }
        }
        if ((dirtyFlags & 3) != 0) {

            Bindings.safeDrawable(this.bannerButton, bannerButtonGetIcon1GetAccessoryIcon);
            Bindings.safeText(this.bannerCtaMessage, bannerCtaMessageGetCtaTextGetCtaTextGetCtaText);
            Bindings.safeDrawable(this.bannerIcon, bannerIconGetIcon);
            Bindings.safeDrawable(this.bannerIllustration, bannerIllustrationGetIllustration);
            // The one background colour feeds three calls: the layout tint here and the text
            // colour of the message and the title.
            Bindings.backgroundTint(this.bannerLayout, bannerLayoutGetBackgroundColorGetBackgroundColorGetBackgroundColor);
            com.eldevan.mountainview.views.banner.BindingsKt.bannerTextColor(this.bannerMessage, bannerLayoutGetBackgroundColorGetBackgroundColorGetBackgroundColor);
            Bindings.safeText(this.bannerMessage, bannerMessageGetMessageGetMessageGetMessage);
            com.eldevan.mountainview.views.banner.BindingsKt.bannerTextColor(this.bannerTitle, bannerLayoutGetBackgroundColorGetBackgroundColorGetBackgroundColor);
            Bindings.safeText(this.bannerTitle, bannerTitleGetTitleGetTitleGetTitle);
            // The action goes to the root FrameLayout, not to bannerButton, which only gets the
            // accessory icon.
            Bindings.onClick(this.mboundView0, bannerButtonGetBannerActionGetBannerActionGetBannerAction);
        }
    }
}
