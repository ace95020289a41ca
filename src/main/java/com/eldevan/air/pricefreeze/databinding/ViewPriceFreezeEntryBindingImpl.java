/*
 * Binds a PriceFreezeEntryView to an entry with a title, a subtitle, a carrot cash text and a
 * button. setPriceFreezeEntryView stores the entry, sets dirty bit 0x1 and schedules a pass.
 * executeBindings then shows or hides the root container according to whether an entry is set, and
 * copies four texts and the button's click into the views. The dirty flags are read and reset
 * under the binding's lock.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.eldevan.databinding.Bindings;
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryView;

public final class ViewPriceFreezeEntryBindingImpl extends ViewPriceFreezeEntryBinding {

    /**
     * One bit per variable in declaration order, then one for a full rebind.
     */
    public long mDirtyFlags = -1L;

    public ViewPriceFreezeEntryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, bound as priceFreezeEntryContainer; slots 1 to 4 are the tagged views in layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ViewPriceFreezeEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, so hiding the container hides everything the layout inflated.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (MaterialButton) bindings[4]);
        for (Object bound : bindings) {
            // Removes the binding tags that mapBindings relied on to locate the five views.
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
            // Replaces every earlier bit with the full-rebind bit, which the next pass handles
            // like a changed entry.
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
        // Only id 82 reaches the setter; any other id returns false and leaves the binding as it
        // was.
        if (82 == variableId) {
            setPriceFreezeEntryView((PriceFreezeEntryView) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPriceFreezeEntryView(PriceFreezeEntryView priceFreezeEntryView) {
        // Written outside the lock; the dirty bit set under it is what makes the next pass read
        // it.
        this.mPriceFreezeEntryView = priceFreezeEntryView;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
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
            // A setter running after this reset sets bit 0x1 again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceFreezeEntryView priceFreezeEntryView = mPriceFreezeEntryView;
        // Flags 0x2 after construction or 0x1 after the setter pass the 0x3 mask, so a pass never
        // updates visibility without also updating the texts and the click.
        if ((dirtyFlags & 0x3L) != 0) {
            // Without an entry view the whole offer is hidden.
            this.priceFreezeEntryContainer.setVisibility(priceFreezeEntryView != null ? View.VISIBLE : View.GONE);
            // With a null entry, the container is already GONE and each text and the click receive
            // null.
            Bindings.safeText(this.priceFreezeEntryTitle, priceFreezeEntryView != null ? priceFreezeEntryView.getTitle() : null);
            Bindings.safeText(this.priceFreezeEntrySubtitle, priceFreezeEntryView != null ? priceFreezeEntryView.getSubtitle() : null);
            Bindings.safeText(this.priceFreezeEntryCarrotCash, priceFreezeEntryView != null ? priceFreezeEntryView.getCarrotCash() : null);
            // The button shows the entry's cta label, and the next line wires its click action to
            // it.
            Bindings.safeText(this.priceFreezeEntryButton, priceFreezeEntryView != null ? priceFreezeEntryView.getCtaLabel() : null);
            Bindings.onClick(this.priceFreezeEntryButton, priceFreezeEntryView != null ? priceFreezeEntryView.getOnCtaClicked() : null);
        }
    }
}
