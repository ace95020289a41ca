/*
 * Ties restrictions to a slice, brand and slice part; restrictions and fetchReq are nullable, so
 * either may be absent.
 */
package com.eldevan.air.models.restriction

import com.eldevan.air.models.Slice
import com.eldevan.air.models.SlicePart

data class SliceRestrictions(val slice: Slice, val brand: String, val slicePart: SlicePart, val restrictions: Restrictions?, val fetchReq: String?)
