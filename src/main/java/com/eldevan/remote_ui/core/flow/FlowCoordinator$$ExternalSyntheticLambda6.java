/*
 * Wraps a Kotlin Function1 as an RxJava Function: apply either hands off to a static
 * FlowCoordinator helper for id 0 or invokes the function and casts its result to the type the id
 * selects.
 */
package com.eldevan.remote_ui.core.flow;

import com.eldevan.air.protection.offers.PostBookingPurchaseResult;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FlowCoordinator$$ExternalSyntheticLambda6 implements Function {
    public final int $r8$classId;
    public final Function1 f$0;

    public FlowCoordinator$$ExternalSyntheticLambda6(Function1 function, int i) {
        this.$r8$classId = i;
        this.f$0 = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Ids 1 to 3 cast to ObservableSource, PostBookingPurchaseResult and Itinerary. Any id
        // from 4 up casts to List without checking element types.
        switch (this.$r8$classId) {
            case 0:
                return FlowCoordinator.$r8$lambda$b_j4imvRF9MkV1kv65FhA6mejCY(this.f$0, obj);
            case 1:
                return (ObservableSource) this.f$0.invoke(obj);
            case 2:
                return (PostBookingPurchaseResult) this.f$0.invoke(obj);
            case 3:
                return (Itinerary) this.f$0.invoke(obj);
            default:
                return (List) this.f$0.invoke(obj);
        }
    }
}
