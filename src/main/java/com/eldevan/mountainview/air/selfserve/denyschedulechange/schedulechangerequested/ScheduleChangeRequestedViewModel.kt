/*
 * The type the fragment injects; it fixes the generic info view model's effect type to
 * RequestedEffect.
 */
package com.eldevan.mountainview.air.selfserve.denyschedulechange.schedulechangerequested

import com.eldevan.air.views.generic_info.GenericInfoViewModel

interface ScheduleChangeRequestedViewModel : GenericInfoViewModel<RequestedEffect>
