/*
 * Adapts a Kotlin Function1 to RxJava's Function and Consumer. apply forwards to the function and
 * casts the result according to classId: 0 gives ShareConfirmItinerary, anything else gives
 * Function1. accept calls the function and drops the result.
 */
package com.eldevan.air.search;

import com.eldevan.air.search.models.ShareConfirmItinerary;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ShareDetailsProviderImpl$$ExternalSyntheticLambda1 implements Function, Consumer {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final Function1 function;

    public ShareDetailsProviderImpl$$ExternalSyntheticLambda1(int classId, Function1 function) {
        this.classId = classId;
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object t) {
        switch (this.classId) {
            case 0:
                // A result of any other type throws ClassCastException here.
                return (ShareConfirmItinerary) this.function.invoke(t);
            default:
                return (Function1) this.function.invoke(t);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object t) {
        // classId plays no part here, so both ids behave the same as a Consumer.
        this.function.invoke(t);
    }
}
