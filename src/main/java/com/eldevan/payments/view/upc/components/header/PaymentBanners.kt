/*
 * Shows up to three optional notices stacked in a white column, in a fixed top-to-bottom order: a
 * restriction notice naming supported brands, a general payment message, then an installments
 * awareness block. Each notice is drawn only when its input calls for it: the two banners check
 * isVisible, and the installments block checks for a non-null model. With every default, the
 * column has no children but still applies the caller's modifier and white background.
 */
package com.eldevan.payments.view.upc.components.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.payment.utils.PaymentStringUtils
import com.eldevan.payments.model.InstallmentsAwareness
import com.eldevan.payments.view.R
import com.eldevan.payments.view.upc.PaymentBanner
import com.eldevan.payments.view.upc.RestrictionsBanner
import com.eldevan.payments.view.upc.installments.InstallmentAwareness

/**
 * Every parameter has a default, so callers pass only the notices they want to show.
 */
@Composable
fun PaymentBanners(
    modifier: Modifier = Modifier,
    installmentsAwareness: InstallmentsAwareness? = null,
    paymentBanner: PaymentBanner = PaymentBanner.None,
    restrictionsBanner: RestrictionsBanner = RestrictionsBanner.None
) {
    Column(
        modifier = modifier
            .background(
                color = colorResource(id = R.color.white),
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // LocalContext is read only inside this branch, because only the restriction text needs a
        // context for formatting.
        if (restrictionsBanner.isVisible) {
            val context = LocalContext.current
            // The context and supportedBrands go to localizedAnd. The result is the single format
            // argument for payment_method_limitation below.
            val brandsFormatted = PaymentStringUtils.localizedAnd(context, restrictionsBanner.supportedBrands)

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorResource(id = R.color.yellow_50),
                        shape = RectangleShape
                    ),
                contentAlignment = Alignment.TopStart
            ) {

                Text(
                    text = stringResource(
                        id = R.string.payment_method_limitation,
                        brandsFormatted
                    ),
                    modifier = Modifier.padding(all = NARROW_MARGIN),
                    style = TextStyles.caption2.copy(
                        color = colorResource(id = R.color.white)
                    )
                )
            }
        }


        // The text of paymentBanner is used exactly as given, with no resource lookup. It must
        // reach this composable already localized.
        if (paymentBanner.isVisible) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorResource(id = R.color.slate_50),
                        shape = RectangleShape
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = paymentBanner.text,
                    modifier = Modifier.padding(all = NARROW_MARGIN),
                    style = TextStyles.caption2.copy(
                        color = colorResource(id = R.color.white)
                    )
                )
            }
        }

        // Padding is set on start, top and end but not bottom. The awareness block therefore sits
        // flush against the column's bottom edge. The banners above pad their text inside a
        // full-width box, whereas this padding sits outside the awareness composable.
        if (installmentsAwareness != null) {
            InstallmentAwareness(
                installmentsAwareness = installmentsAwareness,
                modifier = Modifier.padding(
                    start = NARROW_MARGIN,
                    top = NARROW_MARGIN,
                    end = NARROW_MARGIN,
                )
            )
        }
    }
}
