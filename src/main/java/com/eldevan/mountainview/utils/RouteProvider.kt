package com.eldevan.mountainview.utils

import com.eldevan.api.data.Region
import io.reactivex.Observable

/**
 * Each emission is a complete map from region id to region.
 */
class RouteProvider(@JvmField val regions: Observable<Map<Region.Id, Region>>)
