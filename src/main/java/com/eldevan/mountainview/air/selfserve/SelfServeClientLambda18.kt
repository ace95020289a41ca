/*
 * Adapts a Kotlin Function1 to RxJava's Function: apply passes its input to the wrapped function
 * and returns the result without converting it.
 */
package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

public class SelfServeClientLambda18(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  /**
   * The declared types do not restrict what the wrapped function returns, so whatever it produces
   * comes back unchecked.
   */
  override fun apply(t: Any): Any? {
    // Every case from 0 to 5, and else for any other `$id`, performs the identical invoke(t).
    when (`$id`) {
      0 -> {
        return function.invoke(t) //class io.reactivex.MaybeSource
      }
      1 -> {
        return function.invoke(t) //class io.reactivex.ObservableSource
      }
      2 -> {
        return function.invoke(t) //class com.eldevan.api.Polling
      }
      3 -> {
        return function.invoke(t) //class kotlin.jvm.functions.Function1
      }
      4 -> {
        return function.invoke(t) //class java.util.List
      }
      5 -> {
        return function.invoke(t) //class io.reactivex.ObservableSource
      }
      else -> {
        return function.invoke(t)
      }
    }
  }
}
