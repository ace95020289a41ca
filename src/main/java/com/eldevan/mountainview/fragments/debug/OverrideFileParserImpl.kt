package com.eldevan.mountainview.fragments.debug

import com.google.gson.Gson
import com.eldevan.experiments.ExperimentOverrides
import com.eldevan.experiments.ExperimentSettings
import com.eldevan.experiments.OverrideFileInfo
import com.eldevan.experiments.OverrideFileParser

/**
 * The debug override file reader. The parser contract only admits the no-file and empty answers,
 * so no saved override is ever read or applied.
 */
class OverrideFileParserImpl(
    private val gson: Gson,
    private val experimentSettings: ExperimentSettings
) : OverrideFileParser {

    override fun readSavedOverrideFileContent(): OverrideFileInfo.NoFile = OverrideFileInfo.NoFile

    override fun parseOverrideFileContent(info: OverrideFileInfo): ExperimentOverrides.Empty = ExperimentOverrides.Empty
}
