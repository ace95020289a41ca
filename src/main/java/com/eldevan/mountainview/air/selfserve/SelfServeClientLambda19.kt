/*
 * Wraps a Kotlin Function1 as an RxJava Function. apply sends t to that function and returns its
 * value as Any?, doing nothing else.
 */
package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

public class SelfServeClientLambda19(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  /**
   * A null t is refused by Kotlin's non-null parameter check. Exceptions from the wrapped function
   * reach the caller unhandled.
   */
  override fun apply(t: Any): Any? {
    // All branches, 0 to 4 and else, run the same call.
    when (`$id`) {
      0 -> {
        return function.invoke(t) //class com.eldevan.utils.Option
      }
      1 -> {
        return function.invoke(t) //class kotlin.jvm.functions.Function1
      }
      2 -> {
        return function.invoke(t) //class kotlin.jvm.functions.Function1
      }
      3 -> {
        return function.invoke(t) //class io.reactivex.MaybeSource
      }
      4 -> {
        return function.invoke(t) //class kotlin.jvm.functions.Function1
      }
      else -> {
        return function.invoke(t)
      }
    }
  }
}
