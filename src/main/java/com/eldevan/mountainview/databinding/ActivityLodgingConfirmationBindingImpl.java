/*
 * Binds the lodging confirmation screen to a ViewState object and batches changes with a bitmask
 * of dirty flags. The constructor maps the inflated views into an array and passes them to the
 * superclass. It then schedules a first full bind. setState, or setVariable with id 78, stores the
 * new state, sets bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the object's lock, then writes the email text,
 * the close handler and the visibility of the next-steps view.
 */
package com.eldevan.mountainview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.lodging.payment.confirmation.ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityLodgingConfirmationBindingImpl extends ActivityLodgingConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids get array slots 4, 5 and 6, which the private constructor reads as the bunny
        // include, the heading and the banner container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmation_bunny_image, 4);
        sViewsWithIds.put(R.id.confirm_heading, 5);
        sViewsWithIds.put(R.id.lodging_confirmation_banners, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLodgingConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLodgingConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is null-checked because the included layout may be absent from the mapped views;
        // it is wrapped in its own binding only when present.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (bindings[4] != null) ? ViewConfirmationBunnyBinding.bind((View) bindings[4]) : null
            , (FragmentContainerView) bindings[6]
            , (TextView) bindings[3]
            );
        this.close.setTag(null);
        this.confirmSubHeading.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.whatsNext.setTag(null);
        // This stores the binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The first pass then runs with the flags at 0x2 and mState still null, so the views get
        // the null-state defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits rather than adding to them; 0x2 still falls
                // inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, 0x1 or 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78 is the binding id of the "state" variable
        if (78 == variableId) {
            setState((ViewState) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable ViewState State) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 also sees the
        // new state.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding watches no observable fields, so outside changes never mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setState arriving mid-pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewState state = mState;
        String stateEmail = null;
        Function0<Unit> stateOnClose = null;
        String confirmSubHeadingResourcesGetStringConfirmationEmailStateEmail = null;
        boolean stateShowWhatsNext = false;

        // Example: after setState, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the values are
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null state, the email and onClose stay null and showWhatsNext stays
                // false, but the string resource is still formatted with the null email.
                if (state != null) {
                    // read state.email
                    stateEmail = state.getEmail();
                    // read state.onClose
                    stateOnClose = state.getOnClose();
                    // read state.showWhatsNext
                    stateShowWhatsNext = state.getShowWhatsNext();
                }

                // read confirmSubHeading.getResources().getString(R.string.confirmation_email, state.email)
                confirmSubHeadingResourcesGetStringConfirmationEmailStateEmail = confirmSubHeading.getResources().getString(R.string.confirmation_email, stateEmail);
        }
        // The same mask guards the view writes, so the views are updated only after all three
        // values are computed.
        if ((dirtyFlags & 0x3L) != 0) {

            Bindings.onClick(this.close, stateOnClose);
            TextViewBindingAdapter.setText(this.confirmSubHeading, confirmSubHeadingResourcesGetStringConfirmationEmailStateEmail);
            Bindings.visibility(this.whatsNext, stateShowWhatsNext);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
