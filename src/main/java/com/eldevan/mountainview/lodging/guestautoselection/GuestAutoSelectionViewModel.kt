/*
 * Exposes the auto-selection loader as an interface typed on Unit, an optional Guest, and Void.
 */
package com.eldevan.mountainview.lodging.guestautoselection

import com.eldevan.common.loader.LoaderViewModelThrowableError
import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.utils.Option

interface GuestAutoSelectionViewModel : LoaderViewModelThrowableError<Unit, Option<Guest>, Void>
