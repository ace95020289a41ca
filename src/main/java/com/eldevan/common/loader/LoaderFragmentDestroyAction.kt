/*
 * Dismisses the fragment's error and loading dialogs, but only while the fragment is still
 * attached.
 */
package com.eldevan.common.loader

internal class LoaderFragmentDestroyAction(private val fragment: LoaderFragment<*, *, *, *>) :
        () -> Unit {
    override fun invoke() = fragment.run {
        if (!isDetached) { //verify the fragment is attached
            // Either dialog may be null and is then skipped.
            errorDialog?.dismiss()
            runningBunnyLoadingDialog?.dismiss()
        }
    }
}
