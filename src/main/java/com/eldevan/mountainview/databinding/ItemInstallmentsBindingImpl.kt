/*
 * Binds an InstallmentListItem.InstallmentItem to an installment row made of a toggle, a title, a
 * subtitle and a footnote. The constructor maps the views and asks for a first pass. setVariable
 * stores the item and sets bit 0x1 in mDirtyFlags. invalidateAll sets 0x2. executeBindings takes a
 * snapshot of the flags under the instance lock, clears them, and, if either bit was set, pushes
 * the item's selected state, texts and row click action onto the views.
 */
package com.eldevan.mountainview.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.booking.installments.InstallmentListItem
import com.eldevan.mountainview.play.R

class ItemInstallmentsBindingImpl : ItemInstallmentsBinding {
	var mDirtyFlags: Long = -1
	/**
	 * The footnote view has no field in the superclass, so it is held here and filled from slot 3
	 * of the mapped array.
	 */
	@NonNull
	val mboundView3: TextView
	/**
	 * mapBindings fills six slots: 0 is the row, 1 the title, 2 the subtitle, 3 the footnote and 4
	 * the toggle, while 5, the button container, is found only through sViewsWithIds.
	 */
	constructor(
		@Nullable bindingComponent: DataBindingComponent?,
		@NonNull root: View
	) : this(
		bindingComponent, root, ViewDataBinding.mapBindings(
			bindingComponent, root, 6, null,
			sViewsWithIds
		)
	)

	private constructor(
		bindingComponent: DataBindingComponent?, root: View,
		bindings: Array<Any?>
	) : super(
		bindingComponent,
		root,
		bindings[4] as ToggleButton,
		bindings[1] as TextView,
		bindings[0] as ConstraintLayout,
		bindings[2] as TextView
	) {
		this.chooseInstallmentsButton.setTag(null)
		this.installmentNumbersTextView.setTag(null)
		this.installmentRow.setTag(null)
		this.installmentSubtitle.setTag(null)
		mboundView3 = bindings[3] as TextView
		mboundView3.setTag(null)
		setRootTag(root)
		invalidateAll()
	}

	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L
		}
		requestRebind()
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true
			}
		}
		return false
	}

	override fun setVariable(variableId: Int,
		@Nullable variable: Any?
	): Boolean {
		var variableSet = true
		if (53 == variableId) {
			this.mInstallmentItem = variable as InstallmentListItem.InstallmentItem?
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x1L
			}
			notifyPropertyChanged(53)
			super.requestRebind()
		} else {
			variableSet = false
		}
		return variableSet
	}

	/**
	 * Always false, since no observable fields are watched, so only setVariable or invalidateAll
	 * lead to a rebind.
	 */
	override fun onFieldChange(
		localFieldId: Int,
		`object`: Any?,
		fieldId: Int
	): Boolean {
		return false
	}

	override fun executeBindings() {
		var mDirtyFlags: Long = 0
		// Clearing the flags inside the lock lets a setVariable that arrives mid-pass set new bits
		// and schedule another pass.
		synchronized(this) {
			mDirtyFlags = this.mDirtyFlags
			this.mDirtyFlags = 0
		}
		var installmentItemSubtitle: TextState? = null
		var installmentItemSelected = false
		var installmentItemTitleText: TextState? = null
		var installmentItemFootNoteText: TextState? = null
		val installmentItem = mInstallmentItem
		// Example: flags 0x1 after setVariable, and 0x1 AND 0x3 gives 1, so the item is read.
		if (mDirtyFlags and 0x3L != 0L) {
			// A null item leaves the toggle unchecked and the title, subtitle and footnote with
			// null text.
			if (installmentItem != null) {
				installmentItemSubtitle =
					installmentItem.subtitle
				installmentItemSelected =
					installmentItem.selected
				installmentItemTitleText =
					installmentItem.title
				// read installmentItem.footNote
				installmentItemFootNoteText =
					installmentItem.footNote
			}
		}
		if (mDirtyFlags and 0x3L != 0L) {
			CompoundButtonBindingAdapter.setChecked(
				this.chooseInstallmentsButton,
				installmentItemSelected
			)
			Bindings.safeText(this.installmentNumbersTextView, installmentItemTitleText)
			// the click listener is set only for a bound item
			val item = installmentItem
			// The listener is reset on every pass, so binding a null item removes the previous
			// item's click action rather than keeping it.
			this.installmentRow.setOnClickListener(
				if (item != null) View.OnClickListener { item.action(item) } else null
			)
			Bindings.safeText(this.installmentSubtitle, installmentItemSubtitle)
			Bindings.safeText(this.mboundView3, installmentItemFootNoteText)
		}
	}

	companion object {
		@JvmField
		val sViewsWithIds: SparseIntArray = SparseIntArray()

		init {
			sViewsWithIds.put(R.id.chooseButtonContainer, 5)
		}
	}
}
