/*
 * Binds a LiveData of the resend-email State to the resend button and the email input field. Bit
 * 0x1 of mDirtyFlags marks a state change and bit 0x2 a full invalidation. Either one makes
 * executeBindings read the current value and bind both views. The button gets its visibility and
 * click handler; the input gets a swapped text watcher and has its error set or cleared. There are
 * no included layouts, so all pending work lives in this single flag field.
 */
package com.eldevan.mountainview.databinding

import android.text.TextWatcher
import android.util.SparseIntArray
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

import com.google.android.material.button.MaterialButton
import com.eldevan.mountainview.booking.covid19.email.State
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.ErrorIndicatingInputField

/**
 * LayoutBinding for the Resend Confirmation Screen which performs binding and invalidation actions for all the View
 * components pertinent to that UI.
 */
class ActivityResendConfirmationEmailBindingImpl private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
) : ActivityResendConfirmationEmailBinding(bindingComponent, root,
        bindings[2] as MaterialButton,
        bindings[1] as ErrorIndicatingInputField
) {
    /**
     * 8 slots: 0 is the root, 1 the input, 2 the button and 3 to 7 views with ids only; there are
     * no included layouts, hence null.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
            bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds)
    )

    /**
     * -1 sets every bit, so the first executeBindings binds everything.
     */
    private var mDirtyFlags: Long = -1

    private var mEmailWatcher: TextWatcher? = null

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing; 2 is the bit that the 0x3 mask in executeBindings
            // treats as a full rebind.
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeState(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeState(LiveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            // The anonymous-function form of synchronized has the same effect: bit 0x1 is ORed in
            // under the lock.
            synchronized(this, fun(){ mDirtyFlags = mDirtyFlags or 0x1L })
            return true
        }
        return false
    }

    override fun setState(state: LiveData<State>?) {
        // Registers slot 0 so later emissions of the LiveData reach onFieldChange.
        updateLiveDataRegistration(0, state)
        this.mState = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // id of the state variable
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (109 == variableId) {
            setState(value as LiveData<State>?)
            return true
        }
        return false
    }

    override fun executeBindings() {
        val dirtyFlagCopy: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val State = mState
        // Read only when the 0x3 mask matches; otherwise Resource stays null and the block below
        // is skipped.
        val Resource = if ((dirtyFlagCopy and 0x3L) != 0L) State?.value else null

        if ((dirtyFlagCopy and 0x3L) != 0L) {
            val viewButton: View = resendEmailBtn
            if (Resource != null) {
                // INVISIBLE rather than GONE keeps the button's space in the layout while it has
                // no handler.
                viewButton.visibility = if (Resource.onResendEmailButtonClick == null) View.INVISIBLE else View.VISIBLE
                // The handler is read with ?. on each click, so a null handler turns a tap into a
                // no-op.
                viewButton.setOnClickListener { Resource.onResendEmailButtonClick?.invoke() }
            }
            val fieldComponent = resendEmailInput
            // When the value is null, the watcher and error from the previous pass stay in place.
            if (Resource != null) {
                val editTextField = fieldComponent.editText
                if (editTextField != null) {
                    // The previous watcher must be removed first; otherwise each pass would add
                    // one more, and onEmailChanged would fire once for every pass that had run.
                    mEmailWatcher?.let { editTextField.removeTextChangedListener(it) }
                    // doAfterTextChanged returns the watcher it added, which is kept so the next
                    // pass can remove it.
                    mEmailWatcher = editTextField.doAfterTextChanged { Resource.onEmailChanged(it.toString()) }
                }
                // error is converted with toInt and looked up as a string resource; a null error
                // clears the field's error.
                val messageError = Resource.error?.toInt()
                fieldComponent.setError(if (messageError == null) null else fieldComponent.context.getString(messageError))
            }
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.appbar, 3)
            sViewsWithIds.put(com.eldevan.ground.api.R.id.toolbar, 4)
            sViewsWithIds.put(R.id.resend_email_info, 5)
            sViewsWithIds.put(R.id.resend_email_title, 6)
            sViewsWithIds.put(R.id.user_email, 7)
        }
    }

    init {
        (bindings[0] as CoordinatorLayout).tag = null
        resendEmailBtn.tag = null
        resendEmailInput.tag = null
        setRootTag(root)
        // Runs last, after the tags are cleared, and schedules the first binding pass.
        invalidateAll()
    }
}
