/*
 * Binds a hairline decoration: a LinearLayout root holding one plain View, which is styled from
 * the component inside a GenericComponentContainer. setItem stores the container, sets dirty bit
 * 0x1 and schedules a rebind. executeBindings then reads and clears the bits, unwraps the
 * component and passes it to RemoteUiBindings.setHairline. invalidateAll, called at the end of the
 * constructor, uses bit 0x2 so the first pass runs even with no item set.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;

public class ItemDecorationHairlineBindingImpl extends ItemDecorationHairlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root of the layout. It only has its mapping tag cleared and receives no bound values.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The inner view that executeBindings hands to setHairline.
     */
    @NonNull
    private final android.view.View mboundView1;

    public ItemDecorationHairlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 2 makes mapBindings return the root at index 0 and the inner view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDecorationHairlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Fails at construction, rather than at the first bind, if no RemoteUiBindings is
        // available.
        ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that was used to locate the root during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        // Clears the mapping tag of the inner view in the same way.
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Decoration.Hairline> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks item, under the same lock that executeBindings uses for its snapshot.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Only BR.item is accepted; any other id returns false and leaves the state unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Decoration.Hairline>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x2 is inside the 0x3 mask, so the
                // next bind still calls setHairline.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so nothing needs handling here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and then clears the flags under the lock, so a setItem made during
        // setHairline marks another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Decoration.Hairline> item = mItem;
        com.eldevan.remote_ui.models.components.Component.Decoration.Hairline itemGetComponent = null;

        // The mask 0x3 covers item or invalidate, so any flags set through the shown setters lead
        // to setHairline. For example, flags 0x2 after invalidateAll with mItem still null give
        // itemGetComponent null, and setHairline receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null container leaves the component null instead of throwing.
                if (item != null) {
                    // read item.component
                    itemGetComponent = item.getComponent();
                }

                    mBindingComponent.getRemoteUiBindings().setHairline(
                        this.mboundView1
                        , itemGetComponent
                    );
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
      /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
      flag mapping end*/
}
