package com.zalnenor.tww.eight.network.amplify

import java.io.IOException

sealed class NetworkError {
    object NoInternet : NetworkError()
    object Other : NetworkError()

    companion object {
        /**
         * An IOException anywhere in the cause chain means the backend could not be reached.
         */
        fun parse(throwable: Throwable): NetworkError =
            if (generateSequence(throwable) { it.cause }.any { it is IOException }) NoInternet else Other
    }
}
