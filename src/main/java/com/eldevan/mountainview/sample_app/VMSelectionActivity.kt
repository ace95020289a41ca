/*
 * Inflates a view-binding layout for the entry screen and opens ExampleFlowActivity when
 * flowVMButton is tapped.
 */
package com.eldevan.mountainview.sample_app

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.flow_redux.databinding.ActivityVmSelectionBinding
import com.eldevan.mountainview.sample_app.mvi.ExampleFlowActivity

class VMSelectionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVmSelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be inflated before setContentView so that its root view becomes the
        // activity's content.
        binding = ActivityVmSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flowVMButton.setOnClickListener {
            startActivity(Intent(this, ExampleFlowActivity::class.java))
        }
    }
}
