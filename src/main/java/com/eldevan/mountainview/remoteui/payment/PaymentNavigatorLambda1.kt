/*
 * Picks one of three jobs by classId. With 0, it puts the delegate, which must be a String, into a
 * Bundle under "RemoteUIContextID". With 1, it returns a function that sets the homes and the
 * selection from a Pair. With any other value, it returns a function that sets the user. Both
 * functions leave all other state fields unchanged.
 */
package com.eldevan.mountainview.remoteui.payment

import android.os.Bundle
import com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListViewModelDelegate
import com.eldevan.mountainview.lodging.room.loading.offerchoice.UserAndOfferVerificationLoadingViewModelDelegate
import com.eldevan.user.User
import com.eldevan.utils.Option

class PaymentNavigatorLambda1< P >(val delegate: P, val classId: Int): ((Any) -> Any?) {
    /**
     * The Pair cast cannot check its element types at runtime, so it raises an unchecked warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any? =
        if (classId == 0) {
            p1 as Bundle
            p1.putString("RemoteUIContextID", delegate as String)
        } else if (classId == 1) {
            (delegate as HomesListViewModelDelegate).run {
                // Only the erased Pair type is checked here; the element casts are checked when
                // the values are used.
                val (homes, selection) = p1 as Pair<List<*>, Option<*>>
                val change = { innerState: HomesListViewModelDelegate.InnerState ->
                    asChange(innerState.copy(homes = homes, selection = selection))
                }
                change
            }
        } else {
            (delegate as UserAndOfferVerificationLoadingViewModelDelegate).run {
                val user = p1 as User
                val change = { innerState: UserAndOfferVerificationLoadingViewModelDelegate.InnerState ->
                    asChange(innerState.copy(user = user))
                }
                change
            }

        }

}
