package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

public class SelfServeClientLambda20(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  /**
   * Ids 0 to 4 invoke function directly. The expected results range from an exchange success to a
   * List.
   */
  override fun apply(t: Any): Any? {
    when (`$id`) {
      0 -> {
        val res0 = function.invoke(t) //class com.eldevan.air.selfserve.api.exchange.ExchangeBookResponse.Success 

        return res0
      }
      1 -> {
        val res1 = function.invoke(t) //class kotlin.jvm.functions.Function1 

        return res1
      }
      2 -> {
        val res2 = function.invoke(t) //class com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCartResponse.Poll 

        return res2
      }
      3 -> {
        val res3 = function.invoke(t) //class java.util.List 

        return res3
      }
      4 -> {
        val res4 = function.invoke(t) //class kotlin.jvm.functions.Function1 

        return res4
      }
      else -> {
        val res5 = function.invoke(t)

        return res5
      }
    }
  }
}
