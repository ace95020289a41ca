package com.eldevan.mountainview.air.selfserve

import com.eldevan.mountainview.api.EnhancedRxJava2CallAdapterFactory
import com.eldevan.mountainview.models.routereport.FlightList

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

/**
 * `$id` is fixed at construction, so each instance always takes the same branch.
 */
public class SelfServeClientLambda10(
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
        val res1 = function.invoke(t) //class io.reactivex.MaybeSource 

        return res1
      }
      2 -> {
        // Ids 2 and 5 hand function and t to static helpers. The helper's result, not function's,
        // is returned.
        val res2 = EnhancedRxJava2CallAdapterFactory.EnhancedRxJava2CallAdapter.`$r8$lambda$1IUmbb2r_WYBwGhv6ku4kD8HxNE`(function, t)

        return res2
      }
      3 -> {
        val res3 = function.invoke(t) //class kotlin.jvm.functions.Function1 

        return res3
      }
      4 -> {
        val res4 = function.invoke(t) //class com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData 

        return res4
      }
      else -> {
        val res5 = FlightList.`$r8$lambda$zy4hMz0vgooK80WFOJhVCyilFZE`(function, t)

        return res5
      }
    }
  }
}
