package com.zalnenor.tww.eight.ui

import android.os.Bundle
import android.widget.FrameLayout
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.models.ExpandState
import com.zalnenor.tww.eight.ui.base.BaseActivity
import com.zalnenor.tww.eight.ui.configuration.TabsProvider

/**
 * The home: shows the first section TabsProvider gives.
 */
class MainActivity : BaseActivity() {

    /**
     * Shared by the leap pages, so every page opens with the header in the same state.
     */
    var pageExpandedState = ExpandState.Expanded

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.main_container })

        if (savedInstanceState == null) {
            val tab = App.get().component.get(TabsProvider::class.java).tabs.firstOrNull() ?: return
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_container, tab.createFragment())
                .commit()
        }
    }
}
