package com.eldevan.mountainview.lodging.search.guest

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.lodging.R

// Label of the apply button in the guest selection UI.
internal val applyButtonLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.multi_pax_edit_travelers_apply_button),
        style = TextStyles.body2.copy(fontWeight = FontWeight.SemiBold)
    )
}
