/*
 * Holds the two views of the date selector layout, the root RelativeLayout and the months
 * ListView, as final fields assigned once in the constructor. It passes 0 as the local field count
 * to ViewDataBinding, so no observable fields are tracked.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDateSelectorBinding extends ViewDataBinding {
  public static final int clinitFlag;

  @NonNull
  public final RelativeLayout fragmentDateSelector;

  @NonNull
  public final ListView lvMonths;

  static {
    clinitFlag = 0;
  }

  public ViewDateSelectorBinding(Object _bindingComponent, View _root, RelativeLayout fragmentDateSelector, ListView lvMonths) {
    super(_bindingComponent, _root, 0);

    this.fragmentDateSelector = fragmentDateSelector;
    this.lvMonths = lvMonths;
  }
}
