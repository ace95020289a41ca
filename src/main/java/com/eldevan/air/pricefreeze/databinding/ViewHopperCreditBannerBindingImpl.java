/*
 * Binds a HopperCreditBanner to a banner made of a root container and one message text.
 * setCreditBanner stores the banner, sets dirty bit 0x1 and schedules a pass. executeBindings then
 * reads the banner's message once for the text and once for the container's visibility. The dirty
 * flags, guarded by the binding's lock, are reset at the start of each pass.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.eldevan.databinding.Bindings;
import com.eldevan.air.pricefreeze.credit.HopperCreditBanner;

public final class ViewHopperCreditBannerBindingImpl extends ViewHopperCreditBannerBinding {

    /**
     * One bit per variable in declaration order, then one for a full rebind.
     */
    public long mDirtyFlags = -1L;

    public ViewHopperCreditBannerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, bound as creditBannerContainer; slots 1 to 1 are the tagged views in layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ViewHopperCreditBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container is the root view itself, so its visibility binding applies to the whole
        // inflated layout.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        // Removes the binding tags that mapBindings used to locate the two views.
        for (Object bound : bindings) {
            if (bound != null) {
                ((View) bound).setTag(null);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with the full-rebind bit alone; executeBindings treats
            // it like a changed banner.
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only id 21, the id setCreditBanner reports; any other id returns false without
        // touching the binding.
        if (21 == variableId) {
            setCreditBanner((HopperCreditBanner) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setCreditBanner(HopperCreditBanner creditBanner) {
        this.mCreditBanner = creditBanner;
        // Only the dirty bit needs the lock; the banner field itself is written just before it.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            // Taken and cleared in one locked step, so a setter running after the reset marks the
            // binding dirty again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HopperCreditBanner creditBanner = mCreditBanner;
        // Either bit rebinds both views. For example, flags 0x2 after construction or 0x1 after
        // setCreditBanner both pass, while 0 binds nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null banner gives null to both the text and the visibility binding, the same as a
            // banner whose message is null.
            Bindings.safeText(this.creditMessage, creditBanner != null ? creditBanner.getMessage() : null);
            // The container follows its message, so a gone message hides the banner.
            Bindings.visibility(this.creditBannerContainer, creditBanner != null ? creditBanner.getMessage() : null);
        }
    }
}
