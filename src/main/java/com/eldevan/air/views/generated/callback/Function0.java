/*
 * Adapts a listener to a Kotlin no-argument function that returns Unit. invoke casts the listener
 * to CellSlicesSummaryBindingImpl, reads its mOnShareClick and runs that function only when it is
 * non-null.
 */
package com.eldevan.air.views.generated.callback;

import com.eldevan.air.views.databinding.CellSlicesSummaryBindingImpl;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0<Unit> {
    public final Listener mListener;

    public Function0(Listener listener) {
        this.mListener = listener;
    }

    @java.lang.Override
    public Unit invoke() {
        // The field is read on every call, so a share action assigned later is still used. A
        // listener of any other type causes a ClassCastException here.
        kotlin.jvm.functions.Function0<Unit> listenerJvmFunctionsFunction0Null = ((CellSlicesSummaryBindingImpl) mListener).mOnShareClick;
        if (listenerJvmFunctionsFunction0Null != null) {
            listenerJvmFunctionsFunction0Null.invoke();
        }
        return Unit.INSTANCE;
    }
    public interface Listener {
    }
}
