/*
 * Abstract binding base for an info row that holds an icon state and a text state as layout
 * variables and exposes the row's image view, which the constructor receives already looked up.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;

public abstract class ItemPriceFreezeInfoBinding extends ViewDataBinding {

  public DrawableState mIcon;

  public TextState mText;

  @NonNull
  public final AppCompatImageView itemPriceFreezeInfoIcon;

  public ItemPriceFreezeInfoBinding(Object _bindingComponent, View _root,
      AppCompatImageView itemPriceFreezeInfoIcon) {
    super(_bindingComponent, _root, 0);
    this.itemPriceFreezeInfoIcon = itemPriceFreezeInfoIcon;
  }
}
