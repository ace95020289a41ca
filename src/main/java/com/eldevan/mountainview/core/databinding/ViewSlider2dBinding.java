/*
 * Base for the 2D slider binding. It declares no variables and forwards its subclass's local field
 * count.
 */
package com.eldevan.mountainview.core.databinding;

public abstract class ViewSlider2dBinding extends androidx.databinding.ViewDataBinding {

  public ViewSlider2dBinding(Object _bindingComponent, android.view.View _root,
        int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
