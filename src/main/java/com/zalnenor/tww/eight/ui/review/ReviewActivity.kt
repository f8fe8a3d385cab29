package com.zalnenor.tww.eight.ui.review

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.zalnenor.tww.eight.R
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
        val text = EditText(this).apply { setHint(R.string.review_hint) }
        val send = Button(this).apply { setText(R.string.review_send) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(text)
            addView(send)
        })

        send.setOnClickListener {
            val deviceInfo = DeviceInfo(
                sharedPreferenceOldSixManager.language,
                Build.MANUFACTURER + "_" + Build.MODEL,
                "Android ${Build.VERSION.SDK_INT}",
                getCurrentVersion()
            )
            firebaseApiManager.postReview(
                deviceInfo,
                Review(sharedPreferenceManager.selectedStarRating, text.text.toString(), false),
                successListener = { },
                errorListener = { }
            )
            sharedPreferenceManager.selectedTextRatingDontRemind = true
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
