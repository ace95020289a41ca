/*
 * Adapts a Kotlin Function1 for RxJava operators by implementing Function. apply forwards t to the
 * wrapped function and returns its result as Any?.
 */
package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

public class SelfServeClientLambda20(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  /**
   * apply performs no cast, so a result of an unexpected type is only detected where a caller
   * casts it.
   */
  override fun apply(t: Any): Any? {
    // `$id` 2, `$id` 4 and any value of 5 or more all reach the same invoke(t).
    when (`$id`) {
      0 -> {
        return function.invoke(t) //class com.eldevan.air.selfserve.api.exchange.ExchangeBookResponse.Success
      }
      1 -> {
        return function.invoke(t) //class kotlin.jvm.functions.Function1
      }
      2 -> {
        return function.invoke(t) //class com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCartResponse.Poll
      }
      3 -> {
        return function.invoke(t) //class java.util.List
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
