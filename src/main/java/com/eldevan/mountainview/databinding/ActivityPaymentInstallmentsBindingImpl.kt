/*
 * Binds an InstallmentActivityState to a payment screen with a confirm button and a list. The
 * constructor locates the views and asks for a first binding pass. setVariable stores a new state
 * and flags it. executeBindings later reads that state to set the button's enabled flag, text and
 * click action. mDirtyFlags is guarded by the instance lock and shared by all of these: bit 0x1
 * marks a new state and 0x2 a full invalidation.
 */
package com.eldevan.mountainview.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.ground.api.R
import com.eldevan.mountainview.booking.installments.InstallmentActivityState
import com.eldevan.mountainview.views.Cta

class ActivityPaymentInstallmentsBindingImpl : ActivityPaymentInstallmentsBinding {
	/**
	 * Starts with every bit set, and the constructor's call to invalidateAll then narrows it to
	 * 0x2.
	 */
	var mDirtyFlags: Long = -1
	/**
	 * mapBindings fills an array of four slots: 0 is the root, 1 the button, 2 the toolbar and 3
	 * the list, with the last two found through sViewsWithIds.
	 */
	constructor(
		@Nullable bindingComponent: DataBindingComponent?,
		@NonNull root: View
	) : this(
		bindingComponent, root, ViewDataBinding.mapBindings(
			bindingComponent, root, 4, null,
			sViewsWithIds
		)
	)

	private constructor(
		bindingComponent: DataBindingComponent?, root: View,
		bindings: Array<Any?>
	) : super(
		bindingComponent,
		root,
		bindings[1] as Button,
		bindings[3] as RecyclerView
	) {
		this.confirmInstallment.setTag(null)
		(bindings[0] as ConstraintLayout).setTag(null)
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
		if (54 == variableId) {
			this.mInstallmentState = variable as InstallmentActivityState?
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x1L
			}
			notifyPropertyChanged(54)
			super.requestRebind()
		} else {
			variableSet = false
		}
		return variableSet
	}

	/**
	 * Always false because no observable fields are tracked, so a rebind comes only from
	 * setVariable or invalidateAll.
	 */
	override fun onFieldChange(
		localFieldId: Int,
		`object`: Any?,
		fieldId: Int
	): Boolean {
		return false
	}

	override fun executeBindings() {
		// Copies and clears the flags under the lock, so a setVariable that arrives during this
		// pass sets fresh bits and requests another pass instead of being lost.
		var mDirtyFlags: Long = 0
		synchronized(this) {
			mDirtyFlags = this.mDirtyFlags
			this.mDirtyFlags = 0
		}
		var installmentStateCtaEnabled = false
		var installmentStateCta: Cta? = null
		var installmentStateCtaTextText: TextState? = null
		val installmentState = mInstallmentState
		// Either bit starts the work: the flags are 0x2 after invalidateAll alone and 0x1 or 0x3
		// after setVariable, and each of these ANDed with 0x3 is nonzero.
		if (mDirtyFlags and 0x3L != 0L) {
			// With a null state the button ends up disabled and gets a null text.
			if (installmentState != null) {
				installmentStateCtaEnabled = installmentState.isEnabled
				installmentStateCta =
					installmentState.cta
			}
			if (installmentStateCta != null) {
				// read installmentState.cta.text
				installmentStateCtaTextText = installmentStateCta.text
			}
		}
		if (mDirtyFlags and 0x3L != 0L) {
			this.confirmInstallment.setEnabled(installmentStateCtaEnabled)
			val confirmInstallment: View = this.confirmInstallment
			// the click listener does nothing without a bound state
			val activityState = installmentState
			// The lambda captures the state read in this pass, so a later state reaches it only
			// through another setVariable and binding pass.
			confirmInstallment.setOnClickListener { activityState?.cta?.onClick() }
			Bindings.safeText(this.confirmInstallment, installmentStateCtaTextText)
		}
	}

	companion object {
		@JvmField
		val sViewsWithIds: SparseIntArray = SparseIntArray()

		init {
			sViewsWithIds.put(R.id.toolbar, 2)
			sViewsWithIds.put(com.eldevan.mountainview.play.R.id.installments_list, 3)
		}
	}
}
