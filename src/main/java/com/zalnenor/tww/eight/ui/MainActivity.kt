package com.zalnenor.tww.eight.ui

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalnenor.tww.eight.R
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

    lateinit var navigation: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigation = BottomNavigationView(this).apply {
            id = R.id.main_navigation
            labelVisibilityMode = BottomNavigationView.LABEL_VISIBILITY_LABELED
            tabs.forEachIndexed { index, tab -> menu.add(0, index, index, tab.title) }
            setOnItemSelectedListener { item ->
                supportFragmentManager.beginTransaction()
                    .replace(R.id.main_container, tabs[item.itemId].createFragment())
                    .commit()
                true
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(FrameLayout(context).apply { id = R.id.main_container }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(navigation)
        })

        if (savedInstanceState == null && tabs.isNotEmpty()) {
            showTab(tabs.first())
        }
    }

    fun showTab(tab: MainTab) {
        navigation.selectedItemId = tabs.indexOf(tab)
    }
}
