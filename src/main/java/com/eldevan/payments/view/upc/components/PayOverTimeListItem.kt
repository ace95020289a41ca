/*
 * Draws one selectable payment-plan row: a pill and a title/subtitle block, a radio icon on the
 * right, up to two optional detail lines below, and a divider at the bottom. The caller owns the
 * selection state. A tap anywhere in the padded area calls onSelected, and the radio image and
 * pill change only when the caller passes a new isSelected.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.style.TextStyles
import com.eldevan.payments.view.R
import com.eldevan.payments.view.upc.components.pill.Pill
import com.eldevan.payments.view.upc.components.pill.PillIcon

@Composable
fun PayOverTimeListItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    valuePropositionLine1: String?,
    valuePropositionLine2: String?,
    pillIcon: PillIcon,
    isSelected: Boolean,
    onSelected: () -> Unit,
) {
    Column {
        // The caller's modifier, clickable and padding are applied here and not on the outer
        // Column. The Divider therefore sits outside the tap target and outside any caller sizing.
        // Because clickable comes before padding, the 32dp/24dp padding is part of the tappable
        // area.
        Column(
            modifier
                .clickable { onSelected() }
                .padding(horizontal = 32.dp, vertical = 24.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Pill(isSelected = isSelected, icon = pillIcon)
                // weight(1f) gives this text block all the width left between the pill and the
                // radio image, so a long title wraps here and does not push the radio icon out of
                // the row.
                Column(
                    Modifier
                        .weight(1f)
                        .padding(start = 8.dp, end = 16.dp)
                ) {
                    Text(
                        text = title,
                        style = TextStyles.subheading1
                            .copy(
                                color = GRAY_80,
                                fontWeight = FontWeight.Normal
                            )
                    )
                    Text(
                        text = subtitle,
                        style = TextStyles.body1
                            .copy(color = GRAY_60)
                    )
                }

                // Align.Top places the radio icon level with the title, overriding the row's
                // vertical centring; it switches drawable on isSelected.
                Image(
                    painter = painterResource(if (isSelected) R.drawable.ic_radio_button_selected else R.drawable.ic_radio_button_unselected),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Top)
                )
            }
            // The two lines are shown in order, and null or empty ones are skipped. For example,
            // (null, "No fees") gives a single detail row, and (null, "") gives none.
            listOf(valuePropositionLine1, valuePropositionLine2).forEach {
                if (!it.isNullOrEmpty()) {
                    Row(
                        Modifier
                            .padding(start = 4.dp, top = 8.dp, end = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_details_icon),
                            contentDescription = null
                        )

                        // The weight keeps the text between the icon and the row's end, and with
                        // maxLines = 1 and softWrap off, longer text is cut with an ellipsis.
                        Text(
                            text = it,
                            Modifier
                                .weight(1f)
                                .padding(start = 8.dp),
                            style = TextStyles.body1.copy(color = GRAY_60),
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1
                        )
                    }
                }
            }
        }
        // Full-width separator drawn below the padded content.
        Divider(color = GRAY_30)
    }
}
