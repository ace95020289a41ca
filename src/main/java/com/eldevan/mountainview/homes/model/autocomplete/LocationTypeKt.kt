/*
 * True for AutoCompleted and Cached locations; Funnel counts as not user-initiated.
 */
@file:JvmName("LocationTypeKt")

package com.eldevan.mountainview.homes.model.autocomplete

fun LocationType.userInitiated() = this == LocationType.AutoCompleted || this == LocationType.Cached
