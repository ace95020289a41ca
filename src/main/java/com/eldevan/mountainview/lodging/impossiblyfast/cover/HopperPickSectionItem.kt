/*
 * Holds the title and optional click handler for a section item.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.databinding.TextState

data class HopperPickSectionItem(val title: TextState = TextState.Gone,
                                 val onClick: (() -> Unit)? = null)
