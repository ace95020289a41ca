/*
 * Exposes a Kotlin Function1 as an RxJava Function, forwarding each value given to apply into the
 * wrapped function and returning its output as Any?.
 */
package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

/**
 * `function` is invoked once per apply call. `$id` only picks a branch of the when and never
 * changes the argument or the result.
 */
public class SelfServeClientLambda12(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  override fun apply(t: Any): Any? {
    // Cases 0 to 5 and else all run the same call.
    when (`$id`) {
      0 -> {
        return function.invoke(t) //class com.eldevan.air.selfserve.api.exchange.ExchangeShopRequest
      }
      1 -> {
        return function.invoke(t) //class kotlin.jvm.functions.Function1
      }
      2 -> {
        return function.invoke(t)
      }
      3 -> {
        return function.invoke(t) //class kotlin.jvm.functions.Function1
      }
      4 -> {
        return function.invoke(t) //class io.reactivex.ObservableSource
      }
      5 -> {
        return function.invoke(t) //class kotlin.jvm.functions.Function1
      }
      else -> {
        return function.invoke(t)
      }
    }
  }
}
