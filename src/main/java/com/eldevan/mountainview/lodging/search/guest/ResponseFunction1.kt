/*
 * Maps a response by type: 0 checks that the argument is a Boolean and yields Unit, while any
 * other type turns a booking session response into a Completable or an error.
 */
package com.eldevan.mountainview.lodging.search.guest

import com.eldevan.air.api.book.BookingSessionApiResponse
import com.eldevan.air.book.BookingSessionError

import io.reactivex.internal.operators.completable.CompletableEmpty
import io.reactivex.plugins.RxJavaPlugins

public class ResponseFunction1(
  public val type: Int
) : Function1<Any, Any> {
  public override fun invoke(p1: Any): Any {
    when (type)  {
      0 -> {
        // This is only a cast; a non-Boolean argument throws ClassCastException.
        p1 as Boolean
        return Unit
      }
      else -> {
        val response = p1 as BookingSessionApiResponse
        // A Close response becomes an already completed Completable passed through the
        // RxJavaPlugins assembly hook; any other subtype throws BookingSessionError.Unknown.
        if(response is BookingSessionApiResponse.Close) {
          return RxJavaPlugins.onAssembly(CompletableEmpty.INSTANCE)
        } 
        else {
          throw BookingSessionError.Unknown("Unrecognized close booking session response type", "unknown")
        }
      }
    }
  }
}
