/*
 * Works as the same RxJava Function adapter as AddPaymentMethodManager$$ExternalSyntheticLambda1,
 * but wraps AddPaymentMethodManager$$ExternalSyntheticLambda2 for ids 0 to 2. apply forwards the
 * argument and casts the result to BinServiceResult, LegacyBookingSession or
 * ExchangePredictionResponse, depending on the id.
 */
package com.eldevan.payments.managers;

import com.eldevan.air.book.LegacyBookingSession;
import com.eldevan.air.selfserve.api.exchange.ExchangePredictionResponse;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.CoverGalleryActivityViewModelDelegate$$ExternalSyntheticLambda6;
import com.eldevan.payments.model.BinServiceResult;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class AddPaymentMethodManager$$ExternalSyntheticLambda3 implements Function {
    public final int $r8$classId;
    /**
     * Must be an AddPaymentMethodManager$$ExternalSyntheticLambda2 for ids 0 to 2 and a
     * CoverGalleryActivityViewModelDelegate lambda otherwise, or the cast throws
     * ClassCastException.
     */
    public final Function1 f$0;

    public AddPaymentMethodManager$$ExternalSyntheticLambda3(int i, Function1 function1) {
        this.$r8$classId = i;
        this.f$0 = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return (BinServiceResult) ((AddPaymentMethodManager$$ExternalSyntheticLambda2) this.f$0).invoke(obj);
            case 1:
                // Errors thrown by the wrapped booking branch propagate out of apply, and RxJava
                // then delivers them as stream errors.
                return (LegacyBookingSession) ((AddPaymentMethodManager$$ExternalSyntheticLambda2) this.f$0).invoke(obj);
            case 2:
                return (ExchangePredictionResponse) ((AddPaymentMethodManager$$ExternalSyntheticLambda2) this.f$0).invoke(obj);
            default:
                return (Function1) ((CoverGalleryActivityViewModelDelegate$$ExternalSyntheticLambda6) this.f$0).invoke(obj);
        }
    }
}
