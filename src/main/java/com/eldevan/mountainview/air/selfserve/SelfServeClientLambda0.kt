/*
 * Adapts a Kotlin one-argument function to RxJava's Function interface so it can be passed to
 * operators that expect one. apply hands its argument to the wrapped function and returns that
 * result as Any?, with no cast or check.
 */
package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

public class SelfServeClientLambda0(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  override fun apply(t: Any): Any? {
    // Every case makes the same call, including else for any `$id` outside 0 to 4, such as 7 or
    // -1.
    when (`$id`) {
      0 -> {
        return function.invoke(t) //class io.reactivex.CompletableSource
      }
      1 -> {
        return function.invoke(t) //class com.eldevan.utils.Option
      }
      2 -> {
        return function.invoke(t) //class com.eldevan.mountainview.booking.PriceQuoteLoaderResult
      }
      3 -> {
        return function.invoke(t) //class io.reactivex.MaybeSource
      }
      4 -> {
        return function.invoke(t)
      }
      else -> {
        return function.invoke(t) //class io.reactivex.ObservableSource
      }
    }
  }
}
