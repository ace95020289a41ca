/*
 * Declares the restrictions layout binding, made of the included trip-restrictions binding and the
 * LiveData list of slice restrictions it displays. That LiveData is set through setRestrictions
 * and read back through getRestrictions.
 */
package com.eldevan.air.missedconnectionrebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.air.views.databinding.CellTripRestrictionsBinding;
import com.eldevan.air.views.restrictions.SliceRestrictionsState;

import java.util.List;

public abstract class RebookReviewFlightRestrictionsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CellTripRestrictionsBinding rebookReviewRestrictions;

  public LiveData<List<SliceRestrictionsState>> mRestrictions;

  public RebookReviewFlightRestrictionsLayoutBinding(Object _bindingComponent, View _root,
      CellTripRestrictionsBinding rebookReviewRestrictions) {
    // There are two observable slots: the Impl uses slot 0 for the included binding and slot 1 for
    // the restrictions LiveData.
    super(_bindingComponent, _root, 2);
    this.rebookReviewRestrictions = rebookReviewRestrictions;
  }

  public abstract void setRestrictions(@Nullable LiveData<List<SliceRestrictionsState>> restrictions);

  @Nullable
  public LiveData<List<SliceRestrictionsState>> getRestrictions() {
    return mRestrictions;
  }
}
