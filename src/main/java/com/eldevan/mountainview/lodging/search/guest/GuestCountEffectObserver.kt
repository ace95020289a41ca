package com.eldevan.mountainview.lodging.search.guest

import androidx.lifecycle.Observer
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestCountSelectionViewModelMvi

// Observer that forwards each effect to the given handler; equal when wrapping the same handler.
internal class GuestCountEffectObserver(
    private val function: GuestCountEffectHandler
) : Observer<GuestCountSelectionViewModelMvi.Effect> {

    override fun onChanged(value: GuestCountSelectionViewModelMvi.Effect) {
        function.invoke(value)
    }

    /**
     * Equality follows the wrapped handler, so LiveData treats two wrappers around one handler as
     * the same observer. The hash code matches this.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GuestCountEffectObserver) {
            return function == other.function
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
