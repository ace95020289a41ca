/*
 * Data-binding adapters wire a State to the resend-email button and the email input field. When
 * the field is bound again, its old text watcher is swapped out instead of a second one being
 * added.
 */
package com.eldevan.mountainview.booking.covid19.email

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.eldevan.mountainview.views.ErrorIndicatingInputField
import java.util.WeakHashMap

object Bindings {

    /**
     * The keys are weak, so an EditText can be collected once its view is gone. One watcher is
     * tracked per field.
     */
    private val emailWatchers = WeakHashMap<EditText, TextWatcher>()

    @BindingAdapter("resendEmailButton")
    @JvmStatic
    fun bindResendEmailButton(button: View, state: State?) {
        if (state == null) return
        // INVISIBLE rather than GONE keeps the button's space in the layout while no click handler
        // is set.
        button.visibility = if (state.onResendEmailButtonClick == null) View.INVISIBLE else View.VISIBLE
        button.setOnClickListener { state.onResendEmailButtonClick?.invoke() }
    }

    @BindingAdapter("emailInputField")
    @JvmStatic
    fun bindEmailInputField(input: ErrorIndicatingInputField, state: State?) {
        if (state == null) return
        // If the previous watcher stayed attached, each rebind would add another, and every
        // keystroke would call onEmailChanged once per binding.
        input.editText?.let { old -> emailWatchers.remove(old)?.let(old::removeTextChangedListener) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                state.onEmailChanged(s.toString())
            }
        }
        input.editText?.addTextChangedListener(watcher)
        input.editText?.let { emailWatchers[it] = watcher }

        input.setError(state.error?.let { input.context.getString(it) })
    }

}
