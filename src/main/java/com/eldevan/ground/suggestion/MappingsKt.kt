/*
 * Turns a VehicleAvailability into the CarRentalSuggestion UI model. Without the discount flag,
 * the price shown is the daily charge, falling back to the total. With the flag, the price is
 * shown next to a higher pre-discount figure derived from the fixed 20 percent package rate. The
 * carrot cash badge and the discount badge are set to gone when they do not apply.
 */
package com.eldevan.ground.suggestion

import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.ground.model.Amount
import com.eldevan.ground.model.DiscountType
import com.eldevan.ground.model.VehicleAvailability
import com.eldevan.ground.model.getConvertedAmountValue
import com.eldevan.ground.rental.R

val VehicleAvailability.hasCarrotCashDiscount: Boolean
    get() = rentalRate.discount?.type == DiscountType.CarrotCash

@Suppress("GrazieInspection")
val VehicleAvailability.formattedPriceWithPackageRateDiscount: TextState
    get() {
        // The daily charge is preferred; when it is null, the total charge feeds both the shown
        // price and the pre-discount figure.
        val price = rentalRate.dailyCharge ?: rentalRate.totalCharge
        return TextState.HtmlValue(
            R.string.car_rental_suggestion_price_label,
            arrayOf<TextResource.FormatArg>(
                TextResource.FormatArg.GeneralArg(price.textConvertedAmount.orEmpty()),
                TextResource.FormatArg.GeneralArg(price.strikethroughPrice(PackageRateDiscountPercentage.toDouble()))
            )
        )
    }

fun Amount.strikethroughPrice(discountPercentage: Double): String {
    // Undoes a percentage discount. With 20, the factor is 100 / 80 = 1.25, so 80 becomes 100 and
    // 79.9 becomes 99 after toInt truncation. A result of zero or less yields an empty string.
    // Otherwise the currency text, or nothing if it is null, is prefixed with no space.
    val strikethroughPrice = (getConvertedAmountValue() * (100 / (100 - discountPercentage)))
        .toInt()
        .takeIf { it > 0 }
        ?.let { value -> "${convertedAmount?.currency.orEmpty()}$value" }
        .orEmpty()
    return strikethroughPrice
}

@Suppress("GrazieInspection")
const val PackageRateDiscountPercentage = 20

fun VehicleAvailability.toCarRentalSuggestion(
    showDiscount: Boolean,
    onCarRentalSuggestionClicked: () -> Unit
) = CarRentalSuggestion(
    vehicleIllustration = DrawableResource.Url(vehicle.images.illustrations.toString(), null, null, null),
    supplierLogo = DrawableResource.Url(supplier.logoUrl, null, null, null),
    vehicleLabel = vehicle.label.orEmpty().getTextValue(),
    dailyPrice = if (showDiscount) {
        formattedPriceWithPackageRateDiscount
    } else {
        rentalRate.dailyCharge?.textConvertedAmount
            ?.let {
                TextState.HtmlValue(
                    R.string.car_rental_suggestion_daily_price,
                    arrayOf<TextResource.FormatArg>(TextResource.FormatArg.GeneralArg(it))
                )
            }
            ?: rentalRate.totalCharge.textConvertedAmount.orEmpty().getTextValue()
    },
    ccBadge = if (hasCarrotCashDiscount) {
        TextState.Value(R.string.car_rental_suggestion_carrot_cash)
    } else {
        TextState.gone
    },
    discountBadge = if (showDiscount) {
        TextState.Value(R.string.car_rental_suggestion_20_discount)
    } else {
        TextState.gone
    },
    isCancellationFreeVisible = rentalRate.extensions.cancellationPolicy.isFree,
    onCarRentalSuggestionClicked = onCarRentalSuggestionClicked
)
