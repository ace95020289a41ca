/*
 * Shows a full-width, rounded green banner with a decorative icon and a text block about
 * installments. InstallmentAwareness builds the container and passes the model to
 * InstallmentAwarenessText, which picks the wording from the model's interestType. A
 * WithoutInterest model gets one paragraph of four styled segments. Any other type gets a title
 * and a subtitle, stacked in the banner's Column.
 */
package com.eldevan.payments.view.upc.installments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.eldevan.compose.colors.GREEN_20
import com.eldevan.compose.colors.GREEN_50
import com.eldevan.compose.dimens.CORNER_RADIUS_LARGE
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.payments.model.InstallmentsAwareness
import com.eldevan.payments.model.InterestTypeResult
import com.eldevan.payments.view.R

@Composable
fun InstallmentAwareness(
    modifier: Modifier = Modifier,
    installmentsAwareness: InstallmentsAwareness
) {
    // clip comes before background, so the GREEN_20 fill follows the rounded corners. In the
    // reverse order the fill would paint square corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(CORNER_RADIUS_LARGE))
            .background(color = GREEN_20),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null contentDescription makes the icon decorative, so accessibility services skip it.
        Image(
            painter = painterResource(id = R.drawable.ic_tada),
            contentDescription = null,
            modifier = Modifier.padding(start = NARROW_MARGIN)
        )
        Column(
            modifier = Modifier.padding(start = TINY_MARGIN, NARROW_MARGIN, NARROW_MARGIN, NARROW_MARGIN),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Column stacks what this emits vertically: one Text for the interest-free case,
            // two Texts otherwise.
            InstallmentAwarenessText(installmentsAwareness)
        }
    }
}

/**
 * Emits the banner's text, choosing the layout by interest type. It reads only quantity, amount
 * and interestType from the model.
 */
@Composable
fun InstallmentAwarenessText(awareness: InstallmentsAwareness) {
    // Only WithoutInterest gets the styled layout. Every other InterestTypeResult value goes to
    // the else branch.
    when (awareness.interestType) {
        InterestTypeResult.WithoutInterest -> {
            // Builds one string from four resource segments joined by single spaces. The segments
            // are bold text formatted with quantity, bold green text, bold text formatted with
            // amount, and a regular body1 tail.
            val annotatedString = buildAnnotatedString {
                withStyle(TextStyles.body2Bold.toSpanStyle()) {
                    append(
                        stringResource(
                            R.string.upc_installments_awareness_no_interest_first,
                            awareness.quantity
                        )
                    )
                }
                append(" ")
                // copy keeps body2Bold's font settings and only swaps the color to GREEN_50,
                // highlighting the second segment.
                withStyle(TextStyles.body2Bold.copy(color = GREEN_50).toSpanStyle()) {
                    append(stringResource(R.string.upc_installments_awareness_no_interest_second))
                }
                append(" ")
                withStyle(TextStyles.body2Bold.toSpanStyle()) {
                    append(
                        stringResource(
                            R.string.upc_installments_awareness_no_interest_third,
                            awareness.amount
                        )
                    )
                }
                append(" ")
                withStyle(TextStyles.body1.toSpanStyle()) {
                    append(stringResource(R.string.upc_installments_awareness_no_interest_fourth))
                }
            }

            // A single Text lets all four segments wrap as one paragraph.
            Text(text = annotatedString)
        }
        else -> {
            // quantity and amount are passed in that order, so the resource's format placeholders
            // must expect them in the same order.
            Text(
                text = stringResource(
                    R.string.upc_installments_awareness_title,
                    awareness.quantity, awareness.amount
                ),
                style = TextStyles.body2Bold
            )
            Text(
                text = stringResource(R.string.upc_installments_awareness_subtitle),
                style = TextStyles.body1
            )
        }
    }

}
