package com.eldevan.common.loader

import com.eldevan.mountainview.views.loading.LoadingFragment

/**
 * Removes the loading fragment from its activity, as LoadingFragment's own protected dismiss does.
 */
internal fun LoadingFragment.dismiss() {
    activity?.supportFragmentManager
        ?.beginTransaction()
        ?.remove(this)
        ?.commit()
}
