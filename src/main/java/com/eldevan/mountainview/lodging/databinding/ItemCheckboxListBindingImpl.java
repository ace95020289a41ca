/*
 * Binds one CheckboxListOption onto a checkbox list row. setVariable stores the option and marks
 * it dirty, and executeBindings takes the dirty bits under lock. It then pushes the option's
 * selection handler, checked state, match count, title and subtitle onto the container, the
 * checkbox and two text views. Bit 0x1 marks a new option and 0x2 a full invalidation, and either
 * one rebinds every view. The option's own fields are not observed, so changes inside it show only
 * after it is set again or the binding is invalidated.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextResource;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.CheckboxListOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemCheckboxListBindingImpl extends ItemCheckboxListBinding {

  /**
   * Lets mapBindings also find the guideline and place it in slot 4; no field keeps it and nothing
   * below binds it.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkbox_guideline, 4);
  }

  /**
   * Starts at 0 and is read and written under this object's lock.
   */
  public long mDirtyFlags;

  /**
   * Takes the views as given and neither clears tags nor schedules a bind. Built this way alone,
   * the flags stay 0 and nothing binds until setVariable or invalidateAll is called.
   */
  public ItemCheckboxListBindingImpl(Object _bindingComponent, View _root,
      ConstraintLayout container, CheckBox optionCheckbox, TextView optionLabel,
      TextView optionSubtitle) {
    super(_bindingComponent, _root, container, optionCheckbox, optionLabel, optionSubtitle);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 56 keeps the option, sets bit 0x1 and requests a rebind; any other id returns false.
    if (56 == variableId) {
      this.mItem = (CheckboxListOption) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(56);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= 0x4L;
      }
    }
    CheckboxListOption item = mItem;
    Function0<Unit> itemOnSelection = null;
    boolean itemIsSelected = false;
    int itemNumberOfMatches = 0;
    TextState itemOptionTitle = null;
    String itemOptionSubtitle = null;
    // A null option clears the click handler, unchecks the box, disables the label, and binds
    // null text and null visibility. The label is enabled only for an option with matches.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemOnSelection = item.getOnSelection();
        itemIsSelected = item.isSelected();
        itemNumberOfMatches = item.getNumberOfMatches();
        itemOptionTitle = item.getOptionTitle();
        itemOptionSubtitle = item.getOptionSubtitle();
      }
      Bindings.onClick(this.container, itemOnSelection);
      CompoundButtonBindingAdapter.setChecked(this.optionCheckbox, itemIsSelected);
      // Worked case: an option with 0 matches keeps its title but a disabled label; with 3 matches
      // the label is enabled.
      this.optionLabel.setEnabled(itemNumberOfMatches != 0);
      Bindings.safeText(this.optionLabel, itemOptionTitle);
      // The subtitle is wrapped in TextResource.Value only when non-null, while the visibility
      // helper gets the raw string, so both see null for a missing subtitle.
      Bindings.safeText(this.optionSubtitle, itemOptionSubtitle == null ? null : new TextResource.Value(itemOptionSubtitle));
      Bindings.visibility(this.optionSubtitle, itemOptionSubtitle);
    }
  }

    public ItemCheckboxListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks for five slots: indices 0 to 3 hold the container, checkbox and two text views, and
        // index 4 receives the guideline named in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Maps the inflated layout's views to the fields, clears their binding tags and schedules the
     * first bind.
     */
    private ItemCheckboxListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.CheckBox) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        ((android.view.View) bindings[0]).setTag(null);
        ((android.view.View) bindings[1]).setTag(null);
        ((android.view.View) bindings[2]).setTag(null);
        ((android.view.View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
