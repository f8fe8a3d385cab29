/*
 * When send is tapped, builds a device description and a review from the typed text and posts them
 * through FirebaseApiManager. It then marks the text rating as not to be shown again and closes
 * with RESULT_OK, without waiting for the post's outcome.
 */
package com.zalnenor.tww.eight.ui.review

import android.app.Activity
import android.os.Build
import android.os.Bundle
import com.zalnenor.tww.eight.databinding.ActivityReviewBinding
import com.zalnenor.tww.eight.extensions.getCurrentVersion
import com.zalnenor.tww.eight.managers.FirebaseApiManager
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager
import com.zalnenor.tww.eight.models.DeviceInfo
import com.zalnenor.tww.eight.models.Review
import com.zalnenor.tww.eight.ui.base.BaseActivity
import javax.inject.Inject

/**
 * Lets the user describe the app in words; sending posts the review with the stored star rating
 * and stops the text rating cell.
 */
class ReviewActivity : BaseActivity() {

    @Inject
    lateinit var sharedPreferenceOldSixManager: SharedPreferenceOldSixManager

    @Inject
    lateinit var firebaseApiManager: FirebaseApiManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnSend.setOnClickListener {
            // Maker and model are joined with an underscore, so maker A and model B give A_B. The
            // language comes from the injected preference manager, and the star rating comes from
            // the base activity's one.
            val deviceInfo = DeviceInfo(
                sharedPreferenceOldSixManager.language,
                Build.MANUFACTURER + "_" + Build.MODEL,
                "Android ${Build.VERSION.SDK_INT}",
                getCurrentVersion()
            )
            // Both listeners are empty, so success and failure lead to the same steps below.
            firebaseApiManager.postReview(
                deviceInfo,
                Review(sharedPreferenceManager.selectedStarRating, binding.reviewText.text.toString(), false),
                successListener = { },
                errorListener = { }
            )
            sharedPreferenceManager.selectedTextRatingDontRemind = true
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
