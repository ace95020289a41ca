/*
 * Keeps the three text views of item_experiment in step with a ViewExperimentsItem by using a bit
 * mask of pending changes. setItem and invalidateAll each set a flag and request a rebind.
 * executeBindings later takes and clears the mask under the object's lock, reads title, variable
 * and variant from the item, and writes each one through Bindings.safeText. The lock guards only
 * mDirtyFlags, and mItem is written outside it.
 */
package com.eldevan.mountainview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.fragments.debug.ViewExperimentsItem;

public class ItemExperimentBindingImpl extends ItemExperimentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemExperimentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps four views, so bindings[0] is the root ConstraintLayout and bindings[1] to bindings[3]
    // are title, variable and variant, in the order the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemExperimentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable objects are tracked, which matches onFieldChange
    // returning false for every call.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags the library used to locate these views while mapping.
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    this.variable.setTag(null);
    this.variant.setTag(null);
    setRootTag(root);
    // Marks the whole binding dirty, so the first executeBindings fills the views even if setItem
    // is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops a pending item flag; the result is the same,
        // because 0x2 alone passes the 0x3 test in executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 56 is the generated id of the "item" variable (BR.item, as DataBindingViewHolder sets it)
    if (56 == variableId) {
      setItem((ViewExperimentsItem) variable);
    }
    else {
      // Returning false tells the caller that this binding has no variable with that id.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable ViewExperimentsItem Item) {
    this.mItem = Item;
    synchronized(this) {
        // ORing keeps any invalidate flag that is still pending, alongside the item flag.
        mDirtyFlags |= 0x1L;
    }
    // Listeners to the bindable property are notified before the rebind is requested.
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is read and cleared in one locked step, so a setItem that arrives during binding
      // sets a fresh flag that the next pass picks up instead of losing it.
      mDirtyFlags = 0;
    }
    ViewExperimentsItem item = mItem;
    TextState itemTitle = null;
    TextState itemVariable = null;
    TextState itemVariant = null;

    // 0x3 covers both the item flag and the invalidate flag, so either one makes the item be read
    // again. For example, right after construction the mask is 0x2, and 0x2 & 0x3 is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {
    // With a null item all three TextState values stay null, and null is what reaches safeText
    // below.
    if (item != null) {
      // read item.title
      itemTitle = item.getTitle();
      // read item.variable
      itemVariable = item.getVariable();
      // read item.variant
      itemVariant = item.getVariant();
    }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      Bindings.safeText(this.title, itemTitle);
      Bindings.safeText(this.variable, itemVariable);
      Bindings.safeText(this.variant, itemVariant);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
