/*
 * Renders a Payment as a clickable row. setPaymentMethod stores the payment, sets dirty bit 1 and
 * requests a rebind. executeBindings then derives the icon flags, the brand drawable and the title
 * from the selected method, and writes them and the row click callback whenever bit 1 or the
 * invalidateAll bit 2 is set. The flags are swapped out under the object lock, so an update that
 * races with a bind sets a fresh bit and is picked up by the next bind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.payment.viewmodel.Payment;
import com.eldevan.payment.method.PaymentMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemAddPaymentBindingImpl extends ItemAddPaymentBinding {

    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    public ItemAddPaymentBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ItemAddPaymentBindingImpl(DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Slot order from mapBindings: 0 is the root layout, 1 the add icon, 2 the brand icon, 3
        // the title, 4 the chevron and 5 the guideline registered in sViewsWithIds.
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.addPaymentIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.paymentChevron.setTag(null);
        this.paymentIcon.setTag(null);
        this.paymentTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.add_payment_guideline, 5);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returning false for any other id leaves that variable to other bindings.
        if (80 != variableId) {
            return false;
        }
        setPaymentMethod((Payment) variable);
        return true;
    }

    public void setPaymentMethod(Payment payment) {
        this.mPaymentMethod = payment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        Function0<Unit> onChoosePayment;
        PaymentMethod selectedPaymentMethod;
        boolean showAddIcon;
        boolean showChevron;
        int drawableRes;
        String title = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Payment payment = this.mPaymentMethod;
        // Reached on a new payment or a full invalidation; a null payment and a payment without a
        // selected method both end up with null brand and digits.
        if ((dirtyFlags & 3) != 0) {
            if (payment != null) {
                onChoosePayment = payment.getOnChoosePayment();
                selectedPaymentMethod = payment.getSelectedPaymentMethod();
            } else {
                onChoosePayment = null;
                selectedPaymentMethod = null;
            }
            PaymentMethod.Brand brand;
            String last4digits;
            if (selectedPaymentMethod != null) {
                brand = selectedPaymentMethod.getBrand();
                last4digits = selectedPaymentMethod.getLast4digits();
            } else {
                brand = null;
                last4digits = null;
            }
            // The add icon and the chevron always get opposite flags, chosen by whether a method
            // is selected.
            showAddIcon = selectedPaymentMethod == null;
            showChevron = selectedPaymentMethod != null;
            drawableRes = com.eldevan.payment.PaymentMethod.Brand.getDrawableRes(brand);
            // Example: for a card ending 4242 the title is 4242, the chevron flag is true and the
            // add icon flag false; with no selection the title comes from
            // R.string.review_add_payment.
            boolean noLast4digits = last4digits == null;
            // Bits 4 and 8 record which title branch was taken; the writes below test only bits 1
            // and 2.
            dirtyFlags |= noLast4digits ? 8 : 4;
            // Without card digits the title falls back to the "add payment" label
            title = noLast4digits ? this.paymentTitle.getResources().getString(R.string.review_add_payment) : last4digits;
        } else {
            // These are defaults for a bind with neither bit set; the write block below is skipped
            // then, so none of them reaches a view.
            onChoosePayment = null;
            selectedPaymentMethod = null;
            showAddIcon = false;
            showChevron = false;
            drawableRes = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            Bindings.visibility(this.addPaymentIcon, showAddIcon);
            // The whole row takes the choose-payment callback, not just the chevron, and the
            // callback is null when the payment is null.
            Bindings.onClick(this.mboundView0, onChoosePayment);
            Bindings.visibility(this.paymentChevron, showChevron);
            Bindings.imageRes(this.paymentIcon, drawableRes);
            // The brand icon's visibility is driven by the selected method object itself rather
            // than by a boolean.
            Bindings.visibility(this.paymentIcon, selectedPaymentMethod);
            TextViewBindingAdapter.setText(this.paymentTitle, title);
        }
    }
}
