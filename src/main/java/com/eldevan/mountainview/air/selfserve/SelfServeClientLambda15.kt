package com.eldevan.mountainview.air.selfserve

import com.eldevan.mountainview.lodging.impossiblyfast.api.CoverApiClient
import com.eldevan.mountainview.models.routereport.ItineraryFunnel

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

public class SelfServeClientLambda15(
    val `function`: Function1<Any?, Any?>,
  val `$id`: Int,
) : Function<Any, Any?> {
  /**
   * Ids 0 to 3 and 5 invoke function directly and return its result unchanged, typed only as Any?
   * here.
   */
  override fun apply(t: Any): Any? {
    when (`$id`) {
      0 -> {
        val res0 = function.invoke(t) //class com.eldevan.air.selfserve.api.exchange.ExchangeRequest 

        return res0
      }
      1 -> {
        val res1 = function.invoke(t) //class com.eldevan.mountainview.air.book.steps.confirmationdetails.PollConfirmationDetailsResult 

        return res1
      }
      2 -> {
        val res2 = function.invoke(t) //class kotlin.jvm.functions.Function1 

        return res2
      }
      3 -> {
        val res3 = function.invoke(t) //class kotlin.jvm.functions.Function1 

        return res3
      }
      4 -> {
        // Id 4 uses the CoverApiClient helper. Any id outside 0 to 5 goes to the ItineraryFunnel
        // helper in the else branch.
        val res4 = CoverApiClient.`$r8$lambda$AVAGjmeuZ_zvwtkFUH7toSEMiL4`(function, t)

        return res4
      }
      5 -> {
        val res5 = function.invoke(t) //class com.eldevan.utils.Option 

        return res5
      }
      else -> {
        val res6 = ItineraryFunnel.`$r8$lambda$jiYOkt_EWSGC9oQR6T4qjH7f4ac`(function, t)

        return res6
      }
    }
  }
}
