/*
 * Shows a SelectedRoom's selection text in roomtypeSubtitle. setState stores the value, sets bit
 * 0x1, notifies id 109 and requests a rebind. executeBindings clears the flags under the lock,
 * reads getSelection from a non-null state, and passes it to TextViewBindingAdapter.setText, so a
 * null state sets null text.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.payment.viewmodel.SelectedRoom;

public final class ActivityReviewPaymentRoomBindingImpl extends ActivityReviewPaymentRoomBinding {

  public static final SparseIntArray sViewsWithIds;
  static {

    sViewsWithIds = new SparseIntArray();
    // roomtype_title takes slot 2, but no field holds it and nothing binds to it.
    sViewsWithIds.put(R.id.roomtype_title, 2);

  }

  // 0x1: state changed, 0x2: rebind everything
  public long mDirtyFlags = -1L;
  public ActivityReviewPaymentRoomBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root LinearLayout at 0, the subtitle at 1 and the title at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ActivityReviewPaymentRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.roomtypeSubtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside the 0x3 mask, so an invalidate rebinds the subtitle even without a new
        // state.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 109 routes to setState; an object that is not a SelectedRoom throws
    // ClassCastException at the cast.
    if (109 == variableId) {
      setState((SelectedRoom) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(SelectedRoom State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every field-change callback is declined.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelectedRoom state = mState;
    String stateSelection = null;

    // Either bit triggers the read, and the selection stays null when state is null.
    if ((dirtyFlags & 0x3L) != 0) {

        boolean stateJavaLangObjectNull = false;
        // read state == null
        stateJavaLangObjectNull = (state) == (null);
        // read !(state == null)
        boolean stateJavaLangObjectNullBoolean_false_ = !stateJavaLangObjectNull;

        if (stateJavaLangObjectNullBoolean_false_) {
            // read state.selection
            stateSelection = state.getSelection();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // The String is passed as is, so a null selection and a null state both reach the view as
        // null text.
        TextViewBindingAdapter.setText(this.roomtypeSubtitle, stateSelection);
    }
  }
}
