/*
 * Treats a filter that contains NoLCC as one that excludes basic fares.
 */
package com.eldevan.mountainview.extensions

import com.eldevan.mountainview.models.alert.GroupingKey

fun GroupingKey.TripFilter.excludesBasicFares(): Boolean = includes(GroupingKey.TripFilter.NoLCC)
