/*
 * Wraps the given action in a new lambda that calls it when invoked.
 */
package com.eldevan.mountainview.homes.ui.core.compose.views.banners

fun miamiPromotionAction(action: () -> Unit) = { action.invoke() }
