/*
 * Hosts an activity that only runs the base onCreate and sets no content view.
 */
package com.eldevan.growth.ads.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class TestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
