package com.zalnenor.tww.eight.managers

import javax.inject.Inject

class DownloadManagerImpl @Inject constructor() : DownloadManager
