/*
 * Binds a Content.TopIllustration item and a list of deferred actions onto one ComposeView through
 * the RemoteUiBindings adapter that the binding component supplies. Each setter sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits under the
 * same lock, then makes only the adapter calls whose inputs changed. The constructor ends with
 * invalidateAll, so the first pass runs both adapter calls even before any variable is set.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;

public class ItemContentTopIllustrationComposeBindingImpl extends ItemContentTopIllustrationComposeBinding {

    /**
     * Both tables are null, so mapBindings resolves only the single bound view at index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemContentTopIllustrationComposeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 1, mapBindings walks the root for one bound view and passes the array to
        // the private constructor, which reads index 0 as the ComposeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemContentTopIllustrationComposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[0]
            );
        // Throws if the binding component cannot supply RemoteUiBindings, because executeBindings
        // calls it on the very first pass.
        ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        // Clears the tag that was used to find this view during mapping.
        this.itemTopIllustration.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting mask with only the invalidate bit 0x4 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.Content.TopIllustration Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks item. The same lock guards the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> Action) {
        this.mAction = Action;
        synchronized(this) {
            // Bit 0x2 marks action. It gates only the onClick call, so changing the actions alone
            // does not re-render the illustration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }

    /**
     * Routes a value by its BR id and returns false for any other id, so the caller knows it was
     * not consumed. A value of the wrong type fails the cast with ClassCastException, while null
     * passes and is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.Content.TopIllustration) variable);
        }
        else if (BR.action == variableId) {
            setAction((java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending item or action bits are
                // replaced by 0x4. Both masks in executeBindings include 0x4, so neither adapter
                // call is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and resetting under the lock means a setter called during the adapter
        // calls marks a new pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Content.TopIllustration item = mItem;
        java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> action = mAction;

        // The mask 0x6 covers action or invalidate. For example, after only setItem the flags are
        // 0x1, and 0x1 & 0x6 = 0, so onClick is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                    mBindingComponent.getRemoteUiBindings().onClick(
                        this.itemTopIllustration
                        , action
                    );
        }
        // The mask 0x5 covers item or invalidate, so with flags 0x1 this call runs. The third
        // adapter argument is always null here.
        if ((dirtyFlags & 0x5L) != 0) {
                    mBindingComponent.getRemoteUiBindings().setTopIllustrationContent(
                        this.itemTopIllustration
                        , item
                        , null
                    );
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
      /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): action
        flag 2 (0x4L): null
      flag mapping end*/
}
