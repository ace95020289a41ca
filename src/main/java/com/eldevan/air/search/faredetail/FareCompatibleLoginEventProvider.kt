/*
 * Supplies a Flow of Boolean login states for fare details.
 */
package com.eldevan.air.search.faredetail

import kotlinx.coroutines.flow.Flow

interface FareCompatibleLoginEventProvider {
    val isLoggedInObservable: Flow<Boolean>
}
