/*
 * Bridges a Kotlin Function1 to RxJava's Function, with the constructor's integer choosing per
 * instance how apply works. Ids 0 and 4 delegate to static helpers on FlowCoordinator or
 * LodgingBookingStoreApiClient, and the other ids simply invoke the function and cast its result.
 */
package com.eldevan.remote_ui.core.flow;

import com.eldevan.launch.singlePageLaunch.search.ExposedSearchViewModelDelegate;
import com.eldevan.mountainview.lodging.api.booking.LodgingBookingStoreApiClient;

import io.reactivex.MaybeSource;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class FlowCoordinator$$ExternalSyntheticLambda12 implements Function {
    public final int $r8$classId;
    public final Function1 f$0;

    public FlowCoordinator$$ExternalSyntheticLambda12(Function1 function, int i) {
        this.$r8$classId = i;
        this.f$0 = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Id 1 and every id above 4 cast the result to Function1. An unlisted id therefore behaves
        // like that cast instead of failing.
        switch (this.$r8$classId) {
            case 0:
                return FlowCoordinator.$r8$lambda$N8fYELAJu1JMtZ3HP_54H_ROln0(this.f$0, obj);
            case 1:
                return (Function1) this.f$0.invoke(obj);
            case 2:
                // Makes sure ExposedSearchViewModelDelegate is initialized.
                IntRange range = ExposedSearchViewModelDelegate.DRIVER_AGE_RANGE;
                // The range read above is discarded, and only the function's result is returned,
                // cast to ObservableSource.
                return (ObservableSource) this.f$0.invoke(obj);
            case 3:
                return (MaybeSource) this.f$0.invoke(obj);
            case 4:
                return LodgingBookingStoreApiClient.$r8$lambda$ddIoT_YdJYuJs_gTg6yef04tx7w(this.f$0, obj);
            default:
                return (Function1) this.f$0.invoke(obj);
        }
    }
}
