/*
 * Presents a Kotlin Function1 through RxJava's Function interface. apply delegates to the wrapped
 * function and returns its output as Any?, leaving any cast to the caller.
 */
package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

public class SelfServeClientLambda17(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  /**
   * Exceptions from the wrapped function are not caught here and propagate out of apply.
   */
  override fun apply(t: Any): Any? {
    // `$id` selects among cases 0 to 6 and else, but every branch makes the same call, so an `$id`
    // of 8 or more still works.
    when (`$id`) {
      0 -> {
        return function.invoke(t) //class com.eldevan.utils.Option
      }
      1 -> {
        return function.invoke(t) //class kotlin.jvm.functions.Function1
      }
      2 -> {
        return function.invoke(t) //class com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCartResponse.PollPassengerValidation
      }
      3 -> {
        return function.invoke(t) //class io.reactivex.ObservableSource
      }
      4 -> {
        return function.invoke(t) //class io.reactivex.SingleSource
      }
      5 -> {
        return function.invoke(t)
      }
      6 -> {
        return function.invoke(t) //class com.eldevan.utils.Option
      }
      else -> {
        return function.invoke(t)
      }
    }
  }
}
