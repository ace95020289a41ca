/*
 * Mutable state holder for one indicator dot; it starts INACTIVE and the indicator changes it in
 * place.
 */
package com.eldevan.remote_ui.android.imagegallery.dotindicator

data class Dot(var state:DotState = DotState.INACTIVE)
