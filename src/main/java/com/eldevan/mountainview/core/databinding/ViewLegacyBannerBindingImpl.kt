/*
 * Binds a LegacyBanner to a banner layout. setBanner stores the banner and sets a dirty bit, and
 * executeBindings reads the banner's level, cta and message and writes them onto the root
 * background, the CTA wrapper, the icon and the message text. The constructor maps four views from
 * the inflated layout by index and clears their tags. It then calls invalidateAll so the first
 * pass binds everything. Every read and write of mDirtyFlags happens under synchronized(this), so
 * a setter on one thread and a bind pass on another do not lose bits.
 */
package com.eldevan.mountainview.core.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.views.banner.LegacyBanner

class ViewLegacyBannerBindingImpl private constructor(
		component: DataBindingComponent?,
		view: View,
		bindings: Array<Any?>
) : ViewLegacyBannerBinding(
		component,
		view,
		bindings[2] as FrameLayout,
		bindings[1] as TextView
)
{
	/**
	 * Bit 0x1 means the banner changed and bit 0x2 means a full invalidate. The initial -1 holds
	 * every bit until init calls invalidateAll, which replaces it with 0x2.
	 */
	@JvmField
	var mDirtyFlags: Long = -1

	@JvmField
	val rootLayout: ConstraintLayout
	@JvmField
	val iconView: ImageView

	constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 4, null, null))

	init
	{
		ctaWrapper.tag = null
		rootLayout = (bindings[0] as ConstraintLayout).apply {
			tag = null
		}
		iconView = (bindings[3] as ImageView).apply {
			tag = null
		}
		message.tag = null

		setRootTag(view)
		invalidateAll()
	}

	public override fun executeBindings()
	{
		val dirtyFlags: Long
		// The flags are taken and cleared in one locked step. A setBanner that lands during this
		// pass therefore sets a fresh bit for another pass instead of being wiped.
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags
			this.mDirtyFlags = 0
		}
		val banner: LegacyBanner? = mBanner
		var onClick: (() -> Unit)? = null
		var level: LegacyBanner.Level? = null
		var cta: LegacyBanner.Cta? = null
		var messageText: TextState? = null
		var icon: LegacyBanner.Icon? = null

		val changedFlags = dirtyFlags and 0x3L
		if (changedFlags != 0L)
		{

			// When banner is null, every local stays null and the calls below receive null values.
			if (banner != null)
			{
				// read banner.level
				level = banner.level
				// read banner.cta
				cta = banner.cta
				// read banner.message
				messageText = banner.message
			}


			if (cta != null)
			{
				// read banner.cta.onClick
				onClick = cta.onClick
				// Any non-null cta selects the Info icon. With no cta, icon stays null and the
				// icon view is not touched.
				icon = LegacyBanner.Icon.Info
			}
		}
		if (changedFlags != 0L)
		{
			Bindings.onClick(this.ctaWrapper, onClick)
			Bindings.visibility(this.ctaWrapper, cta)
			// the banner level picks the background colour
			if (level != null)
			{
				// Level ordinals 0, 1 and 2 map to red, yellow and slate backgrounds. For example,
				// ordinal 1 gives R.color.yellow_50, and any other ordinal throws
				// NoWhenBranchMatchedException.
				val backgroundRes = when (level.ordinal)
				{
					0 -> R.color.red_50
					1 -> R.color.yellow_50
					2 -> R.color.slate_50
					else -> throw NoWhenBranchMatchedException()
				}
				this.rootLayout.background = Bindings.resolve(DrawableResource.Id(backgroundRes), this.rootLayout.context)
			}
			if (icon != null)
			{
				when (icon)
				{
					LegacyBanner.Icon.Info -> Bindings.safeDrawable(this.iconView, DrawableResource.Id(R.drawable.ic_system_info))
					else -> throw NoWhenBranchMatchedException()
				}
			}
			Bindings.safeText(this.message, messageText)
		}
	}

	override fun hasPendingBindings(): Boolean
	{
		synchronized(this) {
			if (mDirtyFlags != 0L)
			{
				return true
			}
		}
		return false
	}

	override fun invalidateAll()
	{
		synchronized(this) {
			mDirtyFlags = 0x2L
		}
		requestRebind()
	}

	public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean
	{
		return false
	}

	/**
	 * Sets bit 0x1, which is inside the 0x3 mask, so the next executeBindings re-reads every
	 * banner property.
	 */
	public override fun setBanner(Banner: LegacyBanner?)
	{
		this.mBanner = Banner
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x1L
		}
		notifyPropertyChanged(8)
		super.requestRebind()
	}

	/**
	 * Only variable id 8 is accepted, and it is routed to setBanner through a cast that throws for
	 * a value of another type. Any other id returns false and changes nothing.
	 */
	override fun setVariable(variableId: Int, variable: Any?): Boolean
	{
		var variableSet = true
		when (variableId) {
			8 -> {
				setBanner(variable as LegacyBanner?)
			}
			else -> {
				variableSet = false
			}
		}
		return variableSet
	}

}
