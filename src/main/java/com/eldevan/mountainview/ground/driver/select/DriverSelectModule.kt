/*
 * Registers a Koin factory that returns the select-driver ViewModel kept in the given activity's
 * ViewModel store.
 */
package com.eldevan.mountainview.ground.driver.select

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.ground.driver.select.SelectDriverViewModel
import org.koin.dsl.module

val selectDriverModule = module {
    // The fragment may be null; SelectDriverFactory then takes the selection mode from the scope.
    factory<SelectDriverViewModel> { (activity: AppCompatActivity, fragment: SelectDriverFragment?) ->
        ViewModelProvider(activity, SelectDriverFactory(fragment, this)).get(ViewModel::class.java)
    }
}
