/*
 * Renders a currency picker as a dropdown. When closed it shows the selected currency's code; when
 * open, each item shows a title from the currency's split display name above a subtitle.
 * CurrencySelector builds one composable item per supported currency and passes them to
 * DropDownSelector. It then turns the chosen index back into the currency at that position in the
 * same list, so the items and the list must stay in the same order.
 */
package com.eldevan.mountainview.settings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.ground.api.R as GroundR
import com.eldevan.mountainview.models.v2.currency.SupportedCurrency
import com.eldevan.mountainview.models.v2.currency.splitDisplayName
import com.eldevan.mountainview.utils.HopperCurrency
import com.eldevan.mountainview.views.components.DropDownSelector
import com.eldevan.remote_ui.R as RemoteUiR

@Suppress("FunctionName")
@Composable
fun CurrencySelector(
    currencies: List<SupportedCurrency>,
    selectedCurrency: HopperCurrency,
    onCurrencySelected: (SupportedCurrency) -> Unit,
    modifier: Modifier = Modifier
) {
    // The parameter is shadowed here, so whatever modifier the caller passes always gets
    // NARROW_MARGIN padding before it reaches DropDownSelector.
    val modifier = modifier.padding(NARROW_MARGIN)
    // The explicit type arguments make each lambda a composable RowScope item, which is the item
    // type DropDownSelector receives.
    val currencyDropDownItems = currencies.map<SupportedCurrency, @Composable RowScope.() -> Unit> { currency ->
        { CurrencyDropDownItem(currency) }
    }
    DropDownSelector(
        items = currencyDropDownItems,
        onElementSelected = { index -> onCurrencySelected(currencies[index]) },
        modifier = modifier,
        closedContent = { CurrencyDropDownTitle(selectedCurrency) }
    )
}

@Composable
private fun CurrencyDropDownItem(currency: SupportedCurrency) {
    val currencyCode = currency.code
    val (currencyTitle, fullCountryName) = currency.splitDisplayName()
    // With no country name, the subtitle is just the code; with country name "Canada" and code
    // "CAD" it becomes "Canada (CAD)".
    val currencySubTitle = fullCountryName?.let { "$it ($currencyCode)" } ?: currencyCode

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = currencyTitle,
            modifier = Modifier.wrapContentWidth(),
            style = TextStyle(
                fontSize = dimensionResource(RemoteUiR.dimen.text_size_small_material).value.sp,
                color = colorResource(GroundR.color.text_color),
                fontFamily = FontFamily(Font(GroundR.font.proximanova_semibold))
            )
        )
        Text(
            text = currencySubTitle,
            modifier = Modifier.wrapContentWidth(),
            style = TextStyle(
                fontSize = dimensionResource(RemoteUiR.dimen.text_small).value.sp,
                color = colorResource(RemoteUiR.color.light_text_color)
            )
        )
    }
}

@Composable
private fun CurrencyDropDownTitle(currency: HopperCurrency) {
    val currencyCode = currency.code
    // The closed title is built from the HopperCurrency passed in and is never looked up in the
    // currencies list.
    Text(
        text = currencyCode,
        modifier = Modifier.wrapContentWidth(),
        style = TextStyle(
            fontSize = dimensionResource(RemoteUiR.dimen.text_size_small_material).value.sp,
            color = colorResource(GroundR.color.accent_color),
            fontFamily = FontFamily(Font(GroundR.font.proximanova_semibold))
        )
    )
}
