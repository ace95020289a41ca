package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

/**
 * `$id` values 0 to 7 each select a direct invoke or a helper call, and every other value uses the
 * ItineraryFunnel helper.
 */
public class SelfServeClientLambda16(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  override fun apply(t: Any): Any? {
    when (`$id`) {
      0 -> {
        val res0 = function.invoke(t) //class io.reactivex.MaybeSource 

        return res0
      }
      1 -> {
        val res1 = function.invoke(t) //class io.reactivex.ObservableSource 

        return res1
      }
      2 -> {
        val res2 = function.invoke(t) //class kotlin.jvm.functions.Function1 

        return res2
      }
      3 -> {
        val res3 = function.invoke(t) //class io.reactivex.MaybeSource 

        return res3
      }
      4 -> {
        val res4 = function.invoke(t) //class kotlin.jvm.functions.Function1 

        return res4
      }
      5 -> {
        val res5 = function.invoke(t) //class kotlin.jvm.functions.Function1 

        return res5
      }
      6 -> {
        val res6 = function.invoke(t)

        return res6
      }
      7 -> {
        val res7 = function.invoke(t) //class com.eldevan.utils.Option 

        return res7
      }
      else -> {
        val res8 = function.invoke(t)

        return res8
      }
    }
  }
}
