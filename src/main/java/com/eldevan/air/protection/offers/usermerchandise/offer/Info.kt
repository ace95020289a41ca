/*
 * An info icon paired with the callback to run when it is tapped.
 */
package com.eldevan.air.protection.offers.usermerchandise.offer

import com.eldevan.databinding.DrawableState

data class Info(val icon: DrawableState, val onIconClick: () -> Unit)
