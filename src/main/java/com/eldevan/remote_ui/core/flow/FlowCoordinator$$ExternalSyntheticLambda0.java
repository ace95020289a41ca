/*
 * Adapts a Kotlin Function1 to RxJava's Function, with an integer fixed at construction selecting
 * how apply handles the function's result.
 */
package com.eldevan.remote_ui.core.flow;

import io.reactivex.MaybeSource;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FlowCoordinator$$ExternalSyntheticLambda0 implements Function {
    public final int $r8$classId;
    public final Function1 f$0;

    public FlowCoordinator$$ExternalSyntheticLambda0(Function1 function, int i) {
        this.$r8$classId = i;
        this.f$0 = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Id 0 delegates to a static FlowCoordinator helper, ids 1 and 2 cast the result to
        // MaybeSource or ObservableSource, and any other id casts it to Function1, so a mismatched
        // result fails here with ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                return FlowCoordinator.$r8$lambda$lxYL3xBG4HlE1qEJBABPEYab7TQ(this.f$0, obj);
            case 1:
                return (MaybeSource) this.f$0.invoke(obj);
            case 2:
                return (ObservableSource) this.f$0.invoke(obj);
            default:
                return (Function1) this.f$0.invoke(obj);
        }
    }
}
