/*
 * Reading yields a NoFile, which the parse step accepts, returning ExperimentOverrides.Empty.
 */
package com.eldevan.experiments

interface OverrideFileParser {
    fun readSavedOverrideFileContent(): OverrideFileInfo.NoFile

    fun parseOverrideFileContent(info: OverrideFileInfo): ExperimentOverrides.Empty
}
