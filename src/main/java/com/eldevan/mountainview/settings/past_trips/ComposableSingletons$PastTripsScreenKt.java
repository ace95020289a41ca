/*
 * Holds five composable lambdas, each wrapping one numbered INSTANCE under a fixed key. They are
 * created once when this class loads, so every composition that uses them gets the same objects.
 */
package com.eldevan.mountainview.settings.past_trips;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$PastTripsScreenKt {
    /**
     * The second argument is false because the wrapped block captures nothing, so there is nothing
     * to track; the key ties the lambda to its place in the composition.
     */
    @NotNull
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1020995167,
            false, ComposableSingletons$PastTripsScreenKt$1.INSTANCE);
    @NotNull
    public static final ComposableLambdaImpl lambda_2 = ComposableLambdaKt.composableLambdaInstance(529737048,
            false, ComposableSingletons$PastTripsScreenKt$2.INSTANCE);
    /**
     * This lambda wraps the column-and-title content, which takes only a composer, unlike the
     * lazy-item lambdas 1 and 2.
     */
    @NotNull
    public static final ComposableLambdaImpl lambda_3 = ComposableLambdaKt.composableLambdaInstance(-2111796941,
            false, ComposableSingletons$PastTripsScreenKt$3.INSTANCE);
    /**
     * This lambda wraps the ArrowBack icon content.
     */
    @NotNull
    public static final ComposableLambdaImpl lambda_4 = ComposableLambdaKt.composableLambdaInstance(984820698,
            false, ComposableSingletons$PastTripsScreenKt$4.INSTANCE);
    /**
     * This lambda wraps the look_for_a_trip text content.
     */
    @NotNull
    public static final ComposableLambdaImpl lambda_5 = ComposableLambdaKt.composableLambdaInstance(1366976047,
            false, ComposableSingletons$PastTripsScreenKt$5.INSTANCE);
}
