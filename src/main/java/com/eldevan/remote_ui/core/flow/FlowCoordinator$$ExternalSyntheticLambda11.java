/*
 * Wraps a Kotlin Function1 as an RxJava Function, with the integer passed to the constructor
 * picking one behaviour inside apply. Ids 0 and 4 hand the function and argument to static helpers
 * on FlowCoordinator and LodgingBookingStoreApiClient, and the other ids invoke the function and
 * cast its result.
 */
package com.eldevan.remote_ui.core.flow;

import com.eldevan.air.models.shopping.FareInfo;
import com.eldevan.mountainview.lodging.api.booking.LodgingBookingStoreApiClient;
import com.eldevan.mountainview.lodging.booking.model.TeamBuyReservationDetails;
import com.eldevan.mountainview.settings.settings.SettingsActivity;
import com.eldevan.utils.Option;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FlowCoordinator$$ExternalSyntheticLambda11 implements Function {
    /**
     * Fixed for the object's lifetime, and any value above 6 takes the default branch.
     */
    public final int $r8$classId;
    public final Function1 f$0;

    public FlowCoordinator$$ExternalSyntheticLambda11(Function1 function, int i) {
        this.$r8$classId = i;
        this.f$0 = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Casting branches check only the result's runtime class. A result of the wrong type
        // throws ClassCastException at this point rather than later in the stream, and the List
        // cast does not check element types.
        switch (this.$r8$classId) {
            case 0:
                return FlowCoordinator.$r8$lambda$1I0eFWu2XJSN0HaG0Qm6cHSYbuI(this.f$0, obj);
            case 1:
                return (ObservableSource) this.f$0.invoke(obj);
            case 2:
                return (Option) this.f$0.invoke(obj);
            case 3:
                return (FareInfo) this.f$0.invoke(obj);
            case 4:
                return LodgingBookingStoreApiClient.$r8$lambda$c92_DwpaYAL6IPaascaNLX2zRnA(this.f$0, obj);
            case 5:
                return (Function1) this.f$0.invoke(obj);
            case 6:
                return (TeamBuyReservationDetails.Start) this.f$0.invoke(obj);
            default:
                // Makes sure SettingsActivity is initialized.
                int i = SettingsActivity.$r8$clinit;
                return (List) this.f$0.invoke(obj);
        }
    }
}
