/*
 * Binds a ButtonContent item to a layout holding three MaterialButtons, one per button style. Each
 * pass gives all three the same click action, image and title. The style then decides which button
 * gets a true visibility value: Strong the first, Light the second, Flat the third. Dirty bits set
 * by setItem or invalidateAll decide whether a pass does any work. These bits are shared with
 * executeBindings under a lock on the binding, and any set bit re-reads the whole item.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;

public class ItemRemoteuiToolbarButtonBindingImpl extends ItemRemoteuiToolbarButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, mapBindings finds the four views by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;

    public ItemRemoteuiToolbarButtonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and the three buttons at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRemoteuiToolbarButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the base class, which has no view fields; 0 observed fields.
        super(bindingComponent, root, 0
            );
        // Must hold before executeBindings dereferences the binding component for every button.
        this.ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared after mapping, once its view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The all-views bit makes the first pass run even with no item, giving every button a
        // false visibility value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones flags, so after construction they are exactly
                // 0x2.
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
        // Only item is accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.Screen.Navigation.Content.ButtonContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.remote_ui.models.components.Screen.Navigation.Content.ButtonContent Item) {
        // Written outside the lock; only the dirty flags are synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a later setItem always leads
            // to a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> itemButtonAction = null;
        boolean itemButtonStyleLight = false;
        boolean itemButtonStyleStrong = false;
        boolean itemButtonStyleFlat = false;
        com.eldevan.remote_ui.models.components.Screen.Navigation.Content.ButtonContent item = mItem;
        com.eldevan.remote_ui.models.components.Image itemButtonImage2 = null;
        java.lang.String itemButtonTitle = null;
        com.eldevan.remote_ui.models.components.Component.Primary.Button itemButton = null;
        com.eldevan.remote_ui.models.components.Shared.Button.Style itemButtonStyle = null;

        // Either bit triggers a full re-read, for example 0x1 & 0x3 = 1 after setItem.
        if ((dirtyFlags & 0x3L) != 0) {



                // The null checks chain: a null item leaves itemButton null, and then the action,
                // image, title and style all stay null.
                if (item != null) {
                    // read item.button
                    itemButton = item.getButton();
                }
                // The style comparisons that follow run even when the button is null. A null style
                // matches none of Strong, Light or Flat, so all three flags stay false. The
                // matching uses reference equality with ==.
                if (itemButton != null) {
                    // read item.button.action
                    itemButtonAction = itemButton.getAction();
                    // read item.button.image_2
                    itemButtonImage2 = itemButton.getImage();
                    // read item.button.title
                    itemButtonTitle = itemButton.getTitle();
                    // read item.button.style
                    itemButtonStyle = itemButton.getStyle();
                }


                // read com.eldevan.remote_ui.models.components.Shared.Button.Style.Light
                itemButtonStyleLight = (itemButtonStyle) == (com.eldevan.remote_ui.models.components.Shared.Button.Style.Light);
                // read com.eldevan.remote_ui.models.components.Shared.Button.Style.Strong
                itemButtonStyleStrong = (itemButtonStyle) == (com.eldevan.remote_ui.models.components.Shared.Button.Style.Strong);
                // read com.eldevan.remote_ui.models.components.Shared.Button.Style.Flat
                itemButtonStyleFlat = (itemButtonStyle) == (com.eldevan.remote_ui.models.components.Shared.Button.Style.Flat);
        }
        // For style Light the visibility values are false, true, false for buttons 1, 2 and 3;
        // action, image and title are the same for all three.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getRemoteUiBindings().onClick(this.mboundView1, itemButtonAction);
            this.mBindingComponent.getRemoteUiBindings().setPrimaryButtonImage(this.mboundView1, itemButtonImage2);
            com.eldevan.databinding.Bindings.visibility(this.mboundView1, itemButtonStyleStrong);
            com.eldevan.databinding.Bindings.htmlText(this.mboundView1, itemButtonTitle, null, false);
            this.mBindingComponent.getRemoteUiBindings().onClick(this.mboundView2, itemButtonAction);
            this.mBindingComponent.getRemoteUiBindings().setPrimaryButtonImage(this.mboundView2, itemButtonImage2);
            com.eldevan.databinding.Bindings.visibility(this.mboundView2, itemButtonStyleLight);
            com.eldevan.databinding.Bindings.htmlText(this.mboundView2, itemButtonTitle, null, false);
            this.mBindingComponent.getRemoteUiBindings().onClick(this.mboundView3, itemButtonAction);
            this.mBindingComponent.getRemoteUiBindings().setPrimaryButtonImage(this.mboundView3, itemButtonImage2);
            com.eldevan.databinding.Bindings.visibility(this.mboundView3, itemButtonStyleFlat);
            com.eldevan.databinding.Bindings.htmlText(this.mboundView3, itemButtonTitle, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
