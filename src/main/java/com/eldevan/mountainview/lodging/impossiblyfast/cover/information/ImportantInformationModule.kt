/*
 * Registers a Koin factory that builds the information view model from the fragment's arguments.
 * It reads a title and a map of sections, wraps a delegate in the base MVI view model, and returns
 * it through ViewModelProvider so the instance is kept in the fragment's store.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.information

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

/**
 * Argument keys the fragment's arguments must carry; the factory reads them by these names.
 */
const val INFORMATION_TITLE = "informationTitle"
const val INFORMATION_DESCRIPTION = "informationDescription"
val lodgingCoverImportantInformationModule = module {
    // The factory runs on each resolve, but ViewModelProvider hands back the stored instance after
    // the first, so create and the argument reads run only once per store.
    factory<ImportantInformationViewModel> { (fragment: ImportantInformationFragment) ->
        ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    val title = fragment.arguments?.getString(INFORMATION_TITLE)
                        ?: throw IllegalArgumentException("Missing $INFORMATION_TITLE")
                    // A value stored under this key that is not a HashMap fails the safe cast and
                    // is treated as missing.
                    val information =
                        fragment.arguments?.getSerializable(
                            INFORMATION_DESCRIPTION
                        )
                            ?.let { it as? HashMap<String, String> } ?: throw IllegalArgumentException(
                            "Missing $INFORMATION_DESCRIPTION"
                        )
                    // The unchecked cast to T holds only because get below always asks for
                    // ViewModel::class.java.
                    return ViewModel(
                        BaseMviViewModel(
                            ImportantInformationViewModelDelegate(
                                title,
                                information
                            )
                        )
                    ) as T
                }
            }
        ).get(
            ViewModel::class.java
        )
    }
}
