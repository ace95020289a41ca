package com.eldevan.mountainview.remoteui.payment

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.navigation.FragmentStarter
import com.eldevan.navigation.Navigator
import com.eldevan.sso_views.SSOCoordinator

/**
 * Holds what payment navigation needs. Lambda0 writes contextId into fragment arguments.
 */
class PaymentNavigator(
        val contextId: String,
        val activity: AppCompatActivity,
        val fragmentStarter: FragmentStarter,
        val ssoCoordinator: SSOCoordinator
) : Navigator
