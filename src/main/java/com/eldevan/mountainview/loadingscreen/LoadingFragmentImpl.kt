/*
 * Supplies the loading fragment's tracker through Koin, passing the hosting activity as its
 * parameter.
 */
package com.eldevan.mountainview.loadingscreen

import com.eldevan.mountainview.views.loading.LoadingFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class LoadingFragmentImpl : LoadingFragment() {

    override val tracker: Tracker by inject { parametersOf(activity) }

}
