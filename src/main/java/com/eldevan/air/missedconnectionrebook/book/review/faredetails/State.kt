/*
 * The restrictions list is nullable, so views must handle it being absent.
 */
package com.eldevan.air.missedconnectionrebook.book.review.faredetails

import com.eldevan.air.views.restrictions.SliceRestrictionsState

data class State(val restrictions: List<SliceRestrictionsState>?)
