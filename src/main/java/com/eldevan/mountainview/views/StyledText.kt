package com.eldevan.mountainview.views

import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStyleResource

/**
 * A data class representing a TextView state containing a [text] and its [style].
 */
data class StyledText(val text: TextState, val style: TextStyleResource)
