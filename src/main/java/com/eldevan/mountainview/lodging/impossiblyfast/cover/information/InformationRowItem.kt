/*
 * Information row data: required text and an optional title, hidden by default.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.information

import com.eldevan.databinding.TextState

data class InformationRowItem(
        val title: TextState.Value = TextState.Gone,
        val text: TextState
)
