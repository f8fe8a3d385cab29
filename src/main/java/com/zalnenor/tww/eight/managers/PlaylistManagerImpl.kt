/*
 * The injectable implementation of PlaylistManager, which holds no state.
 */
package com.zalnenor.tww.eight.managers

import javax.inject.Inject

class PlaylistManagerImpl @Inject constructor() : PlaylistManager
