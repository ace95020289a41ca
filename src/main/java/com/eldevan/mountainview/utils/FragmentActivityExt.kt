package com.eldevan.mountainview.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.dismissDialog(tag: String) {
    val frag = supportFragmentManager.findFragmentByTag(tag)
    // Only dialogs are dismissed; a non-dialog fragment with this tag is left alone.
    if (frag != null && frag is DialogFragment)
        frag.dismiss()
}

fun Fragment.removeFragment(tag: String = "priceFreezeRefundFragmentTag") {
    // Without a tag, the price-freeze refund fragment is the one removed; the receiver's own tag
    // plays no part.
    val frag = parentFragmentManager.findFragmentByTag(tag)
    if (frag != null) {
        // If the found fragment is a dialog fragment, we should dismiss the dialog instead of removing the fragment from the backstack
        if (frag is DialogFragment) {
            frag.dismiss()
        } else {
            val trans = parentFragmentManager.beginTransaction()
            trans.remove(frag)
            // commit is asynchronous, so the fragment is still present right after this returns.
            trans.commit()
        }
    }
}


fun Fragment.dismissDialog() {
    // Does nothing if no dialog has this tag.
    val frag = parentFragmentManager.findFragmentByTag("selectDriverLoaderTag")
    if (frag != null && frag is DialogFragment)
        frag.dismiss()

}
