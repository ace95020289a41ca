/*
 * Gives typed access to the split-tiles toolbar item layout, whose only mapped child is the
 * contentText view. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Every path here supplies a null binding component. The concrete subclass takes contentText from
 * the mapped view array and passes it to this class's constructor.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.LinkImprovedTextView;
import com.eldevan.remote_ui.R;

@SuppressWarnings("unchecked")
public abstract class ItemRemoteuiToolbarSplitTilesItemBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and never reassigned, so callers can read it as soon as
   * inflate or bind returns.
   */
  @NonNull
  public final LinkImprovedTextView contentText;

  public ItemRemoteuiToolbarSplitTilesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinkImprovedTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  @NonNull
  public static ItemRemoteuiToolbarSplitTilesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, unlike the title bindings, which pass DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemRemoteuiToolbarSplitTilesItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRemoteuiToolbarSplitTilesItemBinding>inflateInternal(inflater, R.layout.item_remoteui_toolbar_split_tiles_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemoteuiToolbarSplitTilesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemRemoteuiToolbarSplitTilesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRemoteuiToolbarSplitTilesItemBinding>inflateInternal(inflater, R.layout.item_remoteui_toolbar_split_tiles_item, null, false, component);
  }

  public static ItemRemoteuiToolbarSplitTilesItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemRemoteuiToolbarSplitTilesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRemoteuiToolbarSplitTilesItemBinding)bind(component, view, R.layout.item_remoteui_toolbar_split_tiles_item);
  }
}
