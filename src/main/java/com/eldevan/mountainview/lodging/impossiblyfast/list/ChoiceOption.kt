/*
 * Pairs display text with a selected flag; being a data class, instances compare by value.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.databinding.TextState

data class ChoiceOption(val text: TextState, val selected: Boolean)
