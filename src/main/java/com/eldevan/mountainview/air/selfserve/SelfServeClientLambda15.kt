/*
 * Adapts a Kotlin function of one argument to RxJava's Function. Each apply call passes t to
 * `function` exactly once and returns its result.
 */
package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

public class SelfServeClientLambda15(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  /**
   * t is declared non-null Any, so Kotlin's parameter check rejects a null argument before the
   * when runs. The result may still be null because it is typed Any?.
   */
  override fun apply(t: Any): Any? {
    // Cases 0 to 5 and the else branch behave identically.
    when (`$id`) {
      0 -> {
        return function.invoke(t) //class com.eldevan.air.selfserve.api.exchange.ExchangeRequest
      }
      1 -> {
        return function.invoke(t) //class com.eldevan.mountainview.air.book.steps.confirmationdetails.PollConfirmationDetailsResult
      }
      2 -> {
        return function.invoke(t) //class kotlin.jvm.functions.Function1
      }
      3 -> {
        return function.invoke(t) //class kotlin.jvm.functions.Function1
      }
      4 -> {
        return function.invoke(t)
      }
      5 -> {
        return function.invoke(t) //class com.eldevan.utils.Option
      }
      else -> {
        return function.invoke(t)
      }
    }
  }
}
