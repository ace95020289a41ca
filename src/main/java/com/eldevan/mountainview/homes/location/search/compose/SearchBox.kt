package com.eldevan.mountainview.homes.location.search.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.homes.location.search.R

// Placeholder text shown in the empty search box
internal val searchBoxAutocompleteHint: @Composable () -> Unit = {
    Text(
        stringResource(R.string.autocomplete_hint),
        fontWeight = FontWeight.W600,
        style = TextStyles.subheading2
    )
}

// Leading search icon of the search box
internal val searchBoxIcon: @Composable () -> Unit = {
    Icon(
        imageVector = vectorResource(id = R.drawable.ic_system_search_outline),
        contentDescription = stringResource(id = R.string.accessability_icon_search),
        modifier = Modifier.size(DEFAULT_ICON_SIZE),
        tint = colorResource(id = R.color.input_field_hint_text)
    )
}
