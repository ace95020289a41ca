/*
 * Concrete binding of the description cover section. setItem stores the Description item, marks
 * bit 0 dirty, notifies property 56 and asks for a rebind; executeBindings then writes the item's
 * short description into the text view and its about-property action onto the button. The
 * constructor marks a full rebind through invalidateAll, so the first pass runs even before any
 * item is set. Dirty bits are swapped out under the instance lock, so a setItem that arrives
 * during a pass is kept for the next one.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoverDescriptionBindingImpl extends CoverDescriptionBinding {

    // bit 0 (0x1L): item, bit 1 (0x2L): full rebind
    public long mDirtyFlags = -1;

    public CoverDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: slot 0 is the root layout, slot 1 the description text
        // and slot 2 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CoverDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegates to the public constructor, which only stores the views. On this path, clearing
        // the tags, setting the root tag and the first invalidate are done here.
        this(bindingComponent, root, (MaterialButton) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]);
        // The root in slot 0 is the descriptionLayout field.
        this.aboutPropertyButton.setTag(null);
        this.descriptionLayout.setTag(null);
        this.lodgingDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes the views the registry has already mapped; the registry then clears their tags and
     * sets the root tag itself.
     */
    public CoverDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            MaterialButton aboutPropertyButton, LinearLayout descriptionLayout, TextView lodgingDescription) {
        super(bindingComponent, root, aboutPropertyButton, descriptionLayout, lodgingDescription);
    }

    @Override
    public void setRootTag(View view) {
        // Overridden only to make it public; the base stores this binding as the root view's tag.
        super.setRootTag(view);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since bit 1 already stands for every variable.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 56 is the id of the item variable, as in the other cover sections.
        if (56 == variableId) {
            setItem((LodgingCoverSectionItem.Description) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable LodgingCoverSectionItem.Description Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change asks for a rebind; changes
        // inside the item show only after setItem.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LodgingCoverSectionItem.Description item = mItem;
        TextState itemLodgingShortDescription = null;
        Function0<Unit> itemOnAboutPropertyClicked = null;

        // Mask 0x3 covers the item bit and the full rebind bit. Either one updates both views, so
        // a null item passes null text and a null click action.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemLodgingShortDescription = item.getLodgingShortDescription();
                itemOnAboutPropertyClicked = item.getOnAboutPropertyClicked();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.safeText(this.lodgingDescription, itemLodgingShortDescription);
            Bindings.onClick(this.aboutPropertyButton, itemOnAboutPropertyClicked);
        }
    }
}
