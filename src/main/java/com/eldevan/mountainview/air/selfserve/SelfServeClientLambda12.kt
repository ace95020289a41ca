package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

/**
 * Any id above 5 or below 0 falls to the ItineraryChat helper, so `$id` must match the branch the
 * caller needs.
 */
public class SelfServeClientLambda12(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  override fun apply(t: Any): Any? {
    when (`$id`) {
      0 -> {
        val res0 = function.invoke(t) //class com.eldevan.air.selfserve.api.exchange.ExchangeShopRequest 

        return res0
      }
      1 -> {
        val res1 = function.invoke(t) //class kotlin.jvm.functions.Function1 

        return res1
      }
      2 -> {
        val res2 = function.invoke(t)

        return res2
      }
      3 -> {
        val res3 = function.invoke(t) //class kotlin.jvm.functions.Function1 

        return res3
      }
      4 -> {
        val res4 = function.invoke(t) //class io.reactivex.ObservableSource 

        return res4
      }
      5 -> {
        val res5 = function.invoke(t) //class kotlin.jvm.functions.Function1 

        return res5
      }
      else -> {
        val res6 = function.invoke(t)

        return res6
      }
    }
  }
}
