package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

public class SelfServeClientLambda2(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  /**
   * Ids 0, 1 and the else branch invoke function directly. t is passed unchanged and is non-null
   * by its declared type.
   */
  override fun apply(t: Any): Any? {
    when (`$id`) {
      0 -> {
        val res0 = function.invoke(t) //class io.reactivex.MaybeSource 

        return res0
      }
      1 -> {
        val res1 = function.invoke(t) //class com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels.ConfirmationDetails 

        return res1
      }
      2 -> {
        val res2 = function.invoke(t)

        return res2
      }
      else -> {
        val res3 = function.invoke(t) //class kotlin.jvm.functions.Function1 

        return res3
      }
    }
  }
}
