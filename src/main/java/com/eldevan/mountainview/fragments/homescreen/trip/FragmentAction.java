/*
 * Action whose behavior depends on its variant number, with the stored fragment cast to the type
 * that variant expects. Variant 0 restarts the app at the single-page launch screen from an
 * empty-trip fragment. Every other variant takes the emitted value as a message and pushes it into
 * a payment-method fragment's change stream. A mismatched fragment for the variant fails its cast.
 */
package com.eldevan.mountainview.fragments.homescreen.trip;

import android.content.Intent;

import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodFragment;
import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodFragmentMessageChange;
import com.eldevan.mountainview.fragments.HopperFragment;
import com.eldevan.mountainview.launch.SinglePageLaunchActivity;

import rx.functions.Action1;

public final class FragmentAction implements Action1 {
    public final int variant;
    public final HopperFragment fragment;

    public FragmentAction(HopperFragment hopperFragment, int i) {
        this.variant = i;
        this.fragment = hopperFragment;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        int i = this.variant;
        HopperFragment hopperFragment = this.fragment;
        switch (i) {
            case 0:
                EmptyTripFragment emptyTripFragment = (EmptyTripFragment) hopperFragment;
                // Skipped when detached, since requireContext throws without a host.
                if (emptyTripFragment.getActivity() != null) {
                    Intent intent = new Intent(emptyTripFragment.requireContext(), SinglePageLaunchActivity.class);
                    // NEW_TASK together with CLEAR_TASK clears the existing task, so the launch
                    // screen starts as the only activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    emptyTripFragment.activityStarter.getValue().startActivity(intent, null);
                    return;
                }
                return;
            default:
                CreatePaymentMethodFragment paymentMethodFragment = (CreatePaymentMethodFragment) hopperFragment;
                // The emitted value must be a String or this cast fails.
                final String message = (String) obj;
                paymentMethodFragment.changes.onNext(new CreatePaymentMethodFragmentMessageChange(message));
                return;
        }
    }
}
