package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

public class SelfServeClientLambda19(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  /**
   * Ids 1, 2 and 4 expect function to return another Function1, which is returned without being
   * applied.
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
      else -> {
        val res5 = function.invoke(t)

        return res5
      }
    }
  }
}
