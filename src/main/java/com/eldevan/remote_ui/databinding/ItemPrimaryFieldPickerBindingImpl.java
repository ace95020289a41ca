/*
 * Binds a field picker item to a single TextInputLayout, which is the layout's root view. Setting
 * item or context records a dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads the item's margin, and passes the view, item,
 * margin and context to RemoteUiBindings.setField in one call. Every dirty bit leads to that same
 * call, so a change to either variable rebinds the whole view.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;
import com.eldevan.remote_ui.models.components.Margin;

public class ItemPrimaryFieldPickerBindingImpl extends ItemPrimaryFieldPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout has neither included layouts nor ID-only views, so both lookup tables stay
        // null.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final TextInputLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): context
        flag 2 (0x4L): invalidate all
    */
    private long mDirtyFlags = -1L;

    public ItemPrimaryFieldPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array for the single view, the root, which is found at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryFieldPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Fails early when no component supplying RemoteUiBindings was given, because
        // executeBindings calls it through mBindingComponent.
        ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        this.mboundView0 = (TextInputLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with just the invalidate-all bit and schedules the
        // first bind, so the view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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
        // Unknown IDs return false, so a caller can tell the variable is not part of this layout;
        // a value of the wrong type for a known ID fails at the cast.
        if (BR.item == variableId) {
            setItem((GenericComponentContainer<Component.Primary.Field>) variable);
        }
        else if (BR.context == variableId) {
            setContext((LayoutContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GenericComponentContainer<Component.Primary.Field> Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change is not lost between that read and clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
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
            // Taking a snapshot and zeroing the field lets a setter that runs during this bind
            // mark new work for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenericComponentContainer<Component.Primary.Field> item = mItem;
        LayoutContext context = mContext;
        Margin itemMargin = null;

        // Mask 0x7 covers item, context and invalidate-all, so any change reaches setField; with a
        // null item the margin stays null and setField still runs with nulls.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.margin
                    itemMargin = item.getMargin();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            mBindingComponent.getRemoteUiBindings().setField(this.mboundView0, item, itemMargin, context);
        }
    }
}
