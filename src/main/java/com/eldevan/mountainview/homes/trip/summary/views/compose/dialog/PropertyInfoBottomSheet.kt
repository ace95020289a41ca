/*
 * Renders a bottom sheet of property policies as a vertical list, each entry showing an icon
 * beside a bold title and a body description, all in GRAY_80. PropertyInfoBottomSheet walks the
 * list in order and emits one PolicyItem composable per entry, and no state is shared between
 * them.
 */
package com.eldevan.mountainview.homes.trip.summary.views.compose.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.trip.summary.views.model.PolicyItem
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.compose.style.TextStyles as HopperTextStyles

/**
 * The Row is top-aligned, so when the description wraps over several lines the icon stays level
 * with the title's top.
 */
@Composable
fun PolicyItem(
    item: PolicyItem,
    modifier: Modifier = Modifier,
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // With a null contentDescription, accessibility services skip the icon and read only the
        // title and description.
        Icon(
            modifier = Modifier.size(DEFAULT_ICON_SIZE),
            painter = painterResource(id = item.icon),
            contentDescription = null,
            tint = GRAY_80
        )

        Column(
            modifier = Modifier.padding(start = SMALL_MARGIN),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The title uses the module's own TextStyles, while the description uses the aliased
            // HopperTextStyles, so the two same-named objects stay distinct.
            TextStateView(text = item.title, style = TextStyles.subheading2Bold, color = GRAY_80)

            TextStateView(
                text = item.description,
                style = HopperTextStyles.body1,
                modifier = Modifier.padding(top = SMALL_MARGIN),
                color = GRAY_80
            )
        }
    }
}

@Composable
fun PropertyInfoBottomSheet(
    modifier: Modifier = Modifier,
    policies: List<PolicyItem>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty list yields an empty Column, and each item gets the default Modifier, not the
        // sheet's modifier.
        policies.forEach {
            PolicyItem(item = it)
        }
    }
}
