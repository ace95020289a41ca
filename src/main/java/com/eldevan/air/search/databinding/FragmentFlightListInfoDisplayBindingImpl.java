/*
 * Writes the stored description into the single text view. setDescription, or setVariable with id
 * 14, stores the value, raises bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and writes the text when either bit is set.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;

/**
 * Bit 0x1 marks a change from setDescription and bit 0x2 is set by invalidateAll.
 */
public final class FragmentFlightListInfoDisplayBindingImpl extends FragmentFlightListInfoDisplayBinding {

    /**
     * Has no initializer, so it is 0 until the constructor sets it. After construction, it is read
     * and written only inside synchronized blocks on this binding.
     */
    public long mDirtyFlags;

    public FragmentFlightListInfoDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root, 1 the description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentFlightListInfoDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        // Starts with every bit set, and invalidateAll below narrows it to 0x2.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        this.flightListInfoDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // 14 is "description" in this package's variable table.
        if (14 == variableId) {
            // A value that is not a TextState throws ClassCastException, while null is accepted
            // and stored.
            setDescription((TextState) value);
            return true;
        }
        return false;
    }

    @Override
    public void setDescription(@Nullable TextState description) {
        this.mDescription = description;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextState description = this.mDescription;
        // Mask 0x3 covers both bits, so a full invalidation rewrites the text even when no
        // description was set. A null description is passed to safeText as is.
        if ((dirtyFlags & 0x3L) != 0) {
            // android:text on flightListInfoDescription
            Bindings.safeText(this.flightListInfoDescription, description);
        }
    }
}
