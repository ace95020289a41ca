/*
 * Concrete date selector binding with no variables. mapBindings locates the root and the ListView,
 * the constructor casts them into the base fields, registers the binding on the root and requests
 * a first rebind. The dirty flag is a single value: invalidateAll sets it to 1 and executeBindings
 * clears it without updating any view. hasPendingBindings therefore only reports whether a rebind
 * is still outstanding.
 */
package com.eldevan.mountainview.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.eldevan.mountainview.core.R;

public final class ViewDateSelectorBindingImpl extends ViewDateSelectorBinding {
  public final static SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.lvMonths, 1);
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
    // Reports every variable id as handled but stores nothing, so no value given here reaches the
    // views.
    return true;
  }

  public ViewDateSelectorBindingImpl(Object _bindingComponent, View _root, RelativeLayout fragmentDateSelector, ListView lvMonths) {
    super(_bindingComponent, _root, fragmentDateSelector, lvMonths);
  }

  /**
   * Index 0 is the root and 1 the ListView, found through sViewsWithIds by its id; only the root
   * carries a binding tag to clear.
   */
  public ViewDateSelectorBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, null, sViewsWithIds));
  }

  private ViewDateSelectorBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    this(_bindingComponent, _root, (RelativeLayout) bindings[0], (ListView) bindings[1]);
    // Starts fully dirty; invalidateAll below narrows the flag to 1 and schedules the rebind that
    // clears it.
    mDirtyFlags = -1L;
    fragmentDateSelector.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }
}
