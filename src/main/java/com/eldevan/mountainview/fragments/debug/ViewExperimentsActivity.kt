/*
 * Shows a list of experiments filtered by a search field and a checkbox. onCreate inflates the
 * binding, and onPostCreate then sets up the toolbar, attaches the adapter and connects both
 * inputs to updateList. Each update filters on the IO dispatcher and submits the result on Main.
 * Only the newest job is kept, and starting one cancels the one before it.
 */
package com.eldevan.mountainview.fragments.debug

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.lifecycleScope

import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.databinding.ActivityViewExperimentsBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ViewExperimentsActivity : HopperAppCompatActivity() {

    private lateinit var binding: ActivityViewExperimentsBinding

    /**
     * Latest filter run, or null before the first one. It is replaced only through
     * setSubmitListJob.
     */
    private var submitListJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityViewExperimentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    // Cancels any pending list update before tracking the new one.
    private fun setSubmitListJob(value: Job) {
        this.submitListJob?.cancel()
        this.submitListJob = value
    }

    private fun updateList(binding: ActivityViewExperimentsBinding, adapter: ExperimentsAdapter) {
        setSubmitListJob(
            lifecycleScope.launch(Dispatchers.IO) {
                // A null text is treated as an empty search word.
                val word = binding.searchView.text?.toString() ?: ""
                val userAlpha = binding.checks.isChecked
                val items = getExperiments().filter { item -> item.validItem(word, userAlpha) }

                // This is a child of the IO job, so cancelling that job before this block starts
                // also drops its stale submit.
                launch(Dispatchers.Main) {
                    adapter.submitList(items)
                }
            }
        )
    }

    /**
     * Runs after onCreate, so binding is already initialised here.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)

        val adapter = ExperimentsAdapter(lifecycleOwner = this)
        binding.recyclerView.adapter = adapter
        // Fills the list once before either input has changed.
        updateList(binding, adapter)

        // Toggling the checkbox reruns the filter and ignores the new checked value passed to the
        // listener, because updateList reads the checkbox state itself.
        binding.checks.setOnCheckedChangeListener { _, _ -> updateList(binding, adapter) }

        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Each edit starts a new filter run, and setSubmitListJob cancels the previous one.
            override fun afterTextChanged(s: Editable?) {
                updateList(binding, adapter)
            }
        })
    }
}
