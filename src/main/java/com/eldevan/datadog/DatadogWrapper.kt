/*
 * Declares an empty class that the Koin module above provides as a single instance.
 */
package com.eldevan.datadog

class DatadogWrapper
