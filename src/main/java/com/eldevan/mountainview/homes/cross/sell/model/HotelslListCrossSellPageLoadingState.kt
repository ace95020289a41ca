/*
 * Says whether another cross-sell page is being fetched, and with which token.
 */
package com.eldevan.mountainview.homes.cross.sell.model

sealed interface HotelslListCrossSellPageLoadingState {
    object NotLoading : HotelslListCrossSellPageLoadingState
    data class Loading(val nextPageToken: String) : HotelslListCrossSellPageLoadingState
}
