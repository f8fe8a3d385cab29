package com.zalnenor.tww.eight.ui.extras.baby_monitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ActivityBabyMonitorBinding
import com.zalnenor.tww.eight.ui.base.BaseActivity

/**
 * The baby monitor's screen. Linking two devices by video needs a device host that is not rebuilt
 * here, so the screen stands in for the link: it says no device is linked and closes on request.
 */
class MonitorActivity : BaseActivity() {

    private lateinit var binding: ActivityBabyMonitorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBabyMonitorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvVideoStreaming.setText(R.string.extras_monitor_not_linked)
        binding.streamingCloseButton.setOnClickListener { finish() }
    }

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, MonitorActivity::class.java))
        }
    }
}
