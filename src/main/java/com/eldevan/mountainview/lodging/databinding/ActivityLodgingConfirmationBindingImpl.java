/*
 * Binds a confirmation ViewState to the screen: the close icon gets the state's close callback and
 * the email text view gets its email. The constructor maps a 9-slot array and passes typed views
 * to the base class. It then checks that the included bunny image layout contains three required
 * children, and throws if one is missing. setState and invalidateAll only set dirty bits under the
 * instance lock and request a rebind; executeBindings takes and clears the bits, then reads the
 * state once.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.payment.confirmation.ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBindings;

public final class ActivityLodgingConfirmationBindingImpl extends ActivityLodgingConfirmationBinding {

    /**
     * Id-only views mapped to slots 4 to 8, after the bound views in slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so bindings count as pending until the constructor's invalidateAll
     * sets the field to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmation_bunny_image, 4);
        sViewsWithIds.put(R.id.confirm_heading, 5);
        sViewsWithIds.put(R.id.confirm_sub_heading, 6);
        sViewsWithIds.put(R.id.confirmation_tip_buttons, 7);
        sViewsWithIds.put(R.id.compose_view, 8);
    }

    public ActivityLodgingConfirmationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots; slot 0 is the root CoordinatorLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ActivityLodgingConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2],
                (ComposeView) bindings[8],
                (TextView) bindings[3],
                (ComposeView) bindings[7],
                (ConstraintLayout) bindings[1]);
        // The included bunny image layout must contain all of its required child views.
        Object bunnyImage = bindings[4];
        // The check runs only when the image layout was found; with no view in slot 4 it is
        // skipped with no error.
        if (bunnyImage != null) {
            View bunnyImageView = (View) bunnyImage;
            int missingId = R.id.bunny_shadow;
            // missingId is reassigned inside the || chain, and the chain stops at the first null,
            // so it names the child that was missing. For example, with bunny_shadow present but
            // circle_canvas absent, the second test fails and the message names circle_canvas.
            if ((ImageView) ViewBindings.findChildViewById(bunnyImageView, missingId) == null
                    || (AppCompatImageView) ViewBindings.findChildViewById(bunnyImageView, missingId = R.id.circle_canvas) == null
                    || (ImageView) ViewBindings.findChildViewById(bunnyImageView, missingId = R.id.confirm_bunny) == null) {
                String resourceName = bunnyImageView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.close.setTag(null);
        this.confirmEmailAddress.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.standardConfirmationLayout.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first pass writes the close callback and the email even before a state
        // is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        Function0<Unit> modelOnClose;
        // Takes the bits and clears them in one locked step, so a setState during the pass sets
        // bit 1 again and causes another pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewState mModel = this.mState;
        Function0<Unit> function0 = null;
        String modelEmail = null;
        if ((3L & mDirtyFlags) != 0) {
            // A null state leaves both the email and the close callback null, so the email is
            // cleared and the click wiring receives null.
            if (mModel != null) {
                modelEmail = mModel.getEmail();
                modelOnClose = mModel.getOnClose();
            } else {
                modelOnClose = null;
            }
            function0 = modelOnClose;
        }
        // Both views are written on every rebind; there is no separate bit for each one.
        if ((mDirtyFlags & 3L) != 0) {
            Bindings.onClick(this.close, function0);
            TextViewBindingAdapter.setText(this.confirmEmailAddress, modelEmail);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of ORing; bit 2 alone passes the mask-3 check, so a pending bit 1
            // is not lost.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 109 is accepted; any other id returns false.
        if (109 != variableId) {
            variableSet = false;
        } else {
            setState((ViewState) variable);
        }
        return variableSet;
    }

    @Override
    public final void setState(ViewState stateModel) {
            // Stored before the bit is set, so a pass that sees bit 1 also sees the new state.
            this.mState = stateModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Same id that setVariable accepts, so observers hear about the new state.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside a ViewState show only after setState is called
        // again.
        return false;
    }
}
