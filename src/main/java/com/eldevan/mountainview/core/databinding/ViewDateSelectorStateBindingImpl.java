/*
 * Concrete date selector state binding with no variables. The public constructor asks mapBindings
 * for four views, the root plus the three ids listed in sViewsWithIds. The private one casts them
 * into the base fields, clears the root's tag, registers the binding on the root and requests a
 * rebind. The dirty flag only moves between 1 after invalidateAll and 0 after executeBindings,
 * which updates no views.
 */
package com.eldevan.mountainview.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.core.R;
import com.eldevan.mountainview.views.DashedLine;

public final class ViewDateSelectorStateBindingImpl extends ViewDateSelectorStateBinding {
  public final static SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Slot numbers here must match the casts in the private constructor: 1 is the begin text, 2
    // the spacer and 3 the end text, with slot 0 left for the root LinearLayout.
    sViewsWithIds.put(R.id.viewDateBeginState, 1);
    sViewsWithIds.put(R.id.spacer, 2);
    sViewsWithIds.put(R.id.viewDateEndState, 3);
  }

  public ViewDateSelectorStateBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
  }

  private ViewDateSelectorStateBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, (DashedLine) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);

    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every id is reported as handled and the value is dropped.
    return true;
  }
}
