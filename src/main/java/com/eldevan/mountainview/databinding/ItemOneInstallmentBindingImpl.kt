/*
 * Binds an InstallmentListItem.InstallmentItem to a simpler installment row made of a toggle, a
 * title and a clickable row. setVariable stores the item and sets bit 0x1, and invalidateAll sets
 * 0x2. executeBindings then snapshots and clears these flags under the instance lock and, if
 * either bit was set, applies the item's selected state, title and click action.
 */
package com.eldevan.mountainview.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.booking.installments.InstallmentListItem
import com.eldevan.mountainview.play.R

class ItemOneInstallmentBindingImpl : ItemOneInstallmentBinding {
	/**
	 * Starts at zero and the constructor does not invalidate, so nothing is pending until
	 * setVariable or invalidateAll sets a bit.
	 */
	var mDirtyFlags: Long = 0
	/**
	 * The views come in as arguments rather than from mapBindings, and they are handed straight to
	 * the superclass.
	 */
	constructor(
		bindingComponent: Any?,
		root: View?,
		chooseInstallmentsButton: ToggleButton?,
		installmentNumbersTextView: TextView?,
		installmentRow: ConstraintLayout?
	) : super(
		bindingComponent,
		root,
		chooseInstallmentsButton,
		installmentNumbersTextView,
		installmentRow
	)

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

	override fun onFieldChange(
		localFieldId: Int,
		`object`: Any?,
		fieldId: Int
	): Boolean {
		return false
	}

	override fun executeBindings() {
		var mDirtyFlags: Long = 0
		synchronized(this) {
			mDirtyFlags = this.mDirtyFlags
			this.mDirtyFlags = 0
		}
		var installmentItemSelected = false
		var installmentItemTitleText: TextState? = null
		val installmentItem = mInstallmentItem
		if (mDirtyFlags and 0x3L != 0L) {
			// With a null item the toggle is unchecked and the title text is null.
			if (installmentItem != null) {
				installmentItemSelected =
					installmentItem.selected
				installmentItemTitleText =
					installmentItem.title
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
			// Reassigned on every pass, so a null item removes any earlier item's click action.
			this.installmentRow.setOnClickListener(if (item != null) View.OnClickListener { item.action(item) } else null)
		}
	}

	companion object {
		@JvmField
		val sViewsWithIds: SparseIntArray = SparseIntArray()

		init {
			sViewsWithIds.put(R.id.chooseButtonContainer, 3)
		}
	}
}
