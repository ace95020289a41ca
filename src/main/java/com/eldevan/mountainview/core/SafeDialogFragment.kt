package com.eldevan.mountainview.core

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * A [AppCompatDialogFragment] subclass that skips [show] and [showNow] when the fragment is already added,
 * and skips [dismiss] when it is not added
 */
abstract class SafeDialogFragment : AppCompatDialogFragment() {

    /**
     * dismiss is skipped for a fragment that was never added or is already removed.
     */
    final override fun dismiss() {
        if (isAdded) super.dismiss()
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded) super.show(manager, tag)
    }

    final override fun showNow(manager: FragmentManager, tag: String?) {
        if (!isAdded) super.showNow(manager, tag)
    }

    /**
     * Returns -1 instead of a back stack id when skipped, and the transaction is left untouched.
     */
    final override fun show(transaction: FragmentTransaction, tag: String?): Int = if (!isAdded) super.show(transaction, tag) else -1
}
