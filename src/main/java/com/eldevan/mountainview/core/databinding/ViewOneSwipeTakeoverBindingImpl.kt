/*
 * Binds a OneSwipeTakeover to a takeover screen. setTakeover stores the model and sets a dirty
 * bit. executeBindings then reads the title, message, illustration, payment method, decline CTA,
 * swipe button state and three lists, and writes them onto the mapped views. The swipe-button
 * layout is an included binding held in slot 11 of the binding array. It is invalidated, given the
 * lifecycle owner and rebound together with this binding. Three LinearLayouts are filled by
 * inflating one child binding per list item, and each container's tag remembers the list it last
 * rendered. Dirty flags are read and written under synchronized(this).
 */
package com.eldevan.mountainview.core.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.takeover.swipe.AlternativeChoice
import com.eldevan.mountainview.takeover.swipe.InfoCardItem
import com.eldevan.mountainview.takeover.swipe.OneSwipeTakeover
import com.eldevan.mountainview.takeover.swipe.PaymentMethod
import com.eldevan.mountainview.ui.TextAlignment
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.ItemizedItem
import com.eldevan.mountainview.views.swipebutton.SwipeButton.State

class ViewOneSwipeTakeoverBindingImpl private constructor(
		component: DataBindingComponent?,
		view: View,
		bindings: Array<Any?>
) : ViewOneSwipeTakeoverBinding(
		component,
		view,
		bindings[5] as LinearLayout,
		bindings[10] as MaterialButton,
		bindings[1] as ImageView,
		bindings[3] as TextView,
		bindings[4] as LinearLayout,
		bindings[8] as MaterialCardView,
		bindings[9] as TextView,
		bindings[6] as MaterialCardView,
		bindings[11] as ViewSwipeButtonBinding,
		bindings[2] as TextView
)
{
	companion object
	{
		// Declares that slot 0, the root, includes view_swipe_button, and that its binding goes
		// into slot 11 of the 12-slot array passed to mapBindings.
		private val sIncludes: ViewDataBinding.IncludedLayouts

		init
		{
			sIncludes = ViewDataBinding.IncludedLayouts(12).apply {
				setIncludes(0, arrayOf("view_swipe_button"), intArrayOf(11), intArrayOf(R.layout.view_swipe_button))
			}
		}
	}

	/**
	 * Bit 0x1 comes from swipe button field changes, 0x2 from setTakeover and 0x4 from
	 * invalidateAll. The initial -1 holds every bit until init calls invalidateAll.
	 */
	@JvmField
	var mDirtyFlags: Long = -1

	@JvmField
	val infoCardContainer: LinearLayout

	constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 12, sIncludes, null))

	init
	{
		alternativeChoices.tag = null
		declineCta.tag = null
		illustration.tag = null
		(bindings[0] as ConstraintLayout).tag = null
		infoCardContainer = (bindings[7] as LinearLayout).apply {
			tag = null
		}
		message.tag = null
		messages.tag = null
		paymentMethod.tag = null
		paymentMethodText.tag = null
		standaloneInfoCard.tag = null

		// Makes this binding the container of the swipe button binding, which the overrides below
		// invalidate, rebind and hand the lifecycle owner to.
		setContainedBinding(swipeButton)
		title.tag = null

		setRootTag(view)
		invalidateAll()
	}

	public override fun executeBindings()
	{
		val dirtyFlags: Long
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags
			this.mDirtyFlags = 0
		}
		val takeover: OneSwipeTakeover? = mTakeover
		var paymentText: TextState? = null
		var declineOnClick: (() -> Unit)? = null
		var declineText: TextState? = null
		var illustrationState: DrawableState? = null
		var paymentIcon: DrawableState? = null
		var swipeButtonState: State? = null
		var cta: Cta? = null
		var takeoverPaymentMethod: PaymentMethod? = null
		var textAlignment: TextAlignment? = null
		val resourcesId: Int = R.dimen.small_icon_size
		var takeoverMessage: TextState? = null
		var itemizedMessages: List<ItemizedItem>? = null
		var choices: List<AlternativeChoice>? = null
		var infoCardItems: List<InfoCardItem>? = null
		var takeoverTitle: TextState? = null

		// Only bits 0x2 and 0x4 trigger the view updates below. A pass started by bit 0x1 alone
		// skips them and only rebinds the swipe button at the end.
		val changedFlags = dirtyFlags and 0x6L
		if (changedFlags != 0L)
		{

			if (takeover != null)
			{
				// read takeover.message
				takeoverMessage = takeover.message
				// read takeover.textAlignment
				textAlignment = takeover.textAlignment
				// read takeover.messages
				itemizedMessages = takeover.messages
				// read takeover.alternativeChoices
				choices = takeover.alternativeChoices
				// read takeover.standaloneInfoCardItems
				infoCardItems = takeover.standaloneInfoCardItems
				// read takeover.title
				takeoverTitle = takeover.title
				// read takeover.illustration
				illustrationState = takeover.illustration
				// read takeover.paymentMethod
				takeoverPaymentMethod = takeover.paymentMethod
				// read takeover.declineCta
				cta = takeover.declineCta
				// read takeover.swipeButtonState
				swipeButtonState = takeover.swipeButtonState
			}


			if (takeoverPaymentMethod != null)
			{
				// read takeover.paymentMethod.paymentText
				paymentText = takeoverPaymentMethod.paymentText
				// read takeover.paymentMethod.paymentIcon
				paymentIcon = takeoverPaymentMethod.paymentIcon
			}


			if (cta != null)
			{
				// read takeover.declineCta.onClick
				declineOnClick = cta.onClick
				// read takeover.declineCta.text
				declineText = cta.text
			}
		}
		if (changedFlags != 0L)
		{
			run {
				val view: LinearLayout = this.alternativeChoices
				// The tag holds the last rendered list, and the != check uses equals. An equal
				// list keeps its rows, while a changed list clears the container and inflates one
				// choice row per item. For example, three choices add three rows, each marked
				// selected when its item is.
				if (choices != null && choices.isNotEmpty()) {
						// rebuild the rows only when the list changed
						if (view.tag != choices)
						{
							view.visibility = View.VISIBLE
							view.tag = choices
							view.removeAllViews()
							val layoutInflater: LayoutInflater = LayoutInflater.from(view.context)
							for (`item`: AlternativeChoice in choices) {
								val binder = inflateInternal<ViewOneSwipeChoiceItemBinding>(layoutInflater, R.layout.view_one_swipe_choice_item, view, true, null)
								binder.root.isSelected = `item`.isSelected
								binder.setVariable(56, `item`)
								binder.executePendingBindings()
							}

						}
				} else {
					view.visibility = View.GONE
					// For a null or empty list, the container hides and its tag becomes an Int:
					// the list's hash, or 0 for null. No list equals that Int, so the next
					// non-empty list always rebuilds.
					view.tag = (choices?.hashCode() ?: 0)
				}
			}
			Bindings.visibility(this.alternativeChoices, choices)
			Bindings.onClick(this.declineCta, declineOnClick)
			Bindings.safeText(this.declineCta, declineText)
			Bindings.visibility(this.declineCta, cta)
			Bindings.ctaButton(this.declineCta, cta, null)
			Bindings.safeDrawable(this.illustration, illustrationState)
			run {
				val view: LinearLayout = this.infoCardContainer
				if (infoCardItems != null && infoCardItems.isNotEmpty()) {
						if (view.tag != infoCardItems)
						{
							view.visibility = View.VISIBLE
							view.tag = infoCardItems
							view.removeAllViews()
							val layoutInflater: LayoutInflater = LayoutInflater.from(view.context)
							for (`item`: InfoCardItem in infoCardItems) {
								// Each row is attached to the container as it is inflated and
								// bound at once with executePendingBindings before the next row.
								val binder = inflateInternal<ViewOneSwipeInfoCardItemBinding>(layoutInflater, R.layout.view_one_swipe_info_card_item, view, true, null)
								binder.setVariable(56, `item`)
								binder.executePendingBindings()
								// cards share the row width equally
								(binder.infoCardItemContainer.layoutParams as LinearLayout.LayoutParams).weight = 1f

							}

						}
				} else {
					view.visibility = View.GONE
					view.tag = (infoCardItems?.hashCode() ?: 0)
				}
			}
			Bindings.safeText(this.message, takeoverMessage)
			com.eldevan.mountainview.takeover.swipe.Bindings.textAlignment(this.message, textAlignment)
			run {
				val view: LinearLayout = this.messages
				// This block reads takeover.messages again instead of the itemizedMessages local.
				// With a null takeover it leaves the container's rows and tag untouched, and only
				// the visibility call below applies.
				if (takeover != null)
				{
					val takeoverMessages: List<ItemizedItem>? = takeover.messages
					if (takeoverMessages != null && takeoverMessages.isNotEmpty())
					{
							if (view.tag != takeoverMessages)
							{
								view.visibility = View.VISIBLE
								view.tag = takeoverMessages
								view.removeAllViews()
								val layoutInflater: LayoutInflater = LayoutInflater.from(view.context)
								for (`item`: ItemizedItem in takeoverMessages)
								{
									val binder = inflateInternal<ViewOneSwipeMessageBinding>(layoutInflater, R.layout.view_one_swipe_message, view, true, null)
									binder.setVariable(56, `item`)
									// Each message row also receives the same textAlignment value
									// that the main message gets above.
									binder.setVariable(114, takeover.textAlignment)

								}

							}
					}
					else
					{
						view.visibility = View.GONE
						view.tag = (takeoverMessages?.hashCode() ?: 0)
					}
				}
			}
			Bindings.visibility(this.messages, itemizedMessages)
			Bindings.visibility(this.paymentMethod, takeoverPaymentMethod)
			Bindings.safeText(this.paymentMethodText, paymentText)
			// The icon size comes from the fixed R.dimen.small_icon_size resource on every pass.
			Bindings.drawables(this.paymentMethodText, paymentIcon, null, resourcesId)
			Bindings.visibility(this.standaloneInfoCard, infoCardItems)
			// Runs on every pass that reaches here, passing a null state when takeover is null.
			this.swipeButton.setState(swipeButtonState)
			Bindings.safeText(this.title, takeoverTitle)
		}
		// Sits outside the changedFlags check, so the swipe button's own pending changes are
		// applied even when the takeover did not change.
		executeBindingsOn(swipeButton)
	}

	override fun hasPendingBindings(): Boolean
	{
		synchronized(this) {
			if (mDirtyFlags != 0L)
			{
				return true
			}
		}
		// Pending work in the included swipe button also counts, so this returns true while either
		// binding is dirty.
		if (swipeButton.hasPendingBindings())
		{
			return true
		}
		return false
	}

	override fun invalidateAll()
	{
		synchronized(this) {
			// Replaces the flags with 0x4 instead of OR-ing, then invalidates the swipe button
			// too, so both bind in full on the next pass.
			mDirtyFlags = 0x4L
		}
		swipeButton.invalidateAll()
		requestRebind()
	}

	public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean
	{
		when (localFieldId) {
			0 -> {
				return onChangeSwipeButton((`object` as ViewSwipeButtonBinding?), fieldId)
			}

		}
		return false
	}
	/**
	 * Field id 0 sets bit 0x1 and returns true so a rebind follows. Any other field id is ignored
	 * and returns false.
	 */
	private fun onChangeSwipeButton(swipeButton: ViewSwipeButtonBinding?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x1L
				}
				return true
			}
		}
		return false
	}

	/**
	 * Passes the same owner down so the included swipe button observes under the same lifecycle.
	 */
	override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?)
	{
		super.setLifecycleOwner(lifecycleOwner)
		this.swipeButton.setLifecycleOwner(lifecycleOwner)
	}

	/**
	 * Sets bit 0x2, which is inside the 0x6 mask, so the next pass re-reads every takeover
	 * property.
	 */
	public override fun setTakeover(Takeover: OneSwipeTakeover?)
	{
		this.mTakeover = Takeover
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x2L
		}
		notifyPropertyChanged(112)
		super.requestRebind()
	}

	/**
	 * Only variable id 112 is accepted, and it is routed to setTakeover through a cast that throws
	 * for another type. Other ids return false.
	 */
	override fun setVariable(variableId: Int, variable: Any?): Boolean
	{
		var variableSet = true
		when (variableId) {
			112 -> {
				setTakeover(variable as OneSwipeTakeover?)
			}
			else -> {
				variableSet = false
			}
		}
		return variableSet
	}

}
