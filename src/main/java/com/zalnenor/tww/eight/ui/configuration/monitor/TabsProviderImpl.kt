package com.zalnenor.tww.eight.ui.configuration.monitor

import com.zalnenor.tww.eight.ui.configuration.TabsProvider

class TabsProviderImpl : TabsProvider
