/*
 * Holds the activity starter and the gallery activity, exposing the activity as a plain
 * AppCompatActivity that the coordinator finishes, starts screens from and shows dialogs on.
 */
package com.eldevan.mountainview.homes.list.details.gallery

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.homes.list.details.views.gallery.BaseHomesGalleryActivity
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.Navigator

class HomesGalleryNavigator constructor(
    val activityStarter: ActivityStarter,
    activity: BaseHomesGalleryActivity,
) : Navigator {
    val activity: AppCompatActivity = activity
}
