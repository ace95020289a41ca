/*
 * A single Func1 that runs one of three mappings, chosen by the integer given at construction,
 * with f$0 holding the value that mapping needs. Id 0 pairs the held alert with the incoming Route
 * to make an Alert.Watch. Id 1 checks a list of payment methods for the held fragment. Any other
 * id reads a deep link from the incoming Uri.
 */
package com.eldevan.mountainview.models.alert;

import android.net.Uri;

import com.eldevan.air.models.Route;
import com.eldevan.mountainview.booking.paymentmethods.SelectPaymentMethodFragment;
import com.eldevan.mountainview.booking.paymentmethods.UnsupportedPaymentMethodFunc;
import com.eldevan.mountainview.utils.AttributionServiceDeepLinkFallback;
import com.eldevan.mountainview.utils.Option;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeFromIterable;
import rx.internal.operators.OperatorAny;

public final /* synthetic */ class Alert$Watch$$ExternalSyntheticLambda2 implements Func1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ Alert$Watch$$ExternalSyntheticLambda2(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    public final Object call(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return new Alert.Watch((Alert) this.f$0, (Route) obj);
            case 1:
                SelectPaymentMethodFragment selectPaymentMethodFragment = (SelectPaymentMethodFragment) this.f$0;
                List list = (List) obj;
                selectPaymentMethodFragment.getClass();
                // Emits the list's items and reduces them to one boolean, which is true when any
                // item satisfies UnsupportedPaymentMethodFunc for this fragment.
                return Observable.unsafeCreate(new OnSubscribeFromIterable(list)).lift(new OperatorAny(new UnsupportedPaymentMethodFunc(selectPaymentMethodFragment), false));
            default:
                Map attributionParams = (Map) this.f$0;
                // Reads the af_dp query parameter, which getQueryParameter returns as null when it
                // is absent, and passes a fallback built from the held attribution parameters to
                // orElse.
                return Option.of(((Uri) obj).getQueryParameter("af_dp")).orElse(new AttributionServiceDeepLinkFallback(attributionParams));
        }
    }
}
