/*
 * Holds a banner's icon, message text and button image, together with the SimpleBanner they
 * display. A subclass implements setBanner to supply the banner. The constructor only stores the
 * three views and tells the base binding to observe no local fields.
 */
package com.eldevan.mountainview.core.databinding;

public abstract class ViewSimpleBannerBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView bannerButton;
  @androidx.annotation.NonNull
  public final android.widget.ImageView bannerIcon;
  @androidx.annotation.NonNull
  public final android.widget.TextView bannerMessage;
  public com.eldevan.mountainview.views.banner.SimpleBanner mBanner;

  public ViewSimpleBannerBinding(Object _bindingComponent, android.view.View _root,
        android.widget.ImageView bannerButton,
        android.widget.ImageView bannerIcon, android.widget.TextView bannerMessage) {
    super(_bindingComponent, _root, 0);
    this.bannerButton = bannerButton;
    this.bannerIcon = bannerIcon;
    this.bannerMessage = bannerMessage;
  }

  public abstract void setBanner(com.eldevan.mountainview.views.banner.SimpleBanner banner);
}
