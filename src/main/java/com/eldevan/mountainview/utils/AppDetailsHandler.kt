package com.eldevan.mountainview.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Telephony

/**
 * Looks up and opens one share target app. Each handler names the package it sends the url to;
 * an app that is not installed has no icon or name, and launching it throws
 * ActivityNotFoundException.
 */
internal sealed class AppDetailsHandler {

    /**
     * The package that receives the share, or null when no app is set for it.
     */
    protected abstract fun packageName(context: Context): String?

    protected abstract fun intent(url: String): Intent

    fun exists(context: Context): Boolean =
        packageName(context)?.let { context.packageManager.isInstalled(it) } ?: false

    fun getIcon(context: Context): AppStateVerifier.AppIcon =
        packageName(context)?.let { name ->
            try {
                AppStateVerifier.AppIcon.IconDrawable(context.packageManager.getApplicationIcon(name))
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        } ?: AppStateVerifier.AppIcon.Empty

    fun getDisplayName(context: Context): String? =
        packageName(context)?.let { name ->
            try {
                val info = context.packageManager.getApplicationInfo(name, 0)
                context.packageManager.getApplicationLabel(info).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }

    fun launch(context: Context, url: String) {
        context.startActivity(intent(url).apply { packageName(context)?.let(::setPackage) })
    }

    private fun PackageManager.isInstalled(name: String): Boolean =
        try {
            getApplicationInfo(name, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    /**
     * An app known by its package name; the url is sent to it as plain text.
     */
    class FixedPackage(private val packageName: String) : AppDetailsHandler() {
        override fun packageName(context: Context): String = packageName

        override fun intent(url: String): Intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
    }

    /**
     * The device's default SMS app, with the url as the message body.
     */
    object SMS : AppDetailsHandler() {
        override fun packageName(context: Context): String? = Telephony.Sms.getDefaultSmsPackage(context)

        override fun intent(url: String): Intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
    }

    /**
     * The app that handles mailto links, with the url as the mail text.
     */
    object Email : AppDetailsHandler() {
        override fun packageName(context: Context): String? =
            context.packageManager.resolveActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), 0)
                ?.activityInfo?.packageName

        override fun intent(url: String): Intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_TEXT, url)
        }
    }

    /**
     * An identifier that names no known app: it never exists and has no package.
     */
    object Undefined : AppDetailsHandler() {
        override fun packageName(context: Context): String? = null

        override fun intent(url: String): Intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
    }
}
