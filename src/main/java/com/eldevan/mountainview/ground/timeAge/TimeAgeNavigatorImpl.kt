/*
 * Pushes the time-and-age screen for one navigation context and closes it through the same
 * fragment starter, always with the context id given at construction.
 */
package com.eldevan.mountainview.ground.timeAge

import com.eldevan.ground.timeAge.TimeAgeNavigator
import com.eldevan.navigation.FragmentStarter
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.navigation.Navigator

class TimeAgeNavigatorImpl(
    val contextId: String,
    val fragmentStarter: FragmentStarter
) : TimeAgeNavigator, Navigator {


    override fun onClose(navigationPresentation: NavigationPresentation) {
        fragmentStarter.close(navigationPresentation, contextId)
    }

    override fun startTimeAndAge(remoteUIContextId: String) {
        val presentation = NavigationPresentation.Push

        fragmentStarter.startFragment(
            GroundTimeAgeFragment().arguments {
                // Besides the context id, the arguments carry a fixed remote UI screen id and the
                // Push presentation, which GroundTimeAgeFragment reads back as its presentation
                // property.
                putString("contextIdKey", contextId)
                putString("RemoteUIScreenId", "ground-native-time-and-age")
                putSerializable("Presentation", presentation)
            }, presentation = presentation, init = {
                putString("RemoteUIContextID", remoteUIContextId)
            })
    }

}
