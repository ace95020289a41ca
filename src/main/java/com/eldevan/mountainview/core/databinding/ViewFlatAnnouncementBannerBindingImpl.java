/*
 * Keeps a FlatAnnouncementBanner in five child views of the banner layout. setBanner or
 * setVariable stores the banner, sets bit 1 and asks for a rebind. executeBindings takes and
 * clears the bits under the lock, pulls each part out of the banner (or uses null when there is
 * none) and writes the views. Only for a non-null banner does it then apply the tint and invoke
 * the banner's onViewVisible callback.
 */
package com.eldevan.mountainview.core.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.core.R;
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds a FlatAnnouncementBanner: icon, title, message, the CTA message with its action, and the
 * optional image button whose icon follows its ButtonStyle. Bit 1 marks a new banner and bit 2 a
 * full rebind.
 */
public final class ViewFlatAnnouncementBannerBindingImpl extends ViewFlatAnnouncementBannerBinding {
  /**
   * Holds -1 until the constructor's invalidateAll sets it to 2; setBanner then ORs in 1, and
   * executeBindings resets it to 0 under the lock.
   */
  public long mDirtyFlags;

  public ViewFlatAnnouncementBannerBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Index 0 is the root, then 1 bannerButton, 2 bannerCtaMessage, 3 bannerIcon, 4 bannerMessage,
    // 5 bannerTitle.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, null));
  }

  private ViewFlatAnnouncementBannerBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root, Object[] bindings) {
    super(_bindingComponent, _root, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[5]);
    this.mDirtyFlags = -1L;
    _root.setTag(null);
    this.bannerButton.setTag(null);
    this.bannerCtaMessage.setTag(null);
    this.bannerIcon.setTag(null);
    this.bannerMessage.setTag(null);
    this.bannerTitle.setTag(null);
    setRootTag(_root);
    // Schedules the first bind, so every view is written once even before any banner is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // 8 is the binding id of the banner variable.
    if (8 == variableId) {
      setBanner((FlatAnnouncementBanner) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setBanner(FlatAnnouncementBanner banner) {
    this.mBanner = banner;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    // Tells any observer of this binding's banner property about the change before the rebind
    // runs.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    FlatAnnouncementBanner banner = this.mBanner;
    // Nothing is bound unless bit 1 or bit 2 is set.
    if ((dirtyFlags & 3L) == 0) {
      return;
    }
    DrawableState icon = null;
    TextState title = null;
    TextState message = null;
    TextState ctaText = null;
    Function0<Unit> ctaAction = null;
    FlatAnnouncementBanner.SecondaryCta imageCta = null;
    if (banner != null) {
      icon = banner.getIconRes();
      title = banner.getTitle();
      message = banner.getMessage();
      // The CTA message is read with no null check, so a non-null banner is expected to carry one.
      ctaText = banner.getCtaMessage().getText();
      ctaAction = banner.getCtaMessage().getAction();
      imageCta = banner.getImageCta();
    }
    // These calls also run for a null banner, each with null, so clearing the banner pushes null
    // into every view rather than skipping them.
    Bindings.safeDrawable(this.bannerIcon, icon);
    Bindings.safeText(this.bannerTitle, title);
    Bindings.safeText(this.bannerMessage, message);
    Bindings.safeText(this.bannerCtaMessage, ctaText);
    Bindings.onClick(this.bannerCtaMessage, ctaAction);
    // The image CTA object decides the button's visibility and also supplies its click action.
    Bindings.visibility(this.bannerButton, imageCta);
    Bindings.onClick(this.bannerButton, imageCta == null ? null : imageCta.getAction());
    if (imageCta != null) {
      // A style other than these three leaves the button's current image unchanged.
      switch (imageCta.getButtonStyle()) {
        case Info:
          this.bannerButton.setImageResource(R.drawable.ic_system_info);
          break;
        case Close:
          this.bannerButton.setImageResource(R.drawable.ic_system_close);
          break;
        case Chevron:
          this.bannerButton.setImageResource(R.drawable.ic_system_bannerarrow);
          break;
      }
    }
    // For a null banner the tint and the callback are skipped, so the icon tint and the CTA colour
    // keep their last values.
    if (banner != null) {
      // The tint colours the icon and the CTA message alike.
      int tint = Bindings.resolve(banner.getTintColor(), getRoot().getContext());
      ImageViewCompat.setImageTintList(this.bannerIcon, ColorStateList.valueOf(tint));
      this.bannerCtaMessage.setTextColor(tint);
      // Runs on every pass that binds a non-null banner, invalidateAll passes included, so the
      // callback can fire more than once for the same banner.
      if (banner.getOnViewVisible() != null) {
        banner.getOnViewVisible().invoke();
      }
    }
  }
}
