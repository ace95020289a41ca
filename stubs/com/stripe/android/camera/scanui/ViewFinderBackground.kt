// Stand-in for Stripe's camera-core ViewFinderBackground (not served by any registry): a plain view for the scanner layout.
package com.stripe.android.camera.scanui

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ViewFinderBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
