/*
 * Fills the check-in subtitle from two variables: setTimeFormatter sets bit 0x1 and setState sets
 * bit 0x2, and each then notifies its id and requests a rebind. executeBindings takes and clears
 * the flags under the lock. It reads the check-in and check-out dates from a non-null DateHeader,
 * then hands the formatter and both dates to LodgingBindingUtil.datesNightsShortLabel. Any flag
 * bit rebinds the whole label, since it is the only bound view.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.payment.viewmodel.DateHeader;

import org.joda.time.LocalDate;

public final class ActivityReviewPaymentDatesBindingImpl extends ActivityReviewPaymentDatesBinding {

  public static final SparseIntArray sViewsWithIds;
  static {

    sViewsWithIds = new SparseIntArray();
    // check_in_title gets slot 2 of the three-slot array, but no field keeps it and nothing is
    // bound to it.
    sViewsWithIds.put(R.id.check_in_title, 2);

  }

  // 0x1: timeFormatter changed, 0x2: state changed, 0x4: rebind everything
  public long mDirtyFlags = -1L;
  public ActivityReviewPaymentDatesBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root ConstraintLayout, 1 the subtitle and 2 the id-only title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ActivityReviewPaymentDatesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        );
    this.checkInSubtitle.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x7 mask tested in executeBindings, so an invalidate rebinds the
        // label even when neither variable changed.
        mDirtyFlags = 0x4L;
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
    // Id 120 routes to setTimeFormatter and id 109 to setState. Any other id is rejected by
    // returning false.
    if (120 == variableId) {
      setTimeFormatter((TimeFormatter) variable);
    }
    else if (109 == variableId) {
      setState((DateHeader) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTimeFormatter(TimeFormatter TimeFormatter) {
    // Stored without any observer registration, so only another call to this setter marks the
    // formatter dirty.
    this.mTimeFormatter = TimeFormatter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(120);
    super.requestRebind();
  }
  @Override
  public void setState(DateHeader State) {
    // A null DateHeader is accepted; executeBindings then passes null for both dates.
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so every field-change callback is declined.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock means a setter racing with this bind leaves its bit for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TimeFormatter timeFormatter = mTimeFormatter;
    DateHeader state = mState;
    LocalDate stateCheckInTime = null;
    LocalDate stateCheckOutTime = null;

    // Mask 0x7 covers every bit, so any change re-reads the dates; for example, flags 0x1 from a
    // formatter change alone still re-reads state.
    if ((dirtyFlags & 0x7L) != 0) {

        boolean stateJavaLangObjectNull = false;
        // read state == null
        stateJavaLangObjectNull = (state) == (null);
        // read !(state == null)
        boolean stateJavaLangObjectNullBoolean_false_ = !stateJavaLangObjectNull;

        // Both dates stay null when state is null, yet the label call below still runs.
        if (stateJavaLangObjectNullBoolean_false_) {
            // read state.checkInTime
            stateCheckInTime = state.getCheckInTime();
            // read state.checkOutTime
            stateCheckOutTime = state.getCheckOutTime();
        }
    }

    if ((dirtyFlags & 0x7L) != 0) {
        // The formatter and both dates are passed together whatever changed; the formatter may be
        // null, and so may both dates.
        LodgingBindingUtil.datesNightsShortLabel(this.checkInSubtitle, timeFormatter, stateCheckInTime, stateCheckOutTime);
    }
  }
}
