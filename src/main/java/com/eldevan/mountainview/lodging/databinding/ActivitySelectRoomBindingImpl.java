/*
 * Binds a RoomsLoaded state to the select-room screen. The selected product's footer is passed to
 * the included rooms layout, and the pay-later row's visibility is set from whether the product's
 * payment type is PAY_LATER. Setters record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object's lock, reads the
 * state and updates the views. It finishes by running the included binding's pending work. Bit 0x1
 * marks a change reported by the included layout, 0x2 a new state and 0x4 a full invalidation.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.room.model.PaymentType;
import com.eldevan.mountainview.lodging.room.model.Product;
import com.eldevan.mountainview.lodging.room.viewmodel.SelectRoomView;
import com.eldevan.mountainview.lodging.views.price.LodgingPricingFooter;

/**
 * The views are looked up once by mapBindings and passed in a fixed order to the superclass
 * constructor, which exposes them as fields.
 */
public class ActivitySelectRoomBindingImpl extends ActivitySelectRoomBinding {

    /**
     * Describes one included layout, layout_view_rooms, placed at bindings index 2 inside the root
     * at index 0; the size 10 matches the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set (-1), so the first executeBindings treats everything as changed;
     * every read and write of it is made inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_view_rooms"}, new int[]{2}, new int[]{R.layout.layout_view_rooms});
        // Maps view ids to the fixed array indices 3 to 9; the casts in the private constructor
        // rely on these exact numbers, so changing one without the other breaks the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectRoomToolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.priceChangeLayout, 5);
        sViewsWithIds.put(R.id.priceChangeIcon, 6);
        sViewsWithIds.put(R.id.priceChangeText, 7);
        sViewsWithIds.put(R.id.select_room_coordinatorLayout, 8);
        sViewsWithIds.put(R.id.selectRoomsRecycler, 9);
    }

    public ActivitySelectRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-slot array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySelectRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for watching the included continueLayout
        // binding, which is the only case handled in onFieldChange.
        super(bindingComponent, root, 1
                , (LayoutViewRoomsBinding) bindings[2]
                , (LinearLayout) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[7]
                , (CoordinatorLayout) bindings[8]
                , (AppBarLayout) bindings[3]
                , (RecyclerView) bindings[9]
                , (Toolbar) bindings[4]
        );
        // Links the included binding to this one; it must come after super(...), which is where
        // continueLayout is assigned.
        setContainedBinding(this.continueLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that were used to find these views during mapBindings.
        this.mboundView0.setTag(null);
        this.payLaterLayout.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are filled even if setState is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits; 0x4 falls inside the 0x6 mask,
            // so the next pass updates every view.
            mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated as well, so both bindings refresh on the same pass.
        continueLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one, so callers waiting
        // on hasPendingBindings also wait for the child.
        if (continueLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.state is accepted; any other id returns false. A non-null value of another type
        // throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((SelectRoomView.State.RoomsLoaded) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable SelectRoomView.State.RoomsLoaded State) {
        // The field is written outside the lock and only the 0x2 bit is set inside it;
        // executeBindings reads mState after taking the bits.
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the state property, then schedules a rebind.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle owner as this one.
        this.continueLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeContinueLayout((LayoutViewRoomsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContinueLayout(LayoutViewRoomsBinding ContinueLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1. Because 0x1 lies outside the 0x6 mask,
        // such a change skips this binding's own view updates and reaches the child only through
        // executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectRoomView.State.RoomsLoaded stateInternal = mState;
        PaymentType paymentType = null;
        boolean BooleanstateInternalSelectedProductPaymentTypeValue = false;
        LodgingPricingFooter stateInternalSelectedProductFooter = null;
        Product stateInternalSelectedProduct = null;

        // The 0x6 mask covers a new state (0x2) and a full invalidation (0x4). For example, flags
        // of 0x1 alone give 0x1 & 0x6 = 0, so the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null state, the footer and the selected product stay null.
            if (stateInternal != null) {
                // read stateInternal.selectedProduct
                stateInternalSelectedProduct = stateInternal.getSelectedProduct();
                // read stateInternal.footer
                stateInternalSelectedProductFooter = stateInternal.getFooter();
            }


            // With no selected product, paymentType stays null, so the PAY_LATER comparison below
            // yields false.
            if (stateInternalSelectedProduct != null) {
                // read stateInternal.selectedProduct.paymentType
                paymentType = stateInternalSelectedProduct.getPaymentType();
            }


            // read stateInternal.selectedProduct.paymentType == PaymentType.PAY_LATER
            BooleanstateInternalSelectedProductPaymentTypeValue = (paymentType) == (PaymentType.PAY_LATER);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.continueLayout.setItem(stateInternalSelectedProductFooter);
            Bindings.visibility(this.payLaterLayout, BooleanstateInternalSelectedProductPaymentTypeValue);
        }
        // Runs the included binding's pending work on every pass, even when the 0x6 bits are
        // clear.
        executeBindingsOn(continueLayout);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): continueLayout
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
