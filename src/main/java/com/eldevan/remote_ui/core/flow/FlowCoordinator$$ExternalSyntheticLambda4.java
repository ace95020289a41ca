/*
 * Adapts a Kotlin Function1 to both RxJava's Function and Consumer, so one instance can act as a
 * mapper or as a callback. The constructor's integer picks the branch in each method, and the two
 * switches interpret it independently.
 */
package com.eldevan.remote_ui.core.flow;

import com.eldevan.mountainview.lodging.api.LodgingBookingStoreApiClientImpl;
import com.eldevan.mountainview.models.routereport.ItineraryChat;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FlowCoordinator$$ExternalSyntheticLambda4 implements Function, Consumer {
    public final int $r8$classId;
    public final Function1 f$0;

    public FlowCoordinator$$ExternalSyntheticLambda4(Function1 function, int i) {
        this.$r8$classId = i;
        this.f$0 = function;
    }

    @Override
    public void accept(Object obj) {
        // Ids 0 and 1 forward to static helpers on FlowCoordinator and
        // LodgingBookingStoreApiClientImpl, and every other id invokes the function and drops its
        // result.
        switch (this.$r8$classId) {
            case 0:
                FlowCoordinator.$r8$lambda$f7onaAJUZj1SyHmMXR5wtxoYSVc(this.f$0, obj);
                return;
            case 1:
                LodgingBookingStoreApiClientImpl.$r8$lambda$__nWQe71_DzhBaDktplsJkabAIw(this.f$0, obj);
                return;
            default:
                this.f$0.invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // The same id means something different here than in accept. Id 0 casts to MaybeSource
        // instead of calling the FlowCoordinator helper, and ids above 5 go to an ItineraryChat
        // helper.
        switch (this.$r8$classId) {
            case 0:
                return (MaybeSource) this.f$0.invoke(obj);
            case 1:
                return (Function1) this.f$0.invoke(obj);
            case 2:
                return (MaybeSource) this.f$0.invoke(obj);
            case 3:
                return (Function1) this.f$0.invoke(obj);
            case 4:
                return (Function1) this.f$0.invoke(obj);
            case 5:
                return (Function1) this.f$0.invoke(obj);
            default:
                return ItineraryChat.$r8$lambda$IxKa6JQGzafUVes0293d_zl37cM(this.f$0, obj);
        }
    }
}
