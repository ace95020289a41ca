/*
 * Bridges a Kotlin Function1 into RxJava's Function interface: apply passes t through to the
 * wrapped function and gives back its result.
 */
package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

public class SelfServeClientLambda11(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  /**
   * apply catches nothing, so any exception the wrapped function throws goes straight back to
   * whoever called apply.
   */
  override fun apply(t: Any): Any? {
    // All five branches, including else, issue the identical invoke.
    when (`$id`) {
      0 -> {
        return function.invoke(t) //class io.reactivex.CompletableSource
      }
      1 -> {
        return function.invoke(t) //class com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsCartResult.Schedule
      }
      2 -> {
        return function.invoke(t)
      }
      3 -> {
        return function.invoke(t) //class kotlin.jvm.functions.Function1
      }
      else -> {
        return function.invoke(t) //class io.reactivex.ObservableSource
      }
    }
  }
}
