package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

public class SelfServeClientLambda17(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  /**
   * `$id` is the only dispatch key, so changing or reusing a value redirects every instance built
   * with it.
   */
  override fun apply(t: Any): Any? {
    when (`$id`) {
      0 -> {
        val res0 = function.invoke(t) //class com.eldevan.utils.Option 

        return res0
      }
      1 -> {
        val res1 = function.invoke(t) //class kotlin.jvm.functions.Function1 

        return res1
      }
      2 -> {
        val res2 = function.invoke(t) //class com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCartResponse.PollPassengerValidation 

        return res2
      }
      3 -> {
        val res3 = function.invoke(t) //class io.reactivex.ObservableSource 

        return res3
      }
      4 -> {
        val res4 = function.invoke(t) //class io.reactivex.SingleSource 

        return res4
      }
      5 -> {
        val res5 = function.invoke(t)

        return res5
      }
      6 -> {
        val res6 = function.invoke(t) //class com.eldevan.utils.Option 

        return res6
      }
      else -> {
        val res7 = function.invoke(t)

        return res7
      }
    }
  }
}
