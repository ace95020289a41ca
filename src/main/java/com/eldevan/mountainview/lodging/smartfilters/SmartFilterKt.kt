/*
 * Smart filters count as the same when their tags are equal, and a null filter matches a filter
 * whose tag is null.
 */
package com.eldevan.mountainview.lodging.smartfilters

internal fun SmartFilter?.isSame(smartFilter: SmartFilter?) = this?.tag == smartFilter?.tag
