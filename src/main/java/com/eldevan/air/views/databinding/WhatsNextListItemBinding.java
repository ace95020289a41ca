/*
 * Base type for a numbered list row with one view for the number and one for the text, and setItem
 * is declared to store a WhatsNextListItem in mItem for a subclass to bind.
 */
package com.eldevan.air.views.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.views.lists.WhatsNextListItem;

public abstract class WhatsNextListItemBinding extends ViewDataBinding {
  public WhatsNextListItemBinding(Object _bindingComponent, View _root,
      TextView listItemNumber, TextView listItemText) {
    // Passes 0 observed fields, so a changed item shows only after setItem is called again.
    super(_bindingComponent, _root, 0);
    this.listItemNumber = listItemNumber;
    this.listItemText = listItemText;
  }

  @NonNull
  public final TextView listItemNumber;

  @NonNull
  public final TextView listItemText;

  public WhatsNextListItem mItem;

  public abstract void setItem(WhatsNextListItem item);

}
