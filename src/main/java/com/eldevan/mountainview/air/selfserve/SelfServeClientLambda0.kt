package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

/**
 * Adapts a Kotlin one-argument function to an RxJava Function. `$id` picks which call shape apply
 * uses.
 */
public class SelfServeClientLambda0(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  override fun apply(t: Any): Any? {
    when (`$id`) {
      0 -> {
        val res0 = function.invoke(t) //class io.reactivex.CompletableSource 

        return res0
      }
      1 -> {
        val res1 = function.invoke(t) //class com.eldevan.utils.Option 

        return res1
      }
      2 -> {
        val res2 = function.invoke(t) //class com.eldevan.mountainview.booking.PriceQuoteLoaderResult 

        return res2
      }
      3 -> {
        val res3 = function.invoke(t) //class io.reactivex.MaybeSource 

        return res3
      }
      4 -> {
        val res4 = function.invoke(t)

        return res4
      }
      else -> {
        val res5 = function.invoke(t) //class io.reactivex.ObservableSource 

        return res5
      }
    }
  }
}
