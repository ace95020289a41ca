/*
 * Immutable pair of title and body text states for one row.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.databinding.TextState

data class TitleTextRowItem(val title: TextState,
                            val text: TextState)
