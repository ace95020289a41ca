/*
 * Binds an AmenityViewModel to a ConstraintLayout holding an icon and a name label. The model
 * supplies the icon drawable, the root's click action and a StyledText whose text and style go to
 * the label. setVariable and invalidateAll each set a dirty bit and ask for a rebind;
 * executeBindings takes and clears the bits under the object's lock, then pushes all four values
 * in one block through the Bindings helpers.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.databinding.TextStyleResource;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.AmenityViewModel;
import com.eldevan.mountainview.views.StyledText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewAmenityIconWithNameBindingImpl extends ViewAmenityIconWithNameBinding {

    /**
     * Bit 1 marks a new item and bit 2 a full refresh; all four view updates are gated on mask 3.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewAmenityIconWithNameBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are mapped: the root, the icon and the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Views mapped from the layout: 0 is the root, 1 the icon, 2 the name text.
    private ViewAmenityIconWithNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent constructor's root, icon, text, component parameters, not
        // the order used by the other bindings.
        super(root, (ImageView) bindings[1], (TextView) bindings[2], bindingComponent);
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AmenityViewModel item = this.mItem;
        DrawableState drawableState = null;
        Function0<Unit> nullableOnClick = null;
        TextStyleResource nullableStyle = null;
        TextState nullableText = null;
        // The double negation reads as "dirty and item present", the same test the sibling
        // bindings write directly.
        if (!((dirtyFlags & 3) == 0 || item == null)) {
            nullableOnClick = item.getOnClick();
            drawableState = item.getIcon();
        }
        // The display name is read in a separate pass under the same test, so the click and icon
        // values are settled before the label values are.
        if (!((dirtyFlags & 3) == 0 || item == null)) {
            StyledText styledText = item.getDisplayName();
            // A null StyledText leaves both text and style null, so the label gets null for each
            // rather than failing on the model.
            if (styledText != null) {
                nullableStyle = styledText.getStyle();
                nullableText = styledText.getText();
            }
        }
        // The text is set before the style, and the same order holds on every rebind.
        if ((dirtyFlags & 3) != 0) {
            Bindings.safeDrawable(this.icon, drawableState);
            Bindings.onClick(this.mboundView0, nullableOnClick);
            Bindings.safeText(this.text, nullableText);
            Bindings.textStyle(this.text, nullableStyle);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A value of 2 passes the mask-3 test on its own, which forces all four updates on the
            // next pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 56 is the only variable this binding accepts; for any other id it returns false and
        // changes nothing.
        if (56 != variableId) {
            variableSet = false;
        } else {
            this.mItem = (AmenityViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
