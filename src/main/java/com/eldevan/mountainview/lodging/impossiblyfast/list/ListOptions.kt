/*
 * Pairs display text with a selected flag, the same shape as ChoiceOption but a separate type.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.databinding.TextState

data class ListOptions(val text: TextState, val selected: Boolean)
