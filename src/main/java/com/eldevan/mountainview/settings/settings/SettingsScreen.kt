package com.eldevan.mountainview.settings.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.environment.TargetEnvironment
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.HopperCurrency

/**
 * The RowScope receiver gives access to Modifier.weight, so the weighted Spacer takes all leftover
 * width and pushes the chevron to the row's trailing edge.
 */
internal val signInButtonContent: @Composable RowScope.() -> Unit = {
    Image(painter = painterResource(com.eldevan.remote_ui.R.drawable.ic_bunmoji_lock), contentDescription = stringResource(R.string.sign_in))
    Spacer(modifier = Modifier.width(SMALL_MARGIN))
    Text(text = stringResource(R.string.sign_in_start_saving), style = TextStyles.body2)
    Spacer(modifier = Modifier.weight(1f, fill = true))
    Image(painter = painterResource(R.drawable.ic_kus_chevron_right), contentDescription = stringResource(R.string.sign_in), colorFilter = ColorFilter.tint(colorResource(com.eldevan.ground.api.R.color.white)))
}

@Preview
@Composable
private fun SettingsScreenPreview() {
    // Every callback below is a no-op lambda, so taps in the preview do nothing.
    val userDataHolder = UserDataHolder(true, true, "", TextState.Gone, TextState.Gone, null)
    val languageDataHolder = LanguageDataHolder(emptyList(), SettingsViewModelDelegate.Language("en", "English", false), {}, true, "en-US-XXKEY", false) {}
    val currencyDataHolder = CurrencyDataHolder(emptyList(), HopperCurrency("USD"), {})
    val walletDataHolder = WalletDataHolder("US$ 50.00", {})
    // State takes its arguments by position, so reordering its parameters silently shifts these
    // lambdas and booleans into different slots when the types match.
    SettingsScreenWithState(
            State(
                    userDataHolder, {}, {}, {}, {},
                    languageDataHolder, currencyDataHolder, walletDataHolder, true,
                    {}, {}, {}, {}, {}, {}, {},
                    true, {},
                    "5.21.1", "37a294dcf0424e79", {}, false,
                    {}, TargetEnvironment.Staging, {}, {}, {},{}, {}, true, {}, {}, emptyMap(),
                    null, {}, false, {}
            )
    )
}
