/*
 * Koin definition building a PhoneDialerImpl around the activity supplied as the first resolution
 * parameter, which callers must provide.
 */
package com.eldevan.mountainview.koin

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.phone.PhoneDialerImpl
import org.koin.core.definition.Definition

internal val LodgingPhoneDialerDefinition: Definition<PhoneDialerImpl> = {
    val activity: AppCompatActivity = it[0]
    PhoneDialerImpl(activity = activity)
}
