/*
 * Wraps the delegate's asChange as a function value, mapping an InnerState to its change
 * unmodified.
 */
package com.eldevan.mountainview.lodging.favorites

class FavoritesStateToChange(val delegate: FavoritesViewModelDelegate) :
    (FavoritesViewModelDelegate.InnerState) -> Any? {

    override fun invoke(innerState: FavoritesViewModelDelegate.InnerState): Any? {
        return delegate.asChange(innerState)
    }
}
