/*
 * Provides the typed binding for the tile button layout. It exposes seven views of
 * item_tile_button as final fields and holds three layout variables: a LayoutContext, an Integer
 * dot visibility and a ButtonRow.TileButton item. The static bind and inflate overloads return a
 * binding already tied to that layout, with DataBindingUtil's default component used when none is
 * passed. The variable setters are abstract, so the concrete subclass decides how each value
 * reaches these views.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;

@SuppressWarnings("FieldCanBeLocal")
public abstract class ItemTileButtonBinding extends ViewDataBinding {
  /**
   * Views are located in the layout and handed over by the subclass constructor; being final and
   * non-null, they stay the same objects for the binding's life.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout dot;

  /**
   * dot, dotContainer and iconContainer share the FrameLayout type, so the compiler cannot catch
   * them being swapped.
   */
  @NonNull
  public final FrameLayout dotContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final TextView text;

  /**
   * text and textBadge are both TextViews, so the same ordering care applies.
   */
  @NonNull
  public final TextView textBadge;

  protected LayoutContext mContext;

  /**
   * Boxed, so it reads null until a value has been stored.
   */
  protected Integer mDotVisibility;

  /**
   * Tile button last stored by the subclass's setItem; getItem returns it unchanged.
   */
  protected Component.Primary.ButtonRow.TileButton mItem;

  /**
   * Parameters arrive in a fixed order and are assigned by position. Passing them reordered would,
   * for example, store the dot in dotContainer without any type error.
   */
  public ItemTileButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FrameLayout dot, FrameLayout dotContainer, ImageView icon,
      FrameLayout iconContainer, TextView text, TextView textBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dot = dot;
    this.dotContainer = dotContainer;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.text = text;
    this.textBadge = textBadge;
  }

  public abstract void setContext(LayoutContext context);

  public LayoutContext getContext() {
    return mContext;
  }

  /**
   * Abstract; the subclass must store the value in mDotVisibility for getDotVisibility to return
   * it.
   */
  public abstract void setDotVisibility(Integer dotVisibility);

  public Integer getDotVisibility() {
    return mDotVisibility;
  }

  public abstract void setItem(Component.Primary.ButtonRow.TileButton item);

  public Component.Primary.ButtonRow.TileButton getItem() {
    return mItem;
  }

  /**
   * Uses the default component, like the other single-argument factories.
   */
  public static ItemTileButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTileButtonBinding bind(@NonNull View view, Object bindingComponent) {
    // The view must come from the tile button layout, or the cast fails.
    return (ItemTileButtonBinding)bind(bindingComponent, view, R.layout.item_tile_button);
  }

  @NonNull
  public static ItemTileButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTileButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTileButtonBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ItemTileButtonBinding)inflateInternal(inflater, R.layout.item_tile_button, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemTileButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true the new root is added to the given parent during inflation.
    return (ItemTileButtonBinding)inflateInternal(inflater, R.layout.item_tile_button, root, attachToRoot, bindingComponent);
  }
}
