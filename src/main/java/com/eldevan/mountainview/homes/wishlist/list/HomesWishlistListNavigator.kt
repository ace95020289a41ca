/*
 * Holds an activity and an activity starter for navigation from the wishlist list; it declares no
 * methods.
 */
package com.eldevan.mountainview.homes.wishlist.list

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.navigation.ActivityStarter

class HomesWishlistListNavigator(val activity: AppCompatActivity,
                                 val activityStarter: ActivityStarter) {


}
