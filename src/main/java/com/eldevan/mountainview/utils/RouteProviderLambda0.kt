/*
 * Adapts a Kotlin function to an RxJava Function. Kinds 0 through 4 call it directly, and any
 * other kind routes the call through an AirSelfServe helper.
 */
package com.eldevan.mountainview.utils

import com.eldevan.mountainview.models.routereport.AirSelfServe
import io.reactivex.functions.Function

// kind selects which of the combined functions runs
class RouteProviderLambda0(private val function: (Any?) -> Any?, val kind: Int) : Function<Any?, Any?> {
    override fun apply(value: Any?): Any? = when (kind) {
        0, 1, 2, 3, 4 -> function.invoke(value)
        else -> AirSelfServe.`$r8$lambda$DF99OV_HQs3u53Hiy_Q01KTUeCU`(function, value)
    }
}
