package com.zalnenor.tww.eight.managers

import javax.inject.Inject

class BookChaptersManagerImpl @Inject constructor() : BookChaptersManager
