/*
 * Pairs a text title with its list of title-and-text rows.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.databinding.TextState

data class InformationViewItem(val title: TextState, val rows: List<TitleTextRowItem>)
