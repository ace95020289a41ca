/*
 * Wraps a Kotlin Function1 so RxJava operators can call it through Function.apply. The argument
 * goes to the wrapped function unchanged, and its return value comes back unchanged.
 */
package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

public class SelfServeClientLambda16(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  /**
   * apply adds no caching or state, so calling it twice with the same t calls the wrapped function
   * twice.
   */
  override fun apply(t: Any): Any? {
    // Nine branches, one behaviour: for example `$id` 6, `$id` 7 and `$id` 20 each end in the same
    // invoke(t).
    when (`$id`) {
      0 -> {
        return function.invoke(t) //class io.reactivex.MaybeSource
      }
      1 -> {
        return function.invoke(t) //class io.reactivex.ObservableSource
      }
      2 -> {
        return function.invoke(t) //class kotlin.jvm.functions.Function1
      }
      3 -> {
        return function.invoke(t) //class io.reactivex.MaybeSource
      }
      4 -> {
        return function.invoke(t) //class kotlin.jvm.functions.Function1
      }
      5 -> {
        return function.invoke(t) //class kotlin.jvm.functions.Function1
      }
      6 -> {
        return function.invoke(t)
      }
      7 -> {
        return function.invoke(t) //class com.eldevan.utils.Option
      }
      else -> {
        return function.invoke(t)
      }
    }
  }
}
