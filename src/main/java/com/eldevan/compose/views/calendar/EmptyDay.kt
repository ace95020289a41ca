/*
 * Fills a grid slot with a blank square sized like a day cell, so the days that follow stay in
 * their columns.
 */
package com.eldevan.compose.views.calendar

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.compose.dimens.MINI_MARGIN

@Composable
fun EmptyDay() {
    Spacer(Modifier.fillMaxWidth().aspectRatio(1f).padding(MINI_MARGIN))
}
