package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

public class SelfServeClientLambda14(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  /**
   * RxJava 2 operators reject a null mapper result with NullPointerException, so function must
   * return non-null in every branch.
   */
  override fun apply(t: Any): Any? {
    when (`$id`) {
      0 -> {
        val res0 = function.invoke(t) //class io.reactivex.CompletableSource 

        return res0
      }
      1 -> {
        val res1 = function.invoke(t) //class kotlin.jvm.functions.Function1 

        return res1
      }
      2 -> {
        val res2 = function.invoke(t) //class com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsResult.PollConfirmationDetails 

        return res2
      }
      3 -> {
        val res3 = function.invoke(t) //class kotlin.jvm.functions.Function1 

        return res3
      }
      4 -> {
        val res4 = function.invoke(t) //class kotlin.jvm.functions.Function1 

        return res4
      }
      5 -> {
        val res5 = function.invoke(t)

        return res5
      }
      else -> {
        val res6 = function.invoke(t) //class com.eldevan.utils.Option 

        return res6
      }
    }
  }
}
