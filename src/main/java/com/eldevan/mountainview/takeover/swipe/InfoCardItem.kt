/*
 * Pairs an optional title and subtitle text for one info card.
 */
package com.eldevan.mountainview.takeover.swipe

import com.eldevan.databinding.TextState

data class InfoCardItem(val title: TextState?,
                        val subtitle: TextState?)
