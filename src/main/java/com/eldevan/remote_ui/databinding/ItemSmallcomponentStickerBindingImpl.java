/*
 * Binds a sticker onto a frame layout that holds an image and a text view. setItem stores the
 * sticker, sets bit 0x1 and requests a rebind, and invalidateAll uses 0x2. On either bit
 * executeBindings reads the sticker's text, passes the whole sticker to setStickerItem on the
 * image, and passes the text to setTextContent on the text view.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;

public class ItemSmallcomponentStickerBindingImpl extends ItemSmallcomponentStickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.eldevan.mountainview.views.LinkImprovedTextView mboundView2;

    public ItemSmallcomponentStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are the frame at 0, the image at 1 and the text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSmallcomponentStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Both adapter calls go through mBindingComponent, so a null component is rejected before
        // the first pass.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.eldevan.mountainview.views.LinkImprovedTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the first pass binds both views.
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
            setItem((com.eldevan.remote_ui.models.components.SmallComponent.Sticker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.SmallComponent.Sticker Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 also passes the 0x3 mask, so any new sticker rebinds both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a concurrent setItem's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.SmallComponent.Sticker item = mItem;
        com.eldevan.remote_ui.models.components.Component.Primary.Text itemText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null sticker leaves itemText null, so setTextContent receives null.
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Both views share the 0x3 mask and are always refreshed together; the frame at
                // slot 0 gets no adapter call.
                this.mBindingComponent.getRemoteUiBindings().setStickerItem(this.mboundView1, item);
                this.mBindingComponent.getRemoteUiBindings().setTextContent(this.mboundView2, itemText);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
