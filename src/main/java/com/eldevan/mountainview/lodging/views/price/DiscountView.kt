/*
 * Shows a lodging's nightly price with a struck-through full price and, when a discount applies, a
 * discount label and one of two watch-related panels. Assigning discountViewModel triggers
 * updateLayout. updateLayout writes the prices, then either hides every discount view and greys
 * the price, or shows the discount data. When the watch state has just changed, it also drops the
 * newly relevant panel in with a bounce animation whose end calls back into the model.
 */
package com.eldevan.mountainview.lodging.views.price

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.ColorResource
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ViewDiscountBinding
import com.eldevan.mountainview.lodging.lodging.model.LodgingPrices
import com.eldevan.mountainview.lodging.viewmodel.LodgingDiscountType
import com.eldevan.mountainview.lodging.watch.model.WatchState

private const val DROP_ANIMATION_DURATION = 500L

class DiscountView : FrameLayout {

	private val binding: ViewDiscountBinding

	var discountViewModel: DiscountViewModel? = null
		set(newDiscount) {
			// Only a different model is acted on. The layout is redrawn only when watchState is
			// non-null and not updating, because a null watchState makes the comparison with false
			// fail.
			if (field != newDiscount) {
				field = newDiscount
				if (newDiscount != null && newDiscount.watchState?.isUpdating() == false) {
					updateLayout()
				}
				isAnimationStarted = false
			}
		}

	private var isAnimationStarted = false

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		binding = ViewDiscountBinding.inflate(LayoutInflater.from(getContext()), this, true)
		init()
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		binding = ViewDiscountBinding.inflate(LayoutInflater.from(getContext()), this, true)
		init()
	}

	private fun init() {
		// Combines the flag with a bitwise or, so paint flags that are already set stay in place.
		binding.strikeThroughPrice.paintFlags = binding.strikeThroughPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
	}

	private fun getDiscountedPrice(): String? = discountViewModel?.prices?.nightlyPrice?.text

	/**
	 * We might not have the original non-discounted price, [LodgingPrices.nightlyWebPrice].
	 * In that case we fall back to the discounted price [LodgingPrices.nightlyPrice].
	 */
	private fun getFullPrice() = discountViewModel?.prices?.nightlyWebPrice ?: getDiscountedPrice()

	private fun startBounceAnimation(view: View) {
		// Moves the view vertically from one of its own heights above its place down to it. For
		// example, a 120px-tall panel starts 120px up and bounces into place over 500ms.
		val bounceAnimation = TranslateAnimation(0F, 0F, -view.height.toFloat(), 0F).apply {
			duration = DROP_ANIMATION_DURATION
			interpolator = BounceInterpolator()
			setAnimationListener(object : Animation.AnimationListener {
				override fun onAnimationStart(animation: Animation?) = Unit

				override fun onAnimationRepeat(animation: Animation?) = Unit

				override fun onAnimationEnd(animation: Animation?) {
					// Lets the model learn that the drop has finished.
					discountViewModel?.onAnimationCompleted?.invoke()
				}
			})
		}
		view.startAnimation(bounceAnimation)
	}

	fun updateLayout() {
		binding.strikeThroughPrice.text = getFullPrice()
		updateHotelPrice()
		// When there is no savings copy, the previous savings text is left unchanged.
		discountViewModel?.discount?.watchedListCopy?.let { discountSavings ->
			binding.watchDiscountSavings.text = context.getString(R.string.discount_savings_template, discountSavings)
		}

		// A null model also reaches this branch, because null is not equal to true.
		if (discountViewModel?.hasAnimatedDiscount != true) {
			binding.discount.text = ""
			binding.discount.visibility = View.GONE
			binding.watchToUnlockView.visibility = View.GONE
			binding.watchDiscountLayout.visibility = View.GONE
			binding.hotelPrice.setTextColor(ResourcesCompat.getColor(binding.hotelPrice.resources, R.color.grey_dark, null))
		} else {
			showDiscountData()

			// Animates only after a watch state change and only when savings copy exists. WATCHING
			// drops the savings panel, NOT_WATCHING drops the unlock prompt, and updating states
			// drop nothing.
			if (discountViewModel?.hasChangedWatchState == true) {
				discountViewModel?.discount?.watchedListCopy?.let {
					when (discountViewModel?.watchState) {
						WatchState.WATCHING -> startBounceAnimation(binding.watchDiscountLayout)
						WatchState.NOT_WATCHING -> startBounceAnimation(binding.watchToUnlockView)
						else -> Unit
					}
				}
			}
		}
	}

	private fun updateHotelPrice() {
		// WATCHING shows the discounted price but keeps the old text when it is null. NOT_WATCHING
		// shows the full price, and any other state leaves the text as it is.
		discountViewModel?.watchState?.let { watchState ->
			if (watchState == WatchState.WATCHING) {
				getDiscountedPrice()?.let { discount ->
					binding.hotelPrice.text = discount
				}
			}
			if (watchState == WatchState.NOT_WATCHING) {
				binding.hotelPrice.text = getFullPrice()
			}
		}
	}

	private fun showDiscountData() {
		// Resolves to null when there is no discount or its type maps to no string resource, and
		// this hides the label.
		val discountString = discountViewModel?.discount
			?.let { LodgingDiscountType.fromDiscountTypeOrDefault(it.discountType) }
			?.resId
			?.let { getContext().getString(it) }

		when (discountString) {
			null -> binding.discount.visibility = View.GONE
			else -> {
				binding.discount.text = discountString
				binding.discount.visibility = View.VISIBLE
			}
		}

		when (discountViewModel?.watchState) {
			// An adding update keeps the prompt shown and a removing update keeps the savings
			// panel shown. INVISIBLE keeps the hidden panel's layout space.
			WatchState.NOT_WATCHING, WatchState.UPDATING_ADDING -> {
				if (discountViewModel?.discount != null) {
					binding.watchToUnlockView.visibility = View.VISIBLE
					binding.watchDiscountLayout.visibility = View.INVISIBLE
				}
			}
			WatchState.WATCHING, WatchState.UPDATING_REMOVING -> {
				if (discountViewModel?.discount != null) {
					binding.watchToUnlockView.visibility = View.INVISIBLE
					binding.watchDiscountLayout.visibility = View.VISIBLE
				}
			}
			else -> Unit
		}

		// The discount case colours the price from the theme's colorSecondary, in contrast to the
		// fixed grey used without a discount.
		Bindings.textColor(binding.hotelPrice, ColorResource.Attr(R.attr.colorSecondary))
	}
}
