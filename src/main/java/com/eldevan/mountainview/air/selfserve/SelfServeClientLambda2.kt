/*
 * Lets RxJava call a Kotlin Function1 through Function.apply. The argument goes to the wrapped
 * function and its result is returned unchanged.
 */
package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

public class SelfServeClientLambda2(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  override fun apply(t: Any): Any? {
    // Cases 0 to 2 and else are identical, so any `$id` gives the same output.
    when (`$id`) {
      0 -> {
        return function.invoke(t) //class io.reactivex.MaybeSource
      }
      1 -> {
        return function.invoke(t) //class com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels.ConfirmationDetails
      }
      2 -> {
        return function.invoke(t)
      }
      else -> {
        return function.invoke(t) //class kotlin.jvm.functions.Function1
      }
    }
  }
}
