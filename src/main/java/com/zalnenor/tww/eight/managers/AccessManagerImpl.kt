package com.zalnenor.tww.eight.managers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnenor.tww.eight.models.amplify_models.SubscriptionInfo

/**
 * Full access is granted to a current subscriber, or once ownership of the paid app has been
 * established by PaidAppManager. Nothing here ever revokes paid-app ownership.
 */
class AccessManagerImpl(
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val userManager: UserManager,
    private val flavorManager: FlavorManager,
) : AccessManager {

    private val fullAccess = MutableLiveData<Boolean>()

    @Volatile
    private var ownsPaidApp = false

    override fun getFullAccessLiveData(): LiveData<Boolean> = fullAccess

    override fun setOwnsPaidApp() {
        ownsPaidApp = true
    }

    override suspend fun decideUserAccess() {
        val isSubscribed = SubscriptionInfo.isSubscribed(userManager.getSubscriptionInfo())
        // postValue, because callers run on background dispatchers as well as on the main thread.
        fullAccess.postValue(isSubscribed || ownsPaidApp)
    }
}
