package com.eldevan.mountainview

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.provider.Settings
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The host's part of a device that the app runs on: what a phone has and Robolectric doesn't.
 * An ANDROID_ID (Robolectric's starts empty; the app's settings read it), the system's
 * permission-request, share-chooser and dialer screens, the check that an activity the manifest doesn't name can't start,
 * and the camera updates that Play services' map renderer makes (no map draws here, so an update only holds its arguments).
 */
object HostDevice {
    fun prepare(application: Application) {
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val packages = shadowOf(application.packageManager)
        val system = mapOf(
            ComponentName(application.packageManager.permissionControllerPackageName, "GrantPermissionsActivity") to IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS),
            ComponentName("android", "com.android.internal.app.ChooserActivity") to IntentFilter(Intent.ACTION_CHOOSER),
            ComponentName("com.android.dialer", "DialtactsActivity") to IntentFilter(Intent.ACTION_DIAL).apply { addDataScheme("tel") },
        )
        system.forEach { (screen, filter) ->
            packages.addActivityIfNotPresent(screen)
            packages.addIntentFilterForActivity(screen, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        // As on a device: starting an activity that no manifest names fails.
        shadowOf(application).checkActivities(true)
        CameraUpdateFactory.zza(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICameraUpdateFactoryDelegate::class.java)) { _, method, args ->
            ObjectWrapper.wrap(listOf(method.name) + args.orEmpty())
        } as ICameraUpdateFactoryDelegate)
    }
}
