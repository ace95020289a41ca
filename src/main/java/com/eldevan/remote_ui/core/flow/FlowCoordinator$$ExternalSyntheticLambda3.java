/*
 * Exposes a Kotlin Function1 as an RxJava Function, with the constructor's integer selecting what
 * apply does with each argument.
 */
package com.eldevan.remote_ui.core.flow;

import com.eldevan.launch.singlePageLaunch.manager.search.TabsContent;
import com.eldevan.mountainview.lodging.api.LodgingBookingStoreApiClientImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FlowCoordinator$$ExternalSyntheticLambda3 implements Function {
    public final int $r8$classId;
    public final Function1 f$0;

    public FlowCoordinator$$ExternalSyntheticLambda3(Function1 function, int i) {
        this.$r8$classId = i;
        this.f$0 = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Id 0 defers to a static FlowCoordinator helper and every id above 4 to one on
        // LodgingBookingStoreApiClientImpl. Ids 1, 3 and 4 cast the function's result to
        // Function1, and id 2 casts it to TabsContent.CarsTabContent.
        switch (this.$r8$classId) {
            case 0:
                return FlowCoordinator.$r8$lambda$9KhqhJBo5NbXUmtjnhHZoNBO_GQ(this.f$0, obj);
            case 1:
                return (Function1) this.f$0.invoke(obj);
            case 2:
                return (TabsContent.CarsTabContent) this.f$0.invoke(obj);
            case 3:
                return (Function1) this.f$0.invoke(obj);
            case 4:
                return (Function1) this.f$0.invoke(obj);
            default:
                return LodgingBookingStoreApiClientImpl.$r8$lambda$laoDg_SwOfSWJDXS0TnL_0omVJM(this.f$0, obj);
        }
    }
}
