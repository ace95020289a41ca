/*
 * Converts a restrictions response into requested restrictions, passing the restrictions through
 * unchanged and copying any tracking properties into a trackable; null properties stay null.
 */
@file:JvmName("RestrictionsProviderKt")

package com.eldevan.mountainview.air.shop.faredetail

import com.eldevan.air.search.models.RequestedRestrictions
import com.eldevan.mountainview.models.v2.shopping.RestrictionsResponse
import com.eldevan.tracking.event.trackable

internal fun RestrictionsResponse.toRequestedRestrictions(): RequestedRestrictions =
    RequestedRestrictions(restrictions = restrictions,
                          trackingProperties = trackingProperties?.let { props -> trackable { putAll(props) } })
