/*
 * Binds a SimpleBanner to a banner layout made of an icon, a message, a button and a root
 * background. setBanner stores the banner and sets a dirty bit. executeBindings then reads
 * backgroundColor, message and iconRes, writes them onto the views, and derives the icon tint and
 * text colour from the background. A null banner leaves every local null. Flag reads and writes
 * are synchronized on the instance.
 */
package com.eldevan.mountainview.core.databinding

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingComponent
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.views.banner.SimpleBanner
import com.eldevan.mountainview.views.banner.bannerTextColor

class ViewSimpleBannerBindingImpl private constructor(
		component: DataBindingComponent?,
		view: View,
		bindings: Array<Any?>
) : ViewSimpleBannerBinding(component, view,
		bindings[3] as ImageView,
		bindings[1] as ImageView,
		bindings[2] as TextView
)
{
	/**
	 * Bit 0x1 marks a banner change and 0x2 a full invalidate. The initial -1 holds every bit
	 * until init calls invalidateAll, which replaces it with 0x2.
	 */
	@JvmField
	var mDirtyFlags: Long = -1

	@JvmField
	val rootLayout: ConstraintLayout

	constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 4, null, null))

	init
	{
		bannerButton.tag = null
		bannerIcon.tag = null
		bannerMessage.tag = null
		rootLayout = (bindings[0] as ConstraintLayout).apply {
			tag = null
		}

		setRootTag(view)
		invalidateAll()
	}

	public override fun executeBindings()
	{
		val dirtyFlags: Long
		// Reading and clearing the flags together means a setBanner arriving mid-pass leaves its
		// bit for the next pass.
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags
			this.mDirtyFlags = 0
		}
		val banner: SimpleBanner? = mBanner
		var backgroundColor: ColorResource? = null
		var messageText: TextState? = null
		var iconRes: DrawableState? = null

		val changedFlags = dirtyFlags and 0x3L
		if (changedFlags != 0L)
		{

			if (banner != null)
			{
				// read banner.backgroundColor
				backgroundColor = banner.backgroundColor
				// read banner.message
				messageText = banner.message
				// read banner.iconRes
				iconRes = banner.iconRes
			}
		}
		if (changedFlags != 0L)
		{
			// The button gets a null click handler and null visibility input on every pass,
			// because no banner property feeds it.
			Bindings.onClick(this.bannerButton, null)
			Bindings.visibility(this.bannerButton, null)
			Bindings.safeDrawable(this.bannerIcon, iconRes)
			// tint the icon so it stays readable on the banner background
			if (backgroundColor != null)
			{
				val resolvedColor = Bindings.resolve(backgroundColor, this.bannerIcon.context)
				// A resolved value of -1 picks gray_40, luminance above 0.7 picks gray_80, and
				// anything else picks white. For example, 0xFFEEEEEE has luminance near 0.86 and
				// gets gray_80, while 0xFF808080 has luminance near 0.22 and gets white. Opaque
				// white is the int -1 and so takes the gray_40 branch.
				ImageViewCompat.setImageTintList(this.bannerIcon, ColorStateList.valueOf(ContextCompat.getColor(this.bannerIcon.context,
						if (resolvedColor == -1) R.color.gray_40 else if (ColorUtils.calculateLuminance(resolvedColor) > 0.7) R.color.gray_80 else R.color.white)))
			}
			// Called even when backgroundColor is null, so the message colour is set on every
			// pass.
			this.bannerMessage.bannerTextColor(backgroundColor)
			Bindings.safeText(this.bannerMessage, messageText)
			Bindings.backgroundColor(this.rootLayout, backgroundColor)
			// The banner object itself is passed here, so the root's visibility depends on whether
			// a banner is set.
			Bindings.visibility(this.rootLayout, banner)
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
			// Assigns 0x2 rather than OR-ing, which is enough because 0x2 alone passes the 0x3
			// mask and triggers a full pass.
			mDirtyFlags = 0x2L
		}
		requestRebind()
	}

	public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean
	{
		return false
	}

	/**
	 * Sets bit 0x1 so the next executeBindings re-reads every banner property.
	 */
	public override fun setBanner(Banner: SimpleBanner?)
	{
		this.mBanner = Banner
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x1L
		}
		notifyPropertyChanged(8)
		super.requestRebind()
	}

	/**
	 * Only variable id 8 is accepted, routed to setBanner through a cast that throws for another
	 * type. Other ids return false and change nothing.
	 */
	override fun setVariable(variableId: Int, variable: Any?): Boolean
	{
		var variableSet = true
		when (variableId) {
			8 -> {
				setBanner(variable as SimpleBanner?)
			}
			else -> {
				variableSet = false
			}
		}
		return variableSet
	}

}
