/*
 * Declares the view handles of a line-item layout and the LineItem they show: a ConstraintLayout
 * container, a title text, an icon, a lineItemCta image and a LinearLayout that holds the
 * descriptions. A subclass implements setLineItem to bind an item into these views. The
 * constructor only records the views it is given and tells the base binding to observe no local
 * fields, so nothing here reacts to changes inside the item.
 */
package com.eldevan.mountainview.core.databinding;

public abstract class ViewLineItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lineItemContainer;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView lineItemCta;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout lineItemDescriptions;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView lineItemIcon;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView lineItemTitle;
  public com.eldevan.mountainview.views.cell.LineItem mLineItem;

  public ViewLineItemBinding(Object _bindingComponent, android.view.View _root,
        androidx.constraintlayout.widget.ConstraintLayout lineItemContainer,
        androidx.appcompat.widget.AppCompatImageView lineItemCta,
        android.widget.LinearLayout lineItemDescriptions,
        androidx.appcompat.widget.AppCompatImageView lineItemIcon,
        androidx.appcompat.widget.AppCompatTextView lineItemTitle) {
    super(_bindingComponent, _root, 0);
    this.lineItemContainer = lineItemContainer;
    this.lineItemCta = lineItemCta;
    this.lineItemDescriptions = lineItemDescriptions;
    this.lineItemIcon = lineItemIcon;
    this.lineItemTitle = lineItemTitle;
  }

  public abstract void setLineItem(com.eldevan.mountainview.views.cell.LineItem lineItem);
}
