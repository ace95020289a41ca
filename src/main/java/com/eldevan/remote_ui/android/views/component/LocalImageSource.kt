package com.eldevan.remote_ui.android.views.component

import com.eldevan.remote_ui.models.components.Shared

/**
 * Class representing an instance of Source.Local
 *
 * [name] : The name of the local image
 */
class LocalImageSource(override val name: String) : Shared.Source.Local()
