/*
 * Holds a visibility flag and an optional tap callback, which may be null.
 */
package com.eldevan.air.xsell.views.smokeTestBanner

data class XSellPredictionBannerState(val visible: Boolean, val onTap: (() -> Unit)?)
