package com.eldevan.mountainview.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.badge.Badge;

/**
 * Base binding for a badge-with-icon layout; the Badge shown is held in mItem and set through
 * setItem.
 */
public abstract class ViewBadgeWithIconBinding extends ViewDataBinding {
  public static final int clinitFlag;

  public Badge mItem;

  static {
    clinitFlag = 0;
  }

  public abstract void setItem(Badge item);

  public ViewBadgeWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
