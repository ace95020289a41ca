/*
 * Turns a Kotlin Function1 into an RxJava Function whose apply behaviour depends on an integer
 * given at construction. Ids 0 and 6 forward to static helpers on FlowCoordinator and
 * LodgingBookingStoreApiClientImpl, and the rest invoke the function and cast its result.
 */
package com.eldevan.remote_ui.core.flow;

import com.eldevan.mountainview.lodging.api.LodgingBookingStoreApiClientImpl;

import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FlowCoordinator$$ExternalSyntheticLambda2 implements Function {
    /**
     * Final, so each instance keeps one behaviour for its whole life.
     */
    public final int $r8$classId;
    public final Function1 f$0;

    public FlowCoordinator$$ExternalSyntheticLambda2(Function1 function, int i) {
        this.$r8$classId = i;
        this.f$0 = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Ids 1, 4 and 5 share the same Function1 cast, and any id above 7 falls to the
        // CompletableSource cast. A result of the wrong type surfaces here as ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                return FlowCoordinator.$r8$lambda$6iRQ5g21QRH1SiQ3nyAmnf1d8YI(this.f$0, obj);
            case 1:
                return (Function1) this.f$0.invoke(obj);
            case 2:
                return (MaybeSource) this.f$0.invoke(obj);
            case 3:
                return (ObservableSource) this.f$0.invoke(obj);
            case 4:
                return (Function1) this.f$0.invoke(obj);
            case 5:
                return (Function1) this.f$0.invoke(obj);
            case 6:
                return LodgingBookingStoreApiClientImpl.$r8$lambda$_QeSSe7ubT7RyenZyq6WG2PgYIY(this.f$0, obj);
            case 7:
                return (List) this.f$0.invoke(obj);
            default:
                return (CompletableSource) this.f$0.invoke(obj);
        }
    }
}
