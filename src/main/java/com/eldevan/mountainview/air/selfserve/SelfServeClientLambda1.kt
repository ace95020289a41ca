/*
 * Wraps a Kotlin Function1 as an RxJava Function whose apply forwards its argument and returns the
 * wrapped result unchanged.
 */
package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

public class SelfServeClientLambda1(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  override fun apply(t: Any): Any? {
    // `$id` 0 and every other value run the same invoke.
    when (`$id`) {
      0 -> {
        return function.invoke(t) //class io.reactivex.MaybeSource
      }
      else -> {
        return function.invoke(t) //class kotlin.jvm.functions.Function1
      }
    }
  }
}
