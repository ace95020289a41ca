/*
 * Implements RxJava's Action around one captured object whose meaning depends on the integer id.
 * Id 0 treats the object as a FlowCoordinator and runs a static helper. Any other id treats it as
 * an EditPaymentMethodActivity, removes that activity's payment method from the saved payments
 * list, and finishes the activity with the removed method as its result.
 */
package com.eldevan.remote_ui.core.flow;

import android.content.Intent;

import com.eldevan.mountainview.booking.paymentmethods.EditPaymentMethodActivity;
import com.eldevan.mountainview.booking.paymentmethods.EditPaymentMethodActivity$$ExternalSyntheticLambda0;
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod;
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentsList;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Option$$ExternalSyntheticLambda3;
import com.eldevan.mountainview.utils.SavedItem;

import io.reactivex.functions.Action;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;

import org.parceler.Parcels;

public final class FlowCoordinator$$ExternalSyntheticLambda8 implements Action {
    public final int $r8$classId;
    /**
     * Typed Object because its real type depends on the id, so a wrong pairing of object and id
     * fails with ClassCastException in run.
     */
    public final Object f$0;

    public FlowCoordinator$$ExternalSyntheticLambda8(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                FlowCoordinator.$r8$lambda$TFo7I3_gJQ6a47iNcVj_QsJRWdM((FlowCoordinator) this.f$0);
                return;
            default:
                EditPaymentMethodActivity activity = (EditPaymentMethodActivity) this.f$0;
                // Makes sure EditPaymentMethodActivity is initialized.
                int i = EditPaymentMethodActivity.$r8$clinit;
                Lazy<SavedItem<PaymentsList>> paymentMethods = SavedItem.PaymentMethods;
                Option currentValue = paymentMethods.getValue().getCurrentValue();
                // With no current saved value the empty list is used, and the remove below then
                // finds nothing to take out.
                List mutableList = (List) currentValue.flatMap(new Option$$ExternalSyntheticLambda3(new EditPaymentMethodActivity$$ExternalSyntheticLambda0(), 0))
                        .getOrElse(Collections.emptyList());
                mutableList.remove(activity.paymentMethod);
                // The shortened list replaces the stored value before reload is requested.
                paymentMethods.getValue().provide(new PaymentsList(mutableList));
                paymentMethods.getValue().reload();
                PaymentMethod paymentMethodToDelete = activity.paymentMethod;
                // Result code -1 equals Activity.RESULT_OK, and the removed method goes back as a
                // Parceler-wrapped extra.
                activity.setResult(-1, new Intent().putExtra("AffectedPaymentMethod", Parcels.wrap(paymentMethodToDelete)));
                activity.finish();
                return;
        }
    }
}
