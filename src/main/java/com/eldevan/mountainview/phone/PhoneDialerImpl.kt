/*
 * Opens the system dialer prefilled with a number through the held activity; ACTION_DIAL leaves
 * placing the call to the user.
 */
package com.eldevan.mountainview.phone

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.lodging.PhoneDialer

class PhoneDialerImpl(val activity: AppCompatActivity) : PhoneDialer {

    override fun call(phone: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phone")
        })
    }
}
