/*
 * Holds shared composable lambdas for the amenities carousel: the label of its view-all button and
 * the icon shown for each amenity.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Suppress("TestFunctionName")
public object ComposableSingletonsAmenitiesCarouselKt {
    /**
     * This is a RowScope extension so it fits button content slots; the label uses the accent
     * colour and bold body text.
     */
    public val viewAllButton: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.item_amenities_view_all_button_text), color = ACCENT, style = TextStyles.body2Bold)
    }
    /**
     * When the painter is null nothing is drawn, so callers can pass a painter that is still
     * loading or missing without a null check. When present, the icon uses the default icon size
     * and a gray tint.
     */
    public val amenitiesIcon: @Composable (Painter?) -> Unit = {
        if (it != null) Icon(painter = it, contentDescription = null, modifier = Modifier.size(DEFAULT_ICON_SIZE), tint = GRAY_80)
    }
}
