/*
 * Creates the data binding for the location option row layout of the remote UI picker. Both
 * factories use the default binding component: inflate builds the view tree from the layout, and
 * bind wraps a root that was already inflated.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;

/**
 * Binding for layout item_location_option_remoteui: a location option row of the remote UI location picker. The layout holds no named views and declares no variable.
 */
public abstract class ItemLocationOptionRemoteuiBinding extends ViewDataBinding {

  /**
   * The local field count goes straight to the library, and the generated subclass passes zero
   * because it observes nothing.
   */
  protected ItemLocationOptionRemoteuiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLocationOptionRemoteuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLocationOptionRemoteuiBinding>inflateInternal(inflater, R.layout.item_location_option_remoteui, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLocationOptionRemoteuiBinding bind(@NonNull View view) {
    // The library returns a plain ViewDataBinding, so the cast narrows it to this layout's type.
    return (ItemLocationOptionRemoteuiBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_location_option_remoteui);
  }
}
