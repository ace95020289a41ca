/*
 * Stores the filter screen's content lambdas once in an object, so callers reuse the same
 * instances across compositions; one renders the gray screen title, the other the apply button
 * label for a Row-based button slot.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.homes.search.list.filters.views.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

/**
 * Singleton composable lambdas of the filters screen
 */
object ComposableSingletonsFiltersScreenKt {
  /**
   * Title content; stringResource is read during composition, so the text follows the current
   * configuration whenever the lambda runs.
   */
  val lambda_1: @Composable () -> Unit = {
    TextStateView(stringResource(R.string.filter_screen_title).textValue, TextStyles.body2Bold,
        color = GRAY_80)
  }

  // Content of the apply button
  val lambda_2: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.apply_filters_button_title),
        style = TextStyles.subheading2Bold)
  }
}
