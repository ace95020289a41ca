/*
 * Binds the price drop info layout to a LiveData of loaded state and a close listener. Each setter
 * stores its value, sets its dirty bit (state 0x1, onClose 0x2) and requests a rebind. setState
 * also registers the LiveData in observer slot 0, so a later value change reaches onFieldChange,
 * sets 0x1 again and causes another pass. executeBindings snapshots and clears the bits under the
 * lock and reads the state value once. It then updates only the views whose bit, or the
 * invalidate-all bit 0x4, is set.
 */
package com.eldevan.priceintel.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.eldevan.priceintel.views.R;

public final class FragmentPriceDropInfoBindingImpl extends FragmentPriceDropInfoBinding {

  /**
   * The image has an id but no binding expression; it sits at index 8 of the bindings array, which
   * is why mapBindings is asked for 9 slots.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.priceDropInfoImage, 8);
  }

  /**
   * All bits stay set until invalidateAll in the constructor replaces them with 0x4.
   */
  public long mDirtyFlags = -1L;

  public FragmentPriceDropInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private FragmentPriceDropInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 7 become the seven view fields; slot 0 is the ConstraintLayout root and slot 8
    // the image, and neither is kept as a field.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.priceDropInfoClose.setTag(null);
    this.priceDropInfoCta.setTag(null);
    this.priceDropInfoItems.setTag(null);
    this.priceDropInfoItemsHeader.setTag(null);
    this.priceDropInfoSubtitle.setTag(null);
    this.priceDropInfoTitle.setTag(null);
    this.priceDropTermsLink.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any other id changes nothing and returns false.
    if (73 == variableId) {
      setOnClose((android.view.View.OnClickListener) variable);
    }
    else if (112 == variableId) {
      setState((androidx.lifecycle.LiveData<com.eldevan.priceintel.views.pricedrop.State.Loaded>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setOnClose(android.view.View.OnClickListener OnClose) {
    this.mOnClose = OnClose;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }
  public void setState(androidx.lifecycle.LiveData<com.eldevan.priceintel.views.pricedrop.State.Loaded> State) {
    // Registering in slot 0 is what routes later value changes through onFieldChange case 0 to
    // onChangeState.
    updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) State);
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is in use, so any other slot reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeState((androidx.lifecycle.LiveData<com.eldevan.priceintel.views.pricedrop.State.Loaded>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeState(androidx.lifecycle.LiveData<com.eldevan.priceintel.views.pricedrop.State.Loaded> State, int fieldId) {
    // field id 0 stands for "all properties changed"
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Other field ids leave the flags untouched.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing inside the lock means a setter running during this pass sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClose = mOnClose;
    androidx.lifecycle.LiveData<com.eldevan.priceintel.views.pricedrop.State.Loaded> state = mState;

        com.eldevan.databinding.TextState state_subtitle = null;
        com.eldevan.databinding.TextState localStateValueTitle = null;
        com.eldevan.mountainview.views.Cta state_cta = null;
        com.eldevan.databinding.TextState state_infoItemsHeader = null;
        java.util.List<com.eldevan.mountainview.views.ItemizedItem> localStateValueInfoItems = null;
        com.eldevan.mountainview.views.Cta state_detailsLink = null;
        com.eldevan.priceintel.views.pricedrop.State.Loaded stateValue = null;

    // Mask 0x5 is the state bit or the invalidate-all bit; if only onClose was set, the flags are
    // 0x2, so the state is not re-read and the text views keep their values.
    if ((dirtyFlags & 0x5L) != 0) {



                // A null LiveData, or one with no value yet, leaves every local null, so the views
                // below are bound with nulls rather than skipped.
                if (state != null) {
                    // read state.getValue()
                    stateValue = state.getValue();
                }


                if (stateValue != null) {
                    // read state.getValue().subtitle
                    state_subtitle = stateValue.getSubtitle();
                    // read state.getValue().title
                    localStateValueTitle = stateValue.getTitle();
                    // read state.getValue().cta
                    state_cta = stateValue.getCta();
                    // read state.getValue().infoItemsHeader
                    state_infoItemsHeader = stateValue.getInfoItemsHeader();
                    // read state.getValue().infoItems
                    localStateValueInfoItems = stateValue.getInfoItems();
                    // read state.getValue().detailsLink
                    state_detailsLink = stateValue.getDetailsLink();
                }
    }
    // Mask 0x6 re-applies the listener when onClose changed or on a full invalidate; a state
    // change alone (0x1) does not touch it.
    if ((dirtyFlags & 0x6L) != 0) {

          this.priceDropInfoClose.setOnClickListener(onClose);
    }
    if ((dirtyFlags & 0x5L) != 0) {

          // Uses the same 0x5 mask as the read block, so these adapters always receive the values
          // read in this pass.
          com.eldevan.databinding.Bindings.ctaButton(this.priceDropInfoCta, state_cta, null);
          com.eldevan.mountainview.views.Bindings.itemizedItems(this.priceDropInfoItems, localStateValueInfoItems);
          com.eldevan.databinding.Bindings.safeText(this.priceDropInfoItemsHeader, state_infoItemsHeader);
          com.eldevan.databinding.Bindings.safeText(this.priceDropInfoSubtitle, state_subtitle);
          com.eldevan.databinding.Bindings.safeText(this.priceDropInfoTitle, localStateValueTitle);
          com.eldevan.databinding.Bindings.ctaMessage(this.priceDropTermsLink, state_detailsLink);
    }
  }
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): onClose
      flag 2 (0x4L): null
    flag mapping end*/
}
