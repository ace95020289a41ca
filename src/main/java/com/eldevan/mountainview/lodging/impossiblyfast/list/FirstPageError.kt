/*
 * Holds title and message text plus a click callback as one value.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.databinding.TextState

data class FirstPageError(val title: TextState, val message: TextState, val onClick: () -> Unit)
