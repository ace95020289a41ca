/*
 * Maps an open post-booking session response to a PostBookingSessionResult. A Valid state keeps
 * its token. An Invalid state keeps its code, as a string, and its message.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.air.protection.PostBookingSessionApiResponse
import com.eldevan.air.protection.PostBookingSessionServiceState
import com.eldevan.air.protection.offers.PostBookingSessionResult
import com.eldevan.mountainview.air.protection.offers.postbooking.loader.PostBookingPurchaseProviderImpl

class PostBookingSessionResultMapper(provider: PostBookingPurchaseProviderImpl) : Function1<PostBookingSessionApiResponse, PostBookingSessionResult> {
  public override fun invoke(session: PostBookingSessionApiResponse): PostBookingSessionResult {
    // Any response subtype other than Open fails this cast with a ClassCastException.
    val state = (session as PostBookingSessionApiResponse.Open).state
    if (state is PostBookingSessionServiceState.Valid) {
      return PostBookingSessionResult.Valid(state.token)
    } else {
      if (state is PostBookingSessionServiceState.Invalid) {
        return PostBookingSessionResult.Invalid(state.code.toString(), state.message)
      } else {
        // Reached only for a state that is neither Valid nor Invalid.
        throw NoWhenBranchMatchedException()
      }
    }
  }
}
