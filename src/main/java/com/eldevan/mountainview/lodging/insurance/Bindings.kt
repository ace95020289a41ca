/*
 * Data binding adapters for the trip insurance screen. One rebuilds a LinearLayout with one
 * inflated benefit row per item; the other sets a benefit row's leading icon and tints it from a
 * theme attribute.
 */
package com.eldevan.mountainview.lodging.insurance

import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eldevan.lodging_trip_insurance.BR
import com.eldevan.lodging_trip_insurance.R
import com.eldevan.mountainview.lodging.booking.quote.LodgingInsuranceBenefitIcon
import com.eldevan.mountainview.lodging.insurance.viewmodel.LodgingInsuranceBenefitItem

object Bindings {

    @JvmStatic
    @BindingAdapter("insurance_benefits")
    fun setInsuranceBenefits(layout: LinearLayout, benefit: List<LodgingInsuranceBenefitItem>?) {
        // Clearing first stops repeated bindings from stacking duplicate rows, and a null list
        // leaves the layout empty.
        layout.removeAllViews()
        benefit?.forEach {
            // attachToParent is true, so each row is appended to layout in list order.
            val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(layout.context), R.layout.view_lodging_insurance_benefits, layout, true)
            binding.setVariable(BR.item, it)
            binding.executePendingBindings()
        }
    }

    @JvmStatic
    @BindingAdapter("insuranceBenefitIconType")
    fun setIconType(textView: TextView, benefitIconType: LodgingInsuranceBenefitIcon) {
        // Unavailable gives a crossout icon tinted with colorPrimaryDark and Check gives a check
        // icon tinted with colorSecondary. Any other value gives no drawable.
        val (resId, colorResId) = when (benefitIconType) {
            LodgingInsuranceBenefitIcon.Unavailable -> R.drawable.crossout_icon to R.attr.colorPrimaryDark
            LodgingInsuranceBenefitIcon.Check -> R.drawable.ic_system_check to R.attr.colorSecondary
            else -> null to 0
        }
        val drawable = resId?.let { ResourcesCompat.getDrawable(textView.resources, it, textView.context.theme) }
        drawable?.let {
            val typedValue = TypedValue()
            val theme = textView.context.theme
            theme.resolveAttribute(colorResId, typedValue, true)
            drawable.setTint(typedValue.data)
        }
        // This also runs when drawable is null, which removes a start icon left over from an
        // earlier binding.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

}
