/*
 * Reads the saved user experiments, once or as a stream, and drops the session id whenever
 * override data is held. On construction, the parser is asked to read any saved override file and
 * to parse it. Both accessors check the shared overrideData reference before they expose
 * userExperiments.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.experiments.OverrideExperimentData
import com.eldevan.experiments.OverrideFileParser
import com.eldevan.experiments.SavedExperimentsDataReader
import com.eldevan.experiments.UserExperiments
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.toOption

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicReference

class SavedExperimentsDataReaderImpl(
    private val parser: OverrideFileParser,
) : SavedExperimentsDataReader {

    private val overrideData = AtomicReference<OverrideExperimentData?>(null)

    /**
     * Parsing runs only when the saved override content is non-null.
     */
    init {
        parser.readSavedOverrideFileContent()?.let {
            parser.parseOverrideFileContent(it)
        }
    }

    override val savedExperimentsData: Option<UserExperiments>
        get() = SavedItem.Experiments.value.toOption()
            .flatMap { it.currentValue }
            .flatMap {
                // With override data present, a copy with a null sessionId is used; the stored
                // value itself is not altered.
                if (overrideData.get() != null) it.copy(sessionId = null).toOption()
                else it.toOption()
            }
            .map { it.userExperiments }

    override val savedExperimentsDataObservable: Observable<Option<UserExperiments>>
        get() {
            // Each emission of the saved item's latest Option is reshaped the same way as
            // savedExperimentsData, and overrideData is read again for every emission.
            return SavedItem.Experiments.value.latestOption
                .map {
                    it.flatMap {
                            if (overrideData.get() != null) it.copy(sessionId = null).toOption()
                            else it.toOption()
                        }
                        .map { it.userExperiments }
                }
        }

}
