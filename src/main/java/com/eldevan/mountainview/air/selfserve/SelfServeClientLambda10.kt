/*
 * Lets a Kotlin Function1 stand where RxJava needs a Function: apply hands the incoming item to
 * the wrapped function and returns whatever it produces, typed only as Any?.
 */
package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

public class SelfServeClientLambda10(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  override fun apply(t: Any): Any? {
    // For example `$id` 9 takes the else branch, yet it makes the same call as cases 0 to 4, so
    // the result never depends on `$id`.
    when (`$id`) {
      0 -> {
        return function.invoke(t) //class io.reactivex.MaybeSource
      }
      1 -> {
        return function.invoke(t) //class io.reactivex.MaybeSource
      }
      2 -> {
        return function.invoke(t)
      }
      3 -> {
        return function.invoke(t) //class kotlin.jvm.functions.Function1
      }
      4 -> {
        return function.invoke(t) //class com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData
      }
      else -> {
        return function.invoke(t)
      }
    }
  }
}
