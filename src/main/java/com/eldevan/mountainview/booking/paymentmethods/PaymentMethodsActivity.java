/*
 * Base screen for listing saved payment methods and starting the create and edit flows. onCreate
 * builds a stream that sorts the saved payment methods by numeric id, and delegate users read that
 * stream through getPaymentMethodsObservable. A replay subject publishes the current selection. It
 * is fed from restored instance state and from a successful create result. Subclasses supply the
 * layout, the tracking source and, through the delegate contract, the supported payment types.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import android.content.Intent;
import android.os.Bundle;

import com.eldevan.mountainview.activities.ForwardTrackingAppCompatActivity;
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod;
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethodDelegate;
import com.eldevan.mountainview.core.HopperCoreActivity;
import com.eldevan.mountainview.extensions.RxJava2InteropKt;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.tracking.event.ContextualEventShell;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;

import java.util.Comparator;
import java.util.List;

import org.parceler.Parcels;

import rx.Observable;
import rx.subjects.ReplaySubject;

public abstract class PaymentMethodsActivity extends ForwardTrackingAppCompatActivity implements PaymentMethodDelegate {

    public Observable<List<PaymentMethod>> paymentMethodsSorted;

    /**
     * A ReplaySubject keeps every value and replays all of them to late subscribers, so a
     * subscriber that attaches after a restore or a create result still receives those selections
     * in order.
     */
    public final ReplaySubject<Option<PaymentMethod>> paymentMethodPublish = ReplaySubject.create();

    /**
     * The request codes tell onActivityResult which child flow returned; only the create code is
     * acted on.
     */
    private static final int CREATE_PAYMENT_METHOD_REQUEST_CODE = 1;
    private static final int EDIT_PAYMENT_METHOD_REQUEST_CODE = 0;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // paymentMethodsSorted stays null until onCreate runs; each emission of the saved methods'
        // latest stream is converted to a list and then sorted.
        paymentMethodsSorted = RxJava2InteropKt.toV1Observable(SavedItem.PaymentMethods.getValue().latest)
                .map(new PaymentsListToPaymentsFunc())
                .map(payments -> {
                    // The sort changes the converted list in place, and that same list object is
                    // then emitted.
                    payments.sort(new Comparator<PaymentMethod>() {
                        // Orders payment methods by their numeric id
                        @Override
                        public int compare(final PaymentMethod left, final PaymentMethod right) {
                            // Ids are compared as numbers, so "9" sorts before "10", which a
                            // string compare would not do; an id that does not parse as a long
                            // throws NumberFormatException inside the stream.
                            return Long.compare(Long.parseLong(left.getId()), Long.parseLong(right.getId()));
                        }
                    });
                    return (List<PaymentMethod>) payments;
                });
        setContentView(getLayoutId());
        setupToolbar(HopperCoreActivity.ToolbarNavButton.Back);
    }

    @Override
    public final void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // The selection saved under "SelectedPaymentMethod" is unwrapped and published again, so
        // subscribers to paymentMethodPublish see it after the activity is recreated.
        Option<PaymentMethod> selectedPaymentMethod = Option.of((PaymentMethod) Parcels.unwrap(savedInstanceState.getParcelable("SelectedPaymentMethod")));

        paymentMethodPublish.onNext(selectedPaymentMethod);
    }

    @Override
    public void onFirstStart() {
        ContextualMixpanelWrapper contextualMixpanelWrapper = AirMixpanelEvent.VIEW_PAYMENT.contextualize();
        ((ContextualEventShell) contextualMixpanelWrapper).put("source", getSource());
        track(contextualMixpanelWrapper);
    }

    @Override
    public final void createPaymentMethod() {
        startActivityForResult(CreatePaymentMethodActivity.Companion.intent(this, getSupportedPaymentMethodTypes(), getSource(), false), CREATE_PAYMENT_METHOD_REQUEST_CODE);
    }

    public abstract int getLayoutId();

    public abstract String getSource();

    @Override
    public Observable<Void> destroyed() {
        return destroyed;
    }

    @Override
    public final Observable<List<PaymentMethod>> getPaymentMethodsObservable() {
        return paymentMethodsSorted;
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed child activities are ignored for both request codes.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Only a successful create publishes a method; a successful edit reaches this point and
        // returns without publishing anything.
        if (requestCode == CREATE_PAYMENT_METHOD_REQUEST_CODE) {
            // data has to carry extras with an "AffectedPaymentMethod" parcel; a result with no
            // extras would throw NullPointerException at getParcelable.
            Bundle activityResultExtras = data.getExtras();
            PaymentMethod paymentMethod = Parcels.unwrap(activityResultExtras.getParcelable("AffectedPaymentMethod"));
            paymentMethodPublish.onNext(Option.of(paymentMethod));
        }
    }

    @Override
    public final void editPaymentMethod(PaymentMethod paymentMethod) {
        Intent editIntent = new Intent(this, EditPaymentMethodActivity.class);
        // The method is wrapped with Parceler and passed to the edit screen under the
        // "paymentMethod" key.
        editIntent.putExtra("paymentMethod", Parcels.wrap(paymentMethod));
        startActivityForResult(editIntent, EDIT_PAYMENT_METHOD_REQUEST_CODE);
    }
}
