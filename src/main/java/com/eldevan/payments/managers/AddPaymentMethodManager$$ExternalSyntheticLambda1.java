/*
 * Adapts a wrapped Kotlin Function1 to the RxJava Function interface so that operators such as map
 * or flatMap can use it. apply forwards the argument to the wrapped function and casts the result
 * to the type the id expects.
 */
package com.eldevan.payments.managers;

import com.eldevan.air.book.ShoppingCartBookingSession;
import com.eldevan.air.search.models.RouteReportParameters;
import com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListViewModelDelegate$$ExternalSyntheticLambda4;
import com.eldevan.payments.model.AddPaymentResult;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class AddPaymentMethodManager$$ExternalSyntheticLambda1 implements Function {
    public final int $r8$classId;
    /**
     * Ids 0 to 3 require an AddPaymentMethodManager$$ExternalSyntheticLambda0 here and the default
     * branch a HomesListViewModelDelegate lambda; any other type fails with ClassCastException.
     */
    public final Function1 f$0;

    public AddPaymentMethodManager$$ExternalSyntheticLambda1(int i, Function1 function1) {
        this.$r8$classId = i;
        this.f$0 = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // Example: built as (0, new AddPaymentMethodManager$$ExternalSyntheticLambda0(0)),
                // apply turns a CreatePaymentMethodResponse into an AddPaymentResult; with
                // mismatched ids, one of the casts throws.
                return (AddPaymentResult) ((AddPaymentMethodManager$$ExternalSyntheticLambda0) this.f$0).invoke(obj);
            case 1:
                return (ShoppingCartBookingSession) ((AddPaymentMethodManager$$ExternalSyntheticLambda0) this.f$0).invoke(obj);
            case 2:
                // The result is an ObservableSource, the shape flatMap needs.
                return (ObservableSource) ((AddPaymentMethodManager$$ExternalSyntheticLambda0) this.f$0).invoke(obj);
            case 3:
                return (RouteReportParameters) ((AddPaymentMethodManager$$ExternalSyntheticLambda0) this.f$0).invoke(obj);
            default:
                return (Function1) ((HomesListViewModelDelegate$$ExternalSyntheticLambda4) this.f$0).invoke(obj);
        }
    }
}
