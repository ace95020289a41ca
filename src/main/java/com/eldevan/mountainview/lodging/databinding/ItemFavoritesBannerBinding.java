/*
 * Declares the icon, message and title views of a favorites banner row and the WatchingBanner it
 * shows, with no binding logic of its own.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.favorites.WatchItem;

public abstract class ItemFavoritesBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView bannerMessage;

  @NonNull
  public final TextView bannerTitle;

  public WatchItem.WatchingBanner mItem;

  /**
   * Takes the root first and the binding component last. The 0 passed on means no observable
   * fields are tracked.
   */
  public ItemFavoritesBannerBinding(View _root, ImageView bannerIcon,
      TextView bannerMessage, TextView bannerTitle, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.bannerIcon = bannerIcon;
    this.bannerMessage = bannerMessage;
    this.bannerTitle = bannerTitle;
  }
}
