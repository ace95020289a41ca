/*
 * Implements the VIP support info binding by tracking which inputs changed in a bit mask and
 * applying only the affected views on each pass. The constructor maps nine views out of the root,
 * clears their tags and marks everything dirty. The setters and the LiveData observer callback set
 * bits under a lock and request a rebind. executeBindings later snapshots and clears the bits,
 * then reads state.getValue() through null-guarded steps. Title, subtitle, both call-to-action
 * buttons and the item list follow the state, while the close button follows the listener.
 */
package com.eldevan.mountainview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.R;

public class FragmentVipSupportInfoBindingImpl extends FragmentVipSupportInfoBinding {

    /**
     * No layouts are included. The SparseIntArray gives the bindings-array slots for the two views
     * that have ids but receive no expressions: items at 7 and image at 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_support_info_items, 7);
        sViewsWithIds.put(R.id.vip_support_info_image, 8);
    }
    /**
     * This is a LinearLayout with no field of its own in the parent class, reached only through
     * slot 3. executeBindings passes it to the items adapter.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // flag 0 (0x1L): state, flag 1 (0x2L): onClose, flag 2 (0x4L): rebind everything
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a nine-slot array, indices 0 to 8, from the root's views before the
     * private constructor unpacks it.
     */
    public FragmentVipSupportInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order is 0 contents, 1 header, 2 details header, 3 the unnamed LinearLayout, 4 add,
     * 5 decline, 6 close, 7 items and 8 image. The value 1 is the single observed field.
     */
    private FragmentVipSupportInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        // The tags that identified bound views are cleared now that the views are held directly.
        this.mboundView3.setTag(null);
        this.vipSupportInfoAdd.setTag(null);
        this.vipSupportInfoClose.setTag(null);
        this.vipSupportInfoContents.setTag(null);
        this.vipSupportInfoDecline.setTag(null);
        this.vipSupportInfoDetailsHeader.setTag(null);
        this.vipSupportInfoHeader.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies state and listener even if neither
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing is enough because 0x4 falls inside both masks
                // in executeBindings, so every binding reruns.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still reflects stale inputs. The read is locked to match
            // the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (80 == variableId) {
            setOnClose((android.view.View.OnClickListener) variable);
        }
        else if (119 == variableId) {
            setState((androidx.lifecycle.LiveData<com.eldevan.mountainview.air.book.steps.vipsupport.State>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClose(@Nullable android.view.View.OnClickListener OnClose) {
        // The field is stored before the bit is set and the rebind requested, so the scheduled
        // pass reads the new listener.
        this.mOnClose = OnClose;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable androidx.lifecycle.LiveData<com.eldevan.mountainview.air.book.steps.vipsupport.State> State) {
        // Slot 0 is re-pointed to the new LiveData before the field changes, so notifications from
        // the old instance stop reaching onFieldChange. A null instance leaves nothing observed.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.eldevan.mountainview.air.book.steps.vipsupport.State>) State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.lifecycle.LiveData<com.eldevan.mountainview.air.book.steps.vipsupport.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.LiveData<com.eldevan.mountainview.air.book.steps.vipsupport.State> State, int fieldId) {
        // Field id 0 means the LiveData's value changed. Other ids neither set a bit nor return
        // true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in one locked step. A setter that runs while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClose = mOnClose;
        androidx.lifecycle.LiveData<com.eldevan.mountainview.air.book.steps.vipsupport.State> state = mState;
        com.eldevan.mountainview.air.book.steps.vipsupport.State stateGetValue = null;
        com.eldevan.mountainview.air.book.steps.vipsupport.State.Cta stateSecondaryCta = null;
        com.eldevan.mountainview.air.book.steps.vipsupport.Items stateItems = null;
        com.eldevan.mountainview.air.book.steps.vipsupport.State.Cta statePrimaryCta = null;
        com.eldevan.databinding.TextState stateSecondaryCtaText = null;
        kotlin.jvm.functions.Function0 stateSecondaryCtaAction = null;
        kotlin.jvm.functions.Function0 statePrimaryCtaAction = null;
        com.eldevan.databinding.TextState stateTitle = null;
        com.eldevan.databinding.TextState stateSubtitle = null;
        com.eldevan.databinding.TextState statePrimaryCtaText = null;

        // 0x5 covers the state bit 0x1 and the rebind-all bit 0x4, so a pass caused only by
        // setOnClose (0x2) skips reading state.
        long dirtyFlagsAndFeatureFlags = dirtyFlags & 0x5L;
        if (dirtyFlagsAndFeatureFlags != 0) {




                // Each step runs only if the previous value is non-null. A null LiveData, a null
                // value or a missing call to action leaves the later locals null, and those nulls
                // are still handed to the adapters below.
                if (state != null) {
                    // read state.getValue()
                    stateGetValue = state.getValue();
                }


                if (stateGetValue != null) {
                    // read state.getValue().getSecondaryCta()
                    stateSecondaryCta = stateGetValue.getSecondaryCta();
                    // read state.getValue().getTitle()
                    stateTitle = stateGetValue.getTitle();
                    // read state.getValue().getItems()
                    stateItems = stateGetValue.getItems();
                    // read state.getValue().getPrimaryCta()
                    statePrimaryCta = stateGetValue.getPrimaryCta();
                    // read state.getValue().getSubtitle()
                    stateSubtitle = stateGetValue.getSubtitle();
                }


                if (stateSecondaryCta != null) {
                    // read state.getValue().getSecondaryCta().getText()
                    stateSecondaryCtaText = stateSecondaryCta.getText();
                    // read state.getValue().getSecondaryCta().getAction()
                    stateSecondaryCtaAction = stateSecondaryCta.getAction();
                }


                if (statePrimaryCta != null) {
                    // read state.getValue().getPrimaryCta().getAction()
                    statePrimaryCtaAction = statePrimaryCta.getAction();
                    // read state.getValue().getPrimaryCta().getText()
                    statePrimaryCtaText = statePrimaryCta.getText();
                }
        }
        // The same 0x5 test gates the writes, so the views are updated exactly when the reads
        // above ran.
        if ((dirtyFlags & 0x5L) != 0) {

            com.eldevan.mountainview.air.book.steps.vipsupport.Bindings.items(this.mboundView3, stateItems);
            com.eldevan.databinding.Bindings.onClick(this.vipSupportInfoAdd, statePrimaryCtaAction);
            com.eldevan.databinding.Bindings.safeText(this.vipSupportInfoAdd, statePrimaryCtaText);
            com.eldevan.databinding.Bindings.onClick(this.vipSupportInfoDecline, stateSecondaryCtaAction);
            com.eldevan.databinding.Bindings.safeText(this.vipSupportInfoDecline, stateSecondaryCtaText);
            com.eldevan.databinding.Bindings.safeText(this.vipSupportInfoDetailsHeader, stateSubtitle);
            com.eldevan.databinding.Bindings.safeText(this.vipSupportInfoHeader, stateTitle);
        }
        // 0x6 is the onClose bit plus rebind-all. After only setOnClose, the flags are 0x2, and
        // 0x2 & 0x6 is 2, so the listener is set while 0x2 & 0x5 is 0 and skips the state
        // bindings.
        if ((dirtyFlags & 0x6L) != 0) {

            this.vipSupportInfoClose.setOnClickListener(onClose);
        }
    }
}
