/*
 * Renders the language picker on the settings screen. LanguageDropDownItem draws one row: the
 * language label, or the system-settings string for null, followed by a small beta tag when the
 * language is flagged as beta. LanguageSelector wraps one such row per language as a RowScope
 * lambda and hands the list to DropDownSelector. It also shows the current language as the
 * collapsed content. A pick comes back as an index, which is turned into a Language and passed to
 * onLanguageSelected.
 */
package com.eldevan.mountainview.settings.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate.Language
import com.eldevan.mountainview.views.components.DropDownSelector

/**
 * Called inside the RowScope lambdas built by LanguageSelector, so the label and the optional beta
 * tag are laid out side by side in that row.
 */
@Composable
fun LanguageDropDownItem(language: Language?) {
    // Without a chosen language the system setting is used
    val langBody = language?.label ?: stringResource(com.eldevan.mountainview.play.R.string.use_system_settings)

    // The dimension resource's raw value is reused as sp, so a 14dp resource becomes 14.sp text.
    Text(
        text = langBody,
        modifier = Modifier.wrapContentWidth(),
        style = TextStyle(
            color = colorResource(id = com.eldevan.ground.api.R.color.gray_60),
            fontSize = dimensionResource(id = com.eldevan.remote_ui.R.dimen.text_size_small_material).value.sp,
            fontFamily = FontFamily(Font(com.eldevan.ground.api.R.font.proximanova_semibold)),
        )
    )

    // Comparing with true makes a null language count as not beta, so the system-settings row
    // never shows the tag.
    if (language?.isBeta == true) {
        Spacer(modifier = Modifier.width(12.dp))
        // The clip rounds the corners of the rectangle background drawn after it; the padding then
        // insets the tag text horizontally.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .clip(shape = RoundedCornerShape(3.dp))
                .background(
                    color = colorResource(id = com.eldevan.remote_ui.R.color.blue_20),
                    shape = RectangleShape
                )
                .padding(horizontal = 6.dp)
        ) {
            Text(
                text = stringResource(com.eldevan.mountainview.play.R.string.language_label_beta),
                style = TextStyle(
                    color = colorResource(id = com.eldevan.mountainview.play.R.color.colorPrimary),
                    fontSize = dimensionResource(id = com.eldevan.remote_ui.R.dimen.tag_font_size).value.sp
                )
            )
        }
    }
}

@Composable
fun LanguageSelector(languages: List<Language>, language: Language?, onLanguageSelected: (Language) -> Unit) {
    // Row i of items is built from languages[i], so the index passed to onElementSelected maps back by
    // position. The trailing lambda gets the current language, which may be null.
    DropDownSelector(
        items = languages.map<Language, @Composable RowScope.() -> Unit> { lang -> { LanguageDropDownItem(lang) } },
        onElementSelected = remember(languages, onLanguageSelected) {
            { index: Int -> onLanguageSelected(languages[index]) }
        },
        modifier = Modifier.padding(NARROW_MARGIN)
    ) { LanguageDropDownItem(language) }
}
