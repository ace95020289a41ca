/*
 * Writes one country row from its (key, Country) pair. setItem, or setVariable with BR.item,
 * stores the pair, sets dirty bit 0x1 and requests a rebind. The next executeBindings takes and
 * clears the bits under the lock, then passes the country's label and select action to the text
 * view; the pair's key is never read.
 */
package com.eldevan.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.Bindings;
import com.eldevan.user.BR;
import com.eldevan.user.registration.ContactInfoForm;

import kotlin.Pair;

/**
 * Shows one country's label; a tap selects it.
 */
public class ItemCountryBindingImpl extends ItemCountryBinding {

    @NonNull
    private final TextView mboundView1;
    /**
     * Starting at -1 makes hasPendingBindings true until the constructor's invalidateAll narrows
     * the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than or-ed; 0x2 alone still passes the 0x3 check in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((Pair<String, ContactInfoForm.Country>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable Pair<String, ContactInfoForm.Country> item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, only setItem or invalidateAll can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setItem that arrives during this pass sets its bit
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        ContactInfoForm.Country country = mItem != null ? mItem.getSecond() : null;
        Bindings.safeText(this.mboundView1, country != null ? country.getLabel() : null);
        Bindings.onClick(this.mboundView1, country != null ? country.getSelect() : null);
    }
}
