package com.eldevan.mountainview.launch

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.Navigator

/**
 * contextId is public because SettingsLoaderArguments reads it and writes it into a bundle.
 */
class SinglePageLaunchNavigator(
    val contextId: String,
    val activity: AppCompatActivity,
    val activityStarter: ActivityStarter,
    val gson: Gson,
) : Navigator
