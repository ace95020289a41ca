/*
 * Keeps one composable lambda, built once when the nested object loads and shared after that.
 */
package com.eldevan.compose.views.calendar

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableSingletons {
    object DatePickerKt {
        /**
         * JvmField exposes the lambda as a static field with no getter.
         */
        @JvmField
        val lambda_1: ComposableLambdaImpl = ComposableLambdaImpl(-643756645, false, `ComposableSingletons$DatePickerKt$1`.INSTANCE)
    }
}
