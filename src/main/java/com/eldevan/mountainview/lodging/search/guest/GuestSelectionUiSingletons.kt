/*
 * Holds one shared Compose slot lambda that draws the apply button's label as semi-bold body text
 * with fixed padding, for use as content inside a Row-scoped button.
 */
package com.eldevan.mountainview.lodging.search.guest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.lodging.R

object GuestSelectionUiSingletons {
    /**
     * Being a val on an object, every caller gets the same lambda instance; the label is resolved
     * during composition.
     */
    val applyButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.multi_pax_edit_travelers_apply_button),
            style = TextStyles.body2.copy(
                fontWeight = FontWeight.SemiBold
            ),
            modifier = Modifier
                .padding(horizontal = 38.dp, vertical = 16.dp)
        )
    }
}
