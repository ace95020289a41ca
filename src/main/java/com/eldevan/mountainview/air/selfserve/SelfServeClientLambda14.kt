/*
 * Turns a Kotlin Function1 into an RxJava Function: apply runs the wrapped function on its
 * argument and returns that value unchanged.
 */
package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

public class SelfServeClientLambda14(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  /**
   * The result leaves as Any? with no cast, so the type noted beside a case is not checked here,
   * and a mismatch surfaces only where the caller casts it.
   */
  override fun apply(t: Any): Any? {
    // `$id` 3 and `$id` 12 give the same result, because every branch, else included, calls the
    // wrapped function the same way.
    when (`$id`) {
      0 -> {
        return function.invoke(t) //class io.reactivex.CompletableSource
      }
      1 -> {
        return function.invoke(t) //class kotlin.jvm.functions.Function1
      }
      2 -> {
        return function.invoke(t) //class com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsResult.PollConfirmationDetails
      }
      3 -> {
        return function.invoke(t) //class kotlin.jvm.functions.Function1
      }
      4 -> {
        return function.invoke(t) //class kotlin.jvm.functions.Function1
      }
      5 -> {
        return function.invoke(t)
      }
      else -> {
        return function.invoke(t) //class com.eldevan.utils.Option
      }
    }
  }
}
