/*
 * Declares a binding with one TextView, roomtypeSubtitle, and one SelectedRoom variable stored in
 * mState. setState is abstract, and the zero local field count means nothing is observed for
 * changes.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.payment.viewmodel.SelectedRoom;

public abstract class ActivityReviewPaymentRoomBinding extends ViewDataBinding {

  @NonNull
  public final TextView roomtypeSubtitle;

  public SelectedRoom mState;

  public ActivityReviewPaymentRoomBinding(Object _bindingComponent, View _root,
      TextView roomtypeSubtitle) {
    super(_bindingComponent, _root, 0);
    this.roomtypeSubtitle = roomtypeSubtitle;
  }

  public abstract void setState(SelectedRoom state);
}
