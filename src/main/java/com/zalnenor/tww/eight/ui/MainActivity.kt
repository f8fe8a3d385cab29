package com.zalnenor.tww.eight.ui

import android.os.Bundle
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ActivityMainBinding
import com.zalnenor.tww.eight.models.ExpandState
import com.zalnenor.tww.eight.ui.base.BaseActivity
import com.zalnenor.tww.eight.ui.configuration.MainTab
import com.zalnenor.tww.eight.ui.configuration.TabsProvider
import javax.inject.Inject

/**
 * The home: the sections TabsProvider gives, one at a time, switched by the bar at the bottom.
 */
class MainActivity : BaseActivity() {

    /**
     * Shared by the leap pages, so every page opens with the header in the same state.
     */
    var pageExpandedState = ExpandState.Expanded

    @Inject
    lateinit var tabsProvider: TabsProvider

    private val tabs by lazy { tabsProvider.tabs }

    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mainNavigation.apply {
            tabs.forEachIndexed { index, tab -> menu.add(0, index, index, tab.title) }
            setOnItemSelectedListener { item ->
                supportFragmentManager.beginTransaction()
                    .replace(R.id.main_container, tabs[item.itemId].createFragment())
                    .commit()
                true
            }
        }

        if (savedInstanceState == null && tabs.isNotEmpty()) {
            showTab(tabs.first())
        }
    }

    fun showTab(tab: MainTab) {
        binding.mainNavigation.selectedItemId = tabs.indexOf(tab)
    }
}
