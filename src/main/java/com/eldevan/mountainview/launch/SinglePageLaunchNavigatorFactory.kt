/*
 * Koin definition that builds a SinglePageLaunchNavigator around the activity given as parameter
 * 0, passing along the scope's id.
 */
package com.eldevan.mountainview.launch

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.eldevan.navigation.ActivityStarter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SinglePageLaunchNavigatorFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        // The activity is passed as the first definition parameter
        val parentActivity: AppCompatActivity = p2.get(0)
        // ActivityStarter is resolved with the same parameters, so it sees the same activity,
        // while Gson is resolved without them.
        return SinglePageLaunchNavigator(
            p1.id,
            parentActivity,
            p1.get<ActivityStarter>(parameters = { p2 }),
            p1.get<Gson>()
        )
    }
}
