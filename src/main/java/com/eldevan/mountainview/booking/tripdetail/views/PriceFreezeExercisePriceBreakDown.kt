/*
 * Renders a price-freeze price breakdown screen with Jetpack Compose.
 * PriceFreezeExercisePriceBreakDown stacks, in one column, a screen title, a teal banner card, a
 * cost heading, the base and extras pricing sections, a solid divider, a bold totals row and a
 * currency disclaimer. Section data flows from SectionContainer to SectionView to ItemPriceView,
 * and whether a section has a title decides how bold its rows are. None of these functions keeps
 * state: each takes its data as parameters and reads strings, colors and icons from resources
 * during composition.
 */
package com.eldevan.mountainview.booking.tripdetail.views

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eldevan.air.book.views.models.PriceDetails
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.booking.tripdetail.ItemStyle
import com.eldevan.mountainview.booking.tripdetail.PriceBreakDownData
import com.eldevan.mountainview.composable.theme.DefaultTextStyle
import com.eldevan.mountainview.composable.theme.ProximaNova
import com.eldevan.mountainview.play.R

/**
 * Heading row for the cost breakdown, with a small icon before the text. The icon has a null
 * contentDescription, so accessibility services treat it as decorative and only the text is read.
 */
@Composable
fun BreakDownTitle() {
    Row(
        modifier = Modifier.padding(
            start = WIDE_MARGIN,
            end = WIDE_MARGIN,
            bottom = SMALL_MARGIN
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(com.eldevan.remote_ui.R.drawable.ic_lodging_money_solid),
            contentDescription = null,
            modifier = Modifier.size(SMALL_ICON_SIZE),
            tint = colorResource(com.eldevan.remote_ui.R.color.gray_20)
        )
        Text(
            text = stringResource(id = R.string.flight_cost_break_down),
            modifier = Modifier.padding(start = TINY_MARGIN),
            style = DefaultTextStyle.copy(fontSize = 17.sp)
        )
    }
}

@Composable
fun CurrencyWarning(
    currencyOfTransaction: String,
    currencyWarningAmount: String?
) {
    // Picks between two disclaimer strings. With an amount such as "12.00", the long string is
    // formatted with (currencyOfTransaction, "12.00"). With a null amount, the short string is
    // formatted with the currency alone.
    val warningText = currencyWarningAmount
        ?.let {
            stringResource(
                R.string.pricing_and_currency_disclaimer_long_with_amount,
                currencyOfTransaction,
                it
            )
        }
        ?: stringResource(R.string.pricing_and_currency_disclaimer, currencyOfTransaction)
    Text(
        text = warningText,
        modifier = Modifier.padding(horizontal = WIDE_MARGIN),
        textAlign = TextAlign.Center,
        style = DefaultTextStyle.copy(color = colorResource(com.eldevan.ground.api.R.color.gray_60), fontSize = 15.sp)
    )
}

@Composable
fun DashedLine() {
    // The intervals are in canvas pixels, not dp: 10px dash, then 10px gap, repeating. Phase 0
    // makes the line start with a dash.
    val pathEffect: PathEffect = PathEffect.dashPathEffect(
        intervals = floatArrayOf(10f, 10f),
        phase = 0f
    )
    val lineColor = colorResource(com.eldevan.remote_ui.R.color.gray_20)
    Canvas(
        modifier = Modifier
            .padding(horizontal = NARROW_MARGIN)
            .fillMaxWidth()
            .height(1.dp)
    ) {
        // Canvas size is measured after the horizontal padding, so size.width is the padded width.
        // The line runs from x=0 to that width at y=0 of the 1dp-tall canvas.
        drawLine(
            color = lineColor,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            pathEffect = pathEffect
        )
    }
}

/**
 * Draws one description/price row. The caller's modifier comes first in the chain, and this
 * function then adds full width and a MINI_MARGIN top gap. The totals row uses this to add its own
 * horizontal margin.
 */
@Composable
fun ItemPriceView(item: PriceDetails.Item, itemStyle: ItemStyle, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = MINI_MARGIN),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Items without their own color fall back to GRAY_60. The same color goes both into the
        // text style and into TextStateView's textColor, so description and price match.
        val color = item.color ?: GRAY_60

        val baseStyle = DefaultTextStyle.copy(
            color = color,
            fontSize = 15.sp
        )
        // The name is bold for both bold styles, the price only for ItemStyle.Bold
        val defaultStyle = if (itemStyle == ItemStyle.BoldName || itemStyle == ItemStyle.Bold) {
            baseStyle.copy(fontWeight = FontWeight.Bold)
        } else {
            baseStyle
        }
        // With ItemStyle.Standard, neither branch applies and both texts keep the regular weight
        // of baseStyle.
        val priceTextStyle = if (itemStyle == ItemStyle.Bold) {
            baseStyle.copy(fontWeight = FontWeight.Bold)
        } else {
            baseStyle
        }

        // weight(1f) gives the description all the width the price does not use. The price stays
        // at its intrinsic width at the row's end, and a long description wraps instead of pushing
        // the price out.
        TextStateView(
            state = item.description,
            style = defaultStyle,
            modifier = Modifier.weight(1f),
            textColor = color
        )
        Text(
            text = item.price,
            modifier = Modifier.padding(start = TINY_MARGIN),
            style = priceTextStyle
        )
    }
}

