package com.zalnenor.tww.eight.ui.current_week

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.ui.tutorial.TutorialView

/**
 * The views of CurrentWeekFragment, built in code: the leap pages fill the screen, with the baby's
 * picture, the settings icon and the leap chart over them, and the tutorial overlay over all.
 */
class CurrentWeekBinding private constructor(
    private val rootView: ConstraintLayout,
    val babyProfileImage: ImageView,
    val settingsIcon: ImageView,
    val leapChart: RecyclerView,
    val viewPager: ViewPager2,
    val tutorialView: TutorialView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): CurrentWeekBinding {
            val context = inflater.context
            val margin = context.resources.getDimensionPixelSize(R.dimen.margin_medium)
            fun dp(value: Int) = (value * context.resources.displayMetrics.density).toInt()

            val root = ConstraintLayout(context)
            val viewPager = ViewPager2(context).apply { id = R.id.current_week_pager }
            root.addView(viewPager, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
            ))

            val babyProfileImage = ImageView(context)
            root.addView(babyProfileImage, ConstraintLayout.LayoutParams(dp(56), dp(56)).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = margin
                marginStart = margin
            })

            val settingsIcon = ImageView(context)
            root.addView(settingsIcon, ConstraintLayout.LayoutParams(dp(30), dp(30)).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = margin
                marginEnd = margin
            })

            val leapChart = RecyclerView(context)
            root.addView(leapChart, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = context.resources.getDimensionPixelSize(R.dimen.leap_chart_expanded_top)
            })

            val tutorialView = TutorialView(context)
            root.addView(tutorialView, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
            ))

            return CurrentWeekBinding(root, babyProfileImage, settingsIcon, leapChart, viewPager, tutorialView)
        }
    }
}
