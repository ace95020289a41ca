/*
 * Abstract binding for an empty-section row in the list, with a title, a subtitle and the
 * EmptySectionItem being shown. inflate creates the concrete binding from
 * item_single_page_empty_section, and setItem supplies the data that the subclass writes into the
 * two text views.
 */
package com.eldevan.launch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

public abstract class ItemSinglePageEmptySectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionItemTitle;

  @NonNull
  public final TextView sectionSubtitle;

  public SinglePageItem.EmptySectionItem mItem;

  /**
   * Takes the root first and the binding component last, unlike its sibling bindings, so any
   * subclass must call it in this argument order.
   */
  public ItemSinglePageEmptySectionBinding(View _root, TextView sectionItemTitle,
      TextView sectionSubtitle, Object _bindingComponent) {
    // Reorders the arguments into the superclass order and registers zero observable fields.
    super(_bindingComponent, _root, 0);
    this.sectionItemTitle = sectionItemTitle;
    this.sectionSubtitle = sectionSubtitle;
  }

  public abstract void setItem(SinglePageItem.EmptySectionItem item);

  /**
   * Inflates item_single_page_empty_section with the default binding component; attachToRoot behaves as
   * it does in LayoutInflater.
   */
  @androidx.annotation.NonNull
  public static ItemSinglePageEmptySectionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSinglePageEmptySectionBinding>inflateInternal(inflater,
      com.eldevan.launch.R.layout.item_single_page_empty_section, root, attachToRoot,
      androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
