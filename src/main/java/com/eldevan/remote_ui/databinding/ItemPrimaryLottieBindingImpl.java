/*
 * Concrete binding for the Lottie item: a ConstraintLayout root with one LottieAnimationView whose
 * content, completion listener and click handler come from the bound component. setItem ORs the
 * item bit into mDirtyFlags and requests a rebind, and invalidateAll sets a full-refresh bit.
 * executeBindings reads and clears the flags under the object lock, unwraps the item into the
 * Lottie component and its tap and completion action lists, and passes them to three
 * RemoteUiBindings calls. The constructor needs a binding component, because every one of those
 * calls goes through it.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;

public class ItemPrimaryLottieBindingImpl extends ItemPrimaryLottieBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPrimaryLottieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: bindings[0] is the ConstraintLayout root and bindings[1] is the Lottie view
        // passed up to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryLottieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        // Construction fails here if no binding component was given, since executeBindings calls
        // getRemoteUiBindings on it.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.itemPrimaryLottieView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, which the 0x5 mask in executeBindings accepts.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Lottie>) variable);
        }
        else if (BR.context == variableId) {
            setContext((com.eldevan.remote_ui.android.LayoutContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Lottie> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item; the lock is the one executeBindings holds while it reads and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context) {
        this.mContext = Context;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Lottie> item = mItem;
        // These stay null when the item or its component is missing, and those nulls are still
        // handed to RemoteUiBindings below.
        java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> JavaDataItemPrimaryLottieTap = null;
        java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> JavaDataItemPrimaryLottieCompletion = null;
        com.eldevan.remote_ui.models.components.Component.Primary.Lottie LottieItem = null;

        // Mask 0x5 is the item bit plus the full-refresh bit; context bit 0x2 is not part of it,
        // and nothing here reads mContext.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.component
                    LottieItem = item.getComponent();
                }


                // Both action lists are read from the same component, so tap and completion
                // actions always belong to one item.
                if (LottieItem != null) {
                    // read _self.tap
                    JavaDataItemPrimaryLottieTap = LottieItem.getTap();
                    // read _self.completion
                    JavaDataItemPrimaryLottieCompletion = LottieItem.getCompletion();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All three calls run together when the mask matches. For example, after invalidateAll
            // with no item set, 0x4 & 0x5 is nonzero, so the content, the completion listener and
            // the click handler each receive null.
            mBindingComponent.getRemoteUiBindings().setLottieContent(this.itemPrimaryLottieView, LottieItem);
            mBindingComponent.getRemoteUiBindings().setAnimationCompleteListener(this.itemPrimaryLottieView, JavaDataItemPrimaryLottieCompletion);
            mBindingComponent.getRemoteUiBindings().onClick(this.itemPrimaryLottieView, JavaDataItemPrimaryLottieTap);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): context
        flag 2 (0x4L): null
    flag mapping end*/
}
