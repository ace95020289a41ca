/*
 * Shows an ItemizedInformation's icon and title in an ImageView and a TextView. setInformation,
 * reached directly or through setVariable with id 52, stores the value, marks it dirty and asks
 * for a rebind. invalidateAll marks everything dirty. executeBindings later takes the flags and
 * passes both values to the Bindings helpers. The flags start with every bit set, so the first
 * pass binds even before any information is set.
 */
package com.eldevan.hopper_ui.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.hopper_ui.views.itemizedinformation.ItemizedInformation;

/**
 * Binding for one variable, information. Bit 0 of mDirtyFlags means information was set and bit 1
 * means invalidateAll ran.
 */
public class ViewItemizedInformationBindingImpl extends ViewItemizedInformationBinding {
    public long mDirtyFlags = -1L;

    public ViewItemizedInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps to three slots: the root at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewItemizedInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.itemizedInformationIcon.setTag(null);
        this.itemizedInformationTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them, which loses nothing, because both
            // bits trigger the same work in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (52 == variableId) {
            setInformation((ItemizedInformation) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setInformation(@Nullable ItemizedInformation information) {
        this.mInformation = information;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a change that lands during binding
        // sets a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemizedInformation information = mInformation;
        DrawableState icon = null;
        TextState title = null;
        // With a null information the two locals stay null and are still passed to the helpers;
        // for example, setInformation(null) sets 0x1, and both views receive null.
        if ((dirtyFlags & 0x3L) != 0 && information != null) {
            icon = information.getIcon();
            title = information.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.safeDrawable(this.itemizedInformationIcon, icon);
            Bindings.safeText(this.itemizedInformationTitle, title);
        }
    }
}
