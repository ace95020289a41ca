/*
 * Concrete image gallery binding that owns a nested binding for an included item layout and keeps
 * one dirty bit per bound value. Each setter stores its value, sets its bit under the lock and
 * requests a rebind. executeBindings takes and clears the bits, updates the footer visibility and
 * hands the item to the nested binding. It then sets the toolbar text from the scrolling state and
 * finally runs the nested binding's own pass. Invalidation, pending-work checks and the lifecycle
 * owner are also forwarded to the nested binding, so both bindings stay in step.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.TextState;
import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.R;

public class ActivityRemoteUiImageGalleryBindingImpl extends ActivityRemoteUiImageGalleryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; the include on slot 0, the root layout, places the nested
        // item_primary_imagegalleryscreen binding in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_primary_imagegalleryscreen"},
            new int[] {3},
            new int[] {R.layout.item_primary_imagegalleryscreen});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.eldevan.remote_ui.databinding.ItemPrimaryImagegalleryscreenBinding mboundView01;

    public ActivityRemoteUiImageGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a four-entry array with the root, toolbar, footer and nested binding, which the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteUiImageGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.footer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.eldevan.remote_ui.databinding.ItemPrimaryImagegalleryscreenBinding) bindings[3];
        // Records this binding as the container of the nested one.
        setContainedBinding(this.mboundView01);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full rebind, included in every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated as well; otherwise its views would keep their old
        // values after a full rebind.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding counts as pending work of this binding too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery) variable);
        }
        else if (BR.footerComponent == variableId) {
            setFooterComponent((com.eldevan.remote_ui.models.components.Screen.Footer) variable);
        }
        else if (BR.scrollingState == variableId) {
            setScrollingState((com.eldevan.remote_ui.android.imagegallery.ImageGallery.ScrollingState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit layout: item 0x1, footer 0x2, scrolling state 0x4 and full rebind 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setFooterComponent(@Nullable com.eldevan.remote_ui.models.components.Screen.Footer FooterComponent) {
        this.mFooterComponent = FooterComponent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.footerComponent);
        super.requestRebind();
    }
    public void setScrollingState(@Nullable com.eldevan.remote_ui.android.imagegallery.ImageGallery.ScrollingState ScrollingState) {
        this.mScrollingState = ScrollingState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.scrollingState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding so both follow one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery item = mItem;
        com.eldevan.remote_ui.models.components.Screen.Footer footerComponent = mFooterComponent;
        com.eldevan.remote_ui.android.imagegallery.ImageGallery.ScrollingState scrollingState = mScrollingState;
        TextState.HtmlValue scrollingStateTextValue = null;

        // 0xc is scrolling-state bit 0x4 plus full-rebind bit 0x8; when scrollingState is null,
        // the text value stays null and the toolbar receives null text.
        if ((dirtyFlags & 0xcL) != 0) {



                if (scrollingState != null) {
                    // read scrollingState.textValue
                    scrollingStateTextValue = scrollingState.getTextValue();
                }
        }
        // 0xa is footer bit 0x2 plus full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            com.eldevan.databinding.Bindings.visibility(this.footer, footerComponent);
        }
        // 0x9 is item bit 0x1 plus full-rebind bit 0x8; after setItem alone the mask is 0x1, so
        // this block runs while the toolbar block is skipped because 0x1 & 0xc is 0.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView01.setItem(item);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The second argument is a null TextState, so the only text reaching toolbarText is
            // the value taken from scrollingState.
            com.eldevan.databinding.Bindings.toolbarText(this.toolbar, scrollingStateTextValue, (com.eldevan.databinding.TextState) null);
        }
        // Runs the nested binding after setItem, so it applies the new item in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
