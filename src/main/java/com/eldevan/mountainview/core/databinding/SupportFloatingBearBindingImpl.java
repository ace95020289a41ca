/*
 * Finds the six views of the support layout in one pass, then copies values from a
 * SupportFloatingBear model into them whenever the model is replaced. All pending work lives in
 * mDirtyFlags: setSupport sets bit 0x1, invalidateAll sets bit 0x2, and each of them schedules a
 * rebind through ViewDataBinding. When executeBindings runs, it swaps the flags to zero under the
 * lock, reads the model's click handlers and prompt once, and pushes them to the views through the
 * Bindings helpers. No observable fields are tracked, so only a new model or a full invalidation
 * refreshes the views.
 */
package com.eldevan.mountainview.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.core.BR;

public class SupportFloatingBearBindingImpl extends SupportFloatingBearBinding {

  /**
   * Both stay null because the layout has no included layouts and no views found only by id, so
   * mapBindings locates all six through their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public SupportFloatingBearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the number of tagged views; mapBindings returns them in an array indexed by tag number,
    // and the private constructor casts each entry into place.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SupportFloatingBearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indices follow the layout's tags: 0 container, 1 prompt card, 2 title, 3 close icon, 4
    // message, 5 button. Changing the tags in the layout means changing these indices.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The binding tags have served their purpose once the views are located, so they are cleared.
    this.supportContainer.setTag(null);
    this.supportFab.setTag(null);
    this.supportMsg.setTag(null);
    this.supportPrompt.setTag(null);
    this.supportPromptClose.setTag(null);
    this.supportTitle.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to fill every view even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough here, because executeBindings tests both bits with the same
        // mask and 0x2 alone triggers a full read.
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
    if (BR.support == variableId) {
      setSupport((com.eldevan.mountainview.views.support.SupportFloatingBear) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSupport(@Nullable com.eldevan.mountainview.views.support.SupportFloatingBear Support) {
    this.mSupport = Support;
    synchronized(this) {
      // Marks the model dirty under the same lock that executeBindings uses to snapshot and clear
      // the flags.
      mDirtyFlags |= 0x1L;
    }
    // Signals property observers first, then schedules the view update.
    notifyPropertyChanged(BR.support);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is ever registered and there is no change
    // to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen together, so a setSupport arriving during a pass sets a fresh bit
    // and requests another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.eldevan.mountainview.views.support.SupportFloatingBear support = mSupport;
    com.eldevan.databinding.TextState promptTitle = null;
    com.eldevan.databinding.TextState promptMessage = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> onHidePrompt = null;
    com.eldevan.mountainview.views.support.SupportFloatingBear.Prompt prompt = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> onClickFab = null;

    // 0x3 covers the model bit and the invalidate bit. After invalidateAll the flags are 0x2, and
    // 0x2 & 0x3 = 2, so the values are read.
    if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves every value null. A null prompt leaves title and message
                // null, while the click handlers are still read from the model.
                if (support != null) {
                    // read support.onHidePrompt
                    onHidePrompt = support.getOnHidePrompt();
                    // read support.prompt
                    prompt = support.getPrompt();
                    // read support.onClick
                    onClickFab = support.getOnClick();
                }
                if (prompt != null) {
                    // read support.prompt.promptMessage
                    promptMessage = prompt.getPromptMessage();
                    // read support.prompt.promptTitle
                    promptTitle = prompt.getPromptTitle();
                }
    }
    // One click handler goes to both the button and the prompt card, the close icon gets the hide
    // handler, and visibility receives the prompt object itself.
    if ((dirtyFlags & 0x3L) != 0) {
        com.eldevan.databinding.Bindings.onClick(this.supportFab, onClickFab);
        com.eldevan.databinding.Bindings.safeText(this.supportMsg, promptMessage);
        com.eldevan.databinding.Bindings.onClick(this.supportPrompt, onClickFab);
        com.eldevan.databinding.Bindings.visibility(this.supportPrompt, prompt);
        com.eldevan.databinding.Bindings.onClick(this.supportPromptClose, onHidePrompt);
        com.eldevan.databinding.Bindings.safeText(this.supportTitle, promptTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): support
      flag 1 (0x2L): null
    flag mapping end*/
}
