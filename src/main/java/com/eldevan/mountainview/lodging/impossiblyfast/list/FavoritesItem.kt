/*
 * Describes one favorites entry: its text, its icon, whether it is selected and its click
 * callback.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class FavoritesItem(val text: TextState, val icon: DrawableState, val selected: Boolean, val onClick: () -> Unit)
