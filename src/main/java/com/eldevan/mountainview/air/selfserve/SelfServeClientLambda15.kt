package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

public class SelfServeClientLambda15(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  /**
   * Ids 0 to 3 and 5 invoke function directly and return its result unchanged, typed only as Any?
   * here.
   */
  override fun apply(t: Any): Any? {
    when (`$id`) {
      0 -> {
        val res0 = function.invoke(t) //class com.eldevan.air.selfserve.api.exchange.ExchangeRequest 

        return res0
      }
      1 -> {
        val res1 = function.invoke(t) //class com.eldevan.mountainview.air.book.steps.confirmationdetails.PollConfirmationDetailsResult 

        return res1
      }
      2 -> {
        val res2 = function.invoke(t) //class kotlin.jvm.functions.Function1 

        return res2
      }
      3 -> {
        val res3 = function.invoke(t) //class kotlin.jvm.functions.Function1 

        return res3
      }
      4 -> {
        val res4 = function.invoke(t)

        return res4
      }
      5 -> {
        val res5 = function.invoke(t) //class com.eldevan.utils.Option 

        return res5
      }
      else -> {
        val res6 = function.invoke(t)

        return res6
      }
    }
  }
}
