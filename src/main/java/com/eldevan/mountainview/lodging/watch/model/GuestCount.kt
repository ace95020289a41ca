/*
 * Serializable party size: adults, children, child ages and pet flag.
 */
package com.eldevan.mountainview.lodging.watch.model

import java.io.Serializable

data class GuestCount(
    val adults: Int,
    val children: Int,
    val childrenAges: List<Int>,
    val isPetFriendly: Boolean,
) : Serializable
