/*
 * Koin binds AutocompleteProvider to a new AutocompleteProviderImpl, wired with the injected
 * AutoCompleteApi, on each lookup.
 */
package com.eldevan.autocomplete.api

import com.eldevan.autocomplete.AutocompleteProvider

import org.koin.dsl.module

val autocompleteModule = module {
    factory<AutocompleteProvider> { AutocompleteProviderImpl(autoCompleteApi = get()) }
}
