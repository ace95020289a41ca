/*
 * Abstract binding for the toolbar title-and-subtitle layout. It exposes the title and subtitle
 * TextViews and holds one Screen.Navigation.Content.TitleWithSubtitle item. The subclass supplies
 * the two views from its mapped array and implements setItem, and getItem returns the last stored
 * item or null. Every inflate and bind overload uses DataBindingUtil's default component, which
 * the subclass requires.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.models.components.Screen;

@SuppressWarnings("unchecked")
public abstract class ItemRemoteuiToolbarTitleSubtitleBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor. The subclass fills them through
   * RemoteUiBindings.setTextContent, not setText.
   */
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Set only through setItem. With a null item, both views receive null text content and the row
   * receives a null action list.
   */
  @Nullable
  protected Screen.Navigation.Content.TitleWithSubtitle mItem;

  public ItemRemoteuiToolbarTitleSubtitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(
      @Nullable Screen.Navigation.Content.TitleWithSubtitle item);

  @Nullable
  public Screen.Navigation.Content.TitleWithSubtitle getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRemoteuiToolbarTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemoteuiToolbarTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has LayoutInflater's meaning: when it is true, the inflated view is added to
    // root.
    return ViewDataBinding.<ItemRemoteuiToolbarTitleSubtitleBinding>inflateInternal(inflater, R.layout.item_remoteui_toolbar_title_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemoteuiToolbarTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemoteuiToolbarTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRemoteuiToolbarTitleSubtitleBinding>inflateInternal(inflater, R.layout.item_remoteui_toolbar_title_subtitle, null, false, component);
  }

  public static ItemRemoteuiToolbarTitleSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemoteuiToolbarTitleSubtitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view of this layout that is already inflated; the ViewDataBinding result is cast to
    // this type.
    return (ItemRemoteuiToolbarTitleSubtitleBinding)bind(component, view, R.layout.item_remoteui_toolbar_title_subtitle);
  }
}
