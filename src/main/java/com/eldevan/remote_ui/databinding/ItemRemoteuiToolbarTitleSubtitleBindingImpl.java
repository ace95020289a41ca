/*
 * Concrete title-and-subtitle binding: it maps a LinearLayout root that holds the title and
 * subtitle TextViews. On a rebind it makes the whole row clickable with the item's action list and
 * writes the item's title and subtitle through RemoteUiBindings.setTextContent. setItem stores the
 * item, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * copies and clears the flags under the lock, then updates all three views when either bit is set.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;
import com.eldevan.remote_ui.models.components.Screen;

public class ItemRemoteuiToolbarTitleSubtitleBindingImpl extends ItemRemoteuiToolbarTitleSubtitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRemoteuiToolbarTitleSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title at 1 and the subtitle at 2, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRemoteuiToolbarTitleSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Checked during construction, because every rebind goes through
        // mBindingComponent.getRemoteUiBindings().
        ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1. That is harmless, because the rebind test
                // covers both bits.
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
        if (BR.item == variableId) {
            setItem((Screen.Navigation.Content.TitleWithSubtitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Screen.Navigation.Content.TitleWithSubtitle Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed instead of assigned, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
            // Clearing under the lock lets a setItem that arrives during the rebind raise its bit
            // again and schedule another pass.
            mDirtyFlags = 0;
        }
        Screen.Navigation.Content.TitleWithSubtitle item = mItem;
        java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> itemAction = null;
        com.eldevan.remote_ui.models.components.Component.Primary.Text itemSubtitle = null;
        com.eldevan.remote_ui.models.components.Component.Primary.Text itemTitle = null;

        // Example: setItem leaves the flags at 0x1 and invalidateAll leaves 0x2; both 0x1 & 0x3
        // and 0x2 & 0x3 are non-zero, while 0 skips every read and write. Title, subtitle and
        // action are read together, so a change to any one of them refreshes all three views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.action
                    itemAction = item.getAction();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            mBindingComponent.getRemoteUiBindings().onClick(this.mboundView0, itemAction);
            mBindingComponent.getRemoteUiBindings().setTextContent(this.subtitle, itemSubtitle);
            mBindingComponent.getRemoteUiBindings().setTextContent(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