/**
 * Teal banner with an icon, a bold title and a body text. All texts use 15sp ProximaNova in
 * gray_100.
 */
@Composable
fun PriceFreezeCard(title: String, body: String) {
    val textStyle = TextStyle(
        color = colorResource(com.eldevan.remote_ui.R.color.gray_100),
        fontSize = 15.sp,
        fontFamily = ProximaNova
    )
    val color = colorResource(com.eldevan.remote_ui.R.color.teal_20)
    // The order of modifiers matters. The first padding is applied before background, so it
    // becomes margin outside the rounded teal box. The last padding is applied after background,
    // so it insets the content inside the box.
    Column(
        modifier = Modifier
            .padding(
                horizontal = WIDE_MARGIN,
                vertical = NARROW_MARGIN
            )
            .fillMaxWidth()
            .background(
                color = color,
                shape = RoundedCornerShape(NARROW_MARGIN)
            )
            .padding(NARROW_MARGIN),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painterResource(com.eldevan.remote_ui.R.drawable.ic_price_freeze),
                contentDescription = null,
                modifier = Modifier.size(SMALL_ICON_SIZE),
                tint = colorResource(com.eldevan.remote_ui.R.color.teal_50)
            )
            Spacer(modifier = Modifier.height(MINI_MARGIN))
            Text(
                text = title,
                modifier = Modifier.padding(start = TINY_MARGIN),
                textAlign = TextAlign.Center,
                style = textStyle.copy(fontWeight = FontWeight.Bold)
            )
        }
        Text(
            text = body,
            style = textStyle
        )
    }
}

/**
 * Entry point for the whole breakdown. The order of the calls below is the top-to-bottom order on
 * screen.
 */
@Composable
fun PriceFreezeExercisePriceBreakDown(
    bannerTitle: String,
    bannerContent: String,
    priceBreakDownData: PriceBreakDownData
) {
    Column(
        modifier = Modifier
            .padding(top = MEDIUM_MARGIN)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        ScreenTitle()
        PriceFreezeCard(bannerTitle, bannerContent)
        BreakDownTitle()
        SectionContainer(priceBreakDownData.passengerBasePricingSection)

        val extrasPricingSections = priceBreakDownData.extrasPricingSections
        // The dashed separator and its two spacers appear only when there are extras.
        // SectionContainer is still called with an empty list and then draws an empty column.
        if (extrasPricingSections.isNotEmpty()) {
            Spacer(modifier = Modifier.height(MINI_MARGIN))
            DashedLine()
            Spacer(modifier = Modifier.height(MINI_MARGIN))
        }
        SectionContainer(extrasPricingSections)
        SolidLineSeparator()

        // The totals row is not inside a SectionContainer, so it gets WIDE_MARGIN directly.
        // Section rows get nested NARROW_MARGIN padding from SectionContainer and SectionView
        // instead.
        ItemPriceView(
            item = priceBreakDownData.totals,
            itemStyle = ItemStyle.Bold,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = WIDE_MARGIN)
        )
        // The disclaimer comes last and gets the transaction currency plus an optional amount; see
        // CurrencyWarning for how each case is formatted.
        CurrencyWarning(priceBreakDownData.currencyOfTransaction, priceBreakDownData.currencyWarningAmount)
    }
}

@Composable
fun ScreenTitle() {
    Text(
        text = stringResource(id = R.string.price_details),
        modifier = Modifier.padding(horizontal = WIDE_MARGIN),
        textAlign = TextAlign.Center,
        style = DefaultTextStyle.copy(color = colorResource(com.eldevan.remote_ui.R.color.gray_100), fontSize = 19.sp)
    )
}

@Composable
fun SectionContainer(sections: List<PriceDetails.Section>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = NARROW_MARGIN),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A spacer goes between sections, never after the last one. For three sections, spacers
        // follow index 0 and 1 only, because index < 2.
        sections.forEachIndexed { index, section ->
            SectionView(section = section)
            if (index < sections.size - 1) {
                Spacer(modifier = Modifier.height(MINI_MARGIN))
            }
        }
    }
}

@Composable
fun SectionView(section: PriceDetails.Section) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = NARROW_MARGIN),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A section title is drawn only when it is non-null. Untitled sections start directly with
        // their items.
        section.title?.let { title ->
            Text(
                text = title,
                style = DefaultTextStyle.copy(fontSize = 15.sp, fontWeight = FontWeight.Bold)
            )
        }
        section.items.forEach { item ->
            val itemStyle = if (section.title != null) {
                ItemStyle.Standard
            } else {
                ItemStyle.BoldName
            }
            ItemPriceView(item = item, itemStyle = itemStyle)
        }
    }
}

@Composable
fun SolidLineSeparator() {
    // A 1dp gray_20 rule between the sections and the totals row. The vertical SMALL_MARGIN
    // padding adds space both above and below it.
    Divider(
        modifier = Modifier.padding(horizontal = NARROW_MARGIN, vertical = SMALL_MARGIN),
        color = colorResource(com.eldevan.remote_ui.R.color.gray_20),
        thickness = 1.dp
    )
}
