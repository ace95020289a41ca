package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

public class SelfServeClientLambda18(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  /**
   * Each direct branch returns whatever function gives back. The trailing comments record the
   * expected type, such as a List for id 4, without a cast.
   */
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
        val res2 = function.invoke(t) //class com.eldevan.api.Polling 

        return res2
      }
      3 -> {
        val res3 = function.invoke(t) //class kotlin.jvm.functions.Function1 

        return res3
      }
      4 -> {
        val res4 = function.invoke(t) //class java.util.List 

        return res4
      }
      5 -> {
        val res5 = function.invoke(t) //class io.reactivex.ObservableSource 

        return res5
      }
      else -> {
        val res6 = function.invoke(t)

        return res6
      }
    }
  }
}
