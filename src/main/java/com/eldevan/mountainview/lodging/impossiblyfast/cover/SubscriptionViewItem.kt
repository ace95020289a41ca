/*
 * Wraps a single TextState in a data class, so equality compares the text.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.databinding.TextState

data class SubscriptionViewItem(val text: TextState)
