package com.eldevan.mountainview.air.selfserve

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

public class SelfServeClientLambda11(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  /**
   * Ids 0, 1, 3 and the else branch invoke function directly. The trailing comments name the type
   * each caller expects back, which is not checked here.
   */
  override fun apply(t: Any): Any? {
    when (`$id`) {
      0 -> {
        val res0 = function.invoke(t) //class io.reactivex.CompletableSource 

        return res0
      }
      1 -> {
        val res1 = function.invoke(t) //class com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsCartResult.Schedule 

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
      else -> {
        val res4 = function.invoke(t) //class io.reactivex.ObservableSource 

        return res4
      }
    }
  }
}
