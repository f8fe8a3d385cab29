/*
 * Shows one leap's page inside the current-week pager: it reads "leapId" from its arguments, fills
 * the header, about, tips, experience, playtime and rating sections, and opens the matching
 * dialogs and activities. The app bar's scroll offset drives the header scaling and the top margin
 * of the parent CurrentWeekFragment's leap chart. It also flips an Expanded/Collapsed state kept
 * on MainActivity, which all pages read, and refreshes the pager adapter when that state changes.
 * After the view is wired, LiveData observers on the leap and playtime view models fill the
 * content. Each onResume resets the scroll, rechecks the swipe tutorial, rebuilds the rating cell
 * and fetches playtime again.
 */
package com.zalnenor.tww.eight.ui.current_week

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentCurrentWeekPageBinding
import com.zalnenor.tww.eight.extensions.addDays
import com.zalnenor.tww.eight.extensions.getCurrentVersion
import com.zalnenor.tww.eight.extensions.scaleImage
import com.zalnenor.tww.eight.extensions.scaleText
import com.zalnenor.tww.eight.managers.AccessManager
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager
import com.zalnenor.tww.eight.managers.FirebaseApiManager
import com.zalnenor.tww.eight.managers.LeapsManager
import com.zalnenor.tww.eight.managers.Logging
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager
import com.zalnenor.tww.eight.managers.TagManager
import com.zalnenor.tww.eight.models.DeviceInfo
import com.zalnenor.tww.eight.models.ExpandState
import com.zalnenor.tww.eight.models.LeapBlockType
import com.zalnenor.tww.eight.models.Review
import com.zalnenor.tww.eight.models.ReviewCellType
import com.zalnenor.tww.eight.models.diary.DiaryStep
import com.zalnenor.tww.eight.ui.MainActivity
import com.zalnenor.tww.eight.ui.base.BaseActivity
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.dialog.BottomFullAccessFragment
import com.zalnenor.tww.eight.ui.diary.DiaryActivity
import com.zalnenor.tww.eight.ui.leap.LeapBlockDialogFragment
import com.zalnenor.tww.eight.ui.leap.LeapViewModel
import com.zalnenor.tww.eight.ui.playtime.CurrentWeekPlaytimeAdapter
import com.zalnenor.tww.eight.ui.playtime.PlaytimeDialogFragment
import com.zalnenor.tww.eight.ui.playtime.PlaytimeViewModel
import com.zalnenor.tww.eight.ui.review.ReviewActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max

/**
 * Hilt injects the managers below before they are used. The page is built for a
 * CurrentWeekFragment parent inside a MainActivity, and the hard casts further down throw under
 * any other host.
 */
@AndroidEntryPoint
class CurrentWeekPageFragment : BaseFragment<FragmentCurrentWeekPageBinding>(),
    AppBarLayout.OnOffsetChangedListener {

    /**
     * viewModels() scopes these to this fragment, so each page in the pager holds its own
     * instances.
     */
    private val viewModel: LeapViewModel by viewModels()
    private val currentWeekViewModel: CurrentWeekViewModel by viewModels()
    private val playtimeViewModel: PlaytimeViewModel by viewModels()

    /**
     * The launcher is registered as a property so registration happens before the fragment starts,
     * as the Activity Result API requires. Whatever ReviewActivity returns, the rating cell is
     * rebuilt so it reflects the newly stored choices.
     */
    private val reviewLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        initRatingLayout()
    }

    @Inject
    lateinit var firebaseApiManager: FirebaseApiManager

    @Inject
    lateinit var accessManager: AccessManager

    @Inject
    lateinit var tagManager: TagManager

    @Inject
    lateinit var leapsManager: LeapsManager

    @Inject
    lateinit var analyticsManager: FirebaseAnalyticsManager

    @Inject
    lateinit var logging: Logging

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    @Inject
    lateinit var sharedPreferenceOldSixManager: SharedPreferenceOldSixManager

    /**
     * Passing false leaves the inflated view unattached to the parent here.
     */
    override fun setBinding(layoutInflater: LayoutInflater, parent: ViewGroup?) =
        FragmentCurrentWeekPageBinding.inflate(layoutInflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and the initial expand state are set before the observers are registered, so
        // data arriving from them lands on a view that is already wired.
        initializeView()
        initializeViewModel()
    }

    private fun initializeView() {
        // The -1 fallback applies only when arguments are null. A bundle without the key gives 0
        // from getInt.
        val leapId = arguments?.getInt("leapId") ?: -1
        configureButtonsForAccess(leapId)

        // The video block shows only when the leap has a mainPageVideo; the lambda given to
        // initWithUrls opens the full-access sheet.
        val leapInformation = viewModel.getLeap(leapId)
        val mainPageVideo = leapInformation?.mainPageVideo
        if (mainPageVideo != null) {
            binding.videoLayout.initWithUrls(mainPageVideo.thumbnail, mainPageVideo.url) {
                BottomFullAccessFragment.display(requireActivity())
            }
        }
        binding.videoLayout.visibility = if (mainPageVideo != null) View.VISIBLE else View.GONE

        binding.aboutTitle.text = getString(R.string.about_this_leap, leapId)
        binding.aboutContinue.text = getString(R.string.read_leap_x, leapId)

        // The listener is removed in onDestroyView; setExpandState then applies the shared state
        // without animation.
        binding.appBar.addOnOffsetChangedListener(this)
        setExpandState()

        // Each info icon opens AboutDialogFragment with its own title, text and icon. The trailing
        // lambda becomes the dismiss listener that logs the close, and the open event is logged
        // right after the dialog is requested.
        binding.tipsToGuideInfoIcon.setOnClickListener {
            showAbout(
                R.string.tips_to_guide_desc_title,
                R.string.tips_to_guide_desc,
                R.drawable.ic_tips_large
            ) {
                analyticsManager.log("ho_abouttips_close_pressed")
            }
            analyticsManager.logLeapEvent("ho_thisweek_tipsinfo_pressed", leapId)
        }

        binding.leapExperienceInfoIcon.setOnClickListener {
            showAbout(
                R.string.experience_the_leap_desc_title,
                R.string.experience_the_leap_desc,
                R.drawable.ic_experience_large
            ) {
                analyticsManager.log("ho_aboutexperience_close_pressed")
            }
            analyticsManager.logLeapEvent("ho_thisweek_experienceinfo_pressed", leapId)
        }

        binding.playtimeInfoIcon.setOnClickListener {
            showAbout(
                R.string.playtime_desc_title,
                R.string.playtime_desc,
                R.drawable.ic_playtime
            ){
                analyticsManager.logLeapEvent("ho_aboutplaytime_close_pressed", leapId)
            }
            analyticsManager.logLeapEvent("ho_thisweek_playtimeinfo_pressed", leapId)
        }

        // With nested scrolling off, the playtime list moves with the enclosing scroll view
        // instead of scrolling on its own.
        ViewCompat.setNestedScrollingEnabled(binding.recyclerViewPlaytime, false)

        // Leap id -1 with OVERVIEW asks for the general explanation rather than one leap's block.
        binding.btnWhatAreLeaps.setOnClickListener {
            (activity as? BaseActivity)?.showDialogFragment(
                LeapBlockDialogFragment.newInstance(-1, LeapBlockType.OVERVIEW)
            )
        }
    }

    /**
     * Last offset handled. It starts at 0, the fully expanded offset, so a first callback
     * reporting 0 does no work.
     */
    private var lastAppBarOffset = 0
    /**
     * verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses. The
     * guard skips callbacks once the fragment is detached, because resources and the activity are
     * read below.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (isAdded && context != null) {

            //Animate images and text views
            val scrollRange = resources.getDimensionPixelSize(R.dimen.leap_chart_collapsed_top)
            val leapChartTopCollapsed =
                resources.getDimensionPixelSize(R.dimen.leap_chart_collapsed_top)
            val leapChartTopExpanded =
                resources.getDimensionPixelSize(R.dimen.leap_chart_expanded_top)
            val largerText = resources.getDimensionPixelSize(R.dimen.ts_larger)

            if (lastAppBarOffset != verticalOffset) {
                val maxProgress = 1f
                val minProgress = 0.5f
                // Progress is 1 at offset 0 and falls linearly. With a 200 px range, offset -50
                // gives 0.75, -200 gives 0, and further scrolling gives negative values.
                val progress = maxProgress - abs(verticalOffset) / scrollRange.toFloat()
                // The header never shrinks below half size. visibilityProgress maps 0.5..1 onto
                // 0..1, so progress 0.75 gives alpha 0.5 and anything up to 0.5 gives alpha 0.
                val finalProgress = if (progress < 0.5f) {
                    0.5f
                } else {
                    progress
                }
                val visibilityProgress = (finalProgress - minProgress) * 2

                binding.leapIcon.scaleImage(finalProgress, 60f)
                binding.leapTitle.scaleText(finalProgress, largerText)
                binding.leapSubtitle.alpha = visibilityProgress
                binding.btnWhatAreLeaps.alpha = visibilityProgress

                //Animate panel items
                val parentBinding = (parentFragment as CurrentWeekFragment).binding

                // Panel items are clamped at 0.8, so they shrink less than the header. At progress
                // 0.6 they stay at 0.8.
                val panelProgress = if (progress < 0.8f) 0.8f else progress
                parentBinding.babyProfileImage.scaleImage(panelProgress, 56f)
                parentBinding.settingsIcon.scaleImage(panelProgress, 30f)

                //Move Leap chart
                val leapChart = parentBinding.leapChart
                // The chart's top follows the bar but never goes above the collapsed top. With
                // expanded 300 and collapsed 100, offset -150 gives 150, and -250 gives max(100,
                // 50) = 100.
                moveLeapChart(
                    leapChart,
                    max(
                        leapChartTopCollapsed,
                        leapChartTopExpanded - abs(verticalOffset)
                    )
                )

                //Check if App Bar is expanded or collapsed
                val expandState = (activity as MainActivity).pageExpandedState
                // The two thresholds keep the state from toggling while the bar is in between. It
                // turns Collapsed at progress 0.1 or less and turns Expanded again only when fully
                // open. The pager adapter is refreshed only on a flip.
                if (expandState == ExpandState.Expanded && progress <= 0.1f) {
                    (activity as MainActivity).pageExpandedState = ExpandState.Collapsed
                    val adapter = parentBinding.viewPager.adapter as? CurrentWeekPagerAdapter
                    adapter?.refresh()
                } else if ((activity as MainActivity).pageExpandedState == ExpandState.Collapsed && progress >= 1f) {
                    (activity as MainActivity).pageExpandedState = ExpandState.Expanded
                    val adapter = parentBinding.viewPager.adapter as? CurrentWeekPagerAdapter
                    adapter?.refresh()
                }
                // The offset is stored only after a change has been processed, so repeated
                // identical offsets are ignored.
                lastAppBarOffset = verticalOffset
            }
        }
    }

    override fun onDestroyView() {
        // Both listeners are cleared before super, while the binding can still be reached.
        binding.appBar.removeOnOffsetChangedListener(this)
        binding.ratingBar.onRatingBarChangeListener = null
        super.onDestroyView()
    }

    private fun configureButtonsForAccess(leapId: Int) {
        // The local copy makes the click lambdas capture this view's binding. Each fullAccess
        // emission replaces both click listeners, so a tap acts on the latest access value, and
        // without access it opens the full-access sheet.
        val binding = binding
        accessManager.fullAccessLiveData.observe(viewLifecycleOwner, {  fullAccess ->
            binding.tipsToGuideContinue.setOnClickListener {
                if (fullAccess) {
                    showInformation(leapId, LeapBlockType.TIP){
                        analyticsManager.logLeapEvent("ho_tipsreadmore_close_pressed", leapId)
                    }
                    analyticsManager.logLeapEvent("ho_thisweek_tipsreadmore_pressed", leapId)
                } else {
                    BottomFullAccessFragment.display(requireActivity())
                }
            }

            binding.leapExperienceContinue.setOnClickListener {
                if (fullAccess) {
                    showInformation(leapId, LeapBlockType.EXPERIENCE) {
                        analyticsManager.logLeapEvent("ho_experiencereadmore_close_pressed", leapId)
                    }
                    analyticsManager.logLeapEvent("ho_thisweek_experiencereadmore_pressed", leapId)
                } else {
                    BottomFullAccessFragment.display(requireActivity())
                }
            }
        })
    }

    /**
     * Public so the shared state can be applied from outside this page. It snaps the bar without
     * animation, puts the chart at one of the two dimensions, and uses the same end values
     * onOffsetChanged reaches: scale 1 or 0.5, alpha 1 or 0.
     */
    fun setExpandState() {
        val isExpanded = (activity as MainActivity).pageExpandedState == ExpandState.Expanded
        binding.appBar.setExpanded(isExpanded, false)

        //Align leap chart
        val leapChartTopCollapsed =
            resources.getDimensionPixelSize(R.dimen.leap_chart_collapsed_top)
        val leapChartTopExpanded =
            resources.getDimensionPixelSize(R.dimen.leap_chart_expanded_top)

        moveLeapChart(
            (parentFragment as CurrentWeekFragment).binding.leapChart,
            if (isExpanded) leapChartTopExpanded else leapChartTopCollapsed
        )

        val leapTextSize = if (isExpanded) 1f else 0.5f
        val leapTextVisibility = (leapTextSize - 0.5f) * 2
        binding.leapIcon.scaleImage(leapTextSize, 60f)
        binding.leapTitle.scaleText(leapTextSize, resources.getDimensionPixelSize(R.dimen.ts_larger))
        binding.leapSubtitle.alpha = leapTextVisibility
        binding.btnWhatAreLeaps.alpha = leapTextVisibility
    }

    /**
     * The params must be reassigned so the change is applied. The cast requires the chart to sit
     * in a ConstraintLayout.
     */
    private fun moveLeapChart(leapChart: RecyclerView, toTopMargin: Int) {
        val layoutParams = leapChart.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = toTopMargin
        leapChart.layoutParams = layoutParams
    }

    override fun onResume() {
        super.onResume()
        // Every time the page resumes it returns to the top, rechecks the tutorial, rebuilds the
        // rating cell and asks for fresh playtime data.
        binding.scrollView.scrollTo(0, 0)

        showHomeSwipeTutorial()
        initRatingLayout()

        val leapId = arguments?.getInt("leapId") ?: -1
        playtimeViewModel.fetchPlaytime(leapId)

    }

    /**
     * These are passed as function references to btnSignalsSkills; selectedItem is forwarded to
     * the diary unchanged.
     */
    private fun navigateToSkills(selectedItem: Int? = null) {
        showDiary(DiaryStep.Milestone, selectedItem)
    }

    private fun navigateToSignals(selectedItem: Int? = null) {
        showDiary(DiaryStep.Signal, selectedItem)
    }

    private fun initializeViewModel() {
        // The observers are tied to this page's view lifecycle. Each callback also keeps the
        // isAdded/context guard.
        parentFragment ?: return

        // Fills the leap-specific texts once the baby is loaded. Nothing is filled when arguments
        // are missing or the leap id is unknown. The baby is used for tag replacement in the
        // descriptions.
        viewModel.baby.observe(viewLifecycleOwner, { baby ->
            if (!(isAdded && context != null)) return@observe
            val bundle = arguments ?: return@observe
            val leapId = bundle.getInt("leapId")

            val leapInfo = viewModel.getLeap(leapId) ?: return@observe
            binding.leapIcon.setImageResource(leapInfo.iconResId)
            binding.leapTitle.text = getString(leapInfo.titleResId)
            binding.leapSubtitle.text = getString(R.string.leap_x, leapInfo.id)

            binding.aboutDesc.text =
                tagManager.replaceTags(baby, getString(leapInfo.descShortResId), requireContext())

            binding.aboutContinue.setOnClickListener { 
                showInformation(leapId, LeapBlockType.INFORMATION) {
                    analyticsManager.logLeapEvent("ho_leapreadmore_close_pressed", leapId)
                }
                analyticsManager.logLeapEvent("ho_thisweek_leapsreadmore_pressed", leapId)
            }

            binding.tipsToGuideTitle.text = getString(R.string.tips_to_guide_title, leapId)
            binding.leapExperienceTitle.text = getString(R.string.experience_the_leap_title, leapId)

            binding.tipsToGuideDesc.text = tagManager.replaceTags(
                baby,
                getString(R.string.tips_to_guide_desc_short),
                requireContext()
            )

            binding.playtimeTitle.text = getString(R.string.playtime_leap_title, leapId)

            // A missing baby counts as 0 days old. isActiveLeap is true only when the current leap
            // index exists and equals this page's leapId.
            val fussyPhase = viewModel.isFussyPhase(baby?.daysOld ?: 0)
            val isActiveLeap = with(viewModel.getCurrentLeapIndex(baby?.daysOld ?: 0)) {
                this != null && leapId == this
            }
            binding.btnSignalsSkills.initView(fussyPhase, isActiveLeap, leapId, ::navigateToSignals, ::navigateToSkills)
        })

        // A null list keeps the previous adapter. Each emission builds a new adapter. Tapping a
        // game logs it and opens its dialog, and closing that dialog fetches playtime again so the
        // list reflects any change made there.
        playtimeViewModel.playTimesInLeap.observe(viewLifecycleOwner, {
            if (!(isAdded && context != null)) return@observe
            if (it != null) {
                binding.recyclerViewPlaytime.adapter = CurrentWeekPlaytimeAdapter(it) { item ->
                    val leapId = arguments?.getInt("leapId") ?: -1
                    analyticsManager.logPlaytimeEvent("ho_thisweek_playtime_game", leapId, item.id)
                    (activity as? BaseActivity)?.showDialogFragment(
                        PlaytimeDialogFragment.newInstance(item.id, leapId)
                    ) {
                        playtimeViewModel.fetchPlaytime(leapId)
                    }
                }
            }
        })

        // The fetch starts after both observers exist, so its result reaches them.
        viewModel.fetchBaby()
    }

    /**
     * If the activity is not a BaseActivity, no dialog appears and the dismiss listener never
     * runs.
     */
    private fun showAbout(
        aboutTitle: Int,
        aboutDesc: Int,
        aboutIcon: Int,
        dismissListener: DialogInterface.OnDismissListener
    ) {
        (activity as? BaseActivity)?.showDialogFragment(
            AboutDialogFragment.newInstance(
                aboutTitle,
                aboutDesc,
                aboutIcon
            ),
            dismissListener)
    }

    /**
     * Same host rule as showAbout, and the dismiss listener may be null.
     */
    private fun showInformation(leapId: Int, type: LeapBlockType, dismissListener: DialogInterface.OnDismissListener?){
        (activity as? BaseActivity)?.showDialogFragment(
            LeapBlockDialogFragment.newInstance(leapId, type),
            dismissListener
        )
    }

    /**
     * Nothing happens without arguments. The step is passed by ordinal, so DiaryStep's declaration
     * order is part of the contract with DiaryActivity.
     */
    private fun showDiary(diaryStep: DiaryStep, selectedItem: Int?) {
        arguments?.let {
            val leapId = it.getInt("leapId")
            DiaryActivity.showSingleStep(this, diaryStep.ordinal, leapId, selectedItem)
        }
    }

    private fun showHomeSwipeTutorial() {
        val leapId = arguments?.getInt("leapId") ?: -1
        // The hint shows only until the seen flag is set and only for leap ids below 10. fillAfter
        // keeps the layout at the animation's last frame.
        if (!sharedPreferenceManager.seenHomeSwipeTutorial && leapId < 10) {
            binding.animationLayout.visibility = View.VISIBLE
            AnimationUtils.loadAnimation(context, R.anim.bounce_anim_to_left)
                .also { hyperspaceJumpAnimation ->
                    hyperspaceJumpAnimation.fillAfter = true
                    binding.animationLayout.startAnimation(hyperspaceJumpAnimation)
                }
        } else {
            binding.animationLayout.visibility = View.GONE
        }
    }

    /**
     * Both cells are hidden first, so at most one is visible afterward. Any other cell type shows
     * stars only while the app-wide keepStarRatingVisible flag is set, and a star rating sets that
     * flag.
     */
    private fun initRatingLayout() {
        binding.ratingLayoutA.visibility = View.GONE
        binding.ratingLayoutB.visibility = View.GONE

        when (currentWeekViewModel.reviewCellType) {
            ReviewCellType.Stars -> {
                showRatingV1()
            }
            ReviewCellType.Text -> {
                showRatingV2()
            }
            else -> {
                if (App.get().keepStarRatingVisible) {
                    showRatingV1()
                }
            }
        }
    }

    private fun showRatingV1() {
        // Returns early when detached; the context is kept for getCurrentVersion in the listener
        // below.
        val context = context ?: return
        analyticsManager.log("rating_star_shown")

        binding.ratingLayoutA.visibility = View.VISIBLE
        // Restores the stored rating. A value above 0 switches the first line's text and shows the
        // second line, while INVISIBLE keeps the second line's space.
        binding.ratingBar.rating = sharedPreferenceManager.selectedStarRating.toFloat()
        if (binding.ratingBar.rating > 0) {
            binding.ratingLayoutALine1.text =
                getString(R.string.request_review_cell_a_title_after_rate)
            binding.ratingLayoutALine2.visibility = View.VISIBLE
        } else {
            binding.ratingLayoutALine2.visibility = View.INVISIBLE
        }

        // On every change, the rating is truncated to an Int (3.5 becomes 3) and stored, and the
        // cell is kept visible. The review is then posted with device info, and both success and
        // error are ignored.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            analyticsManager.log("rating_star_rated")
            binding.ratingLayoutALine1.text =
                getString(R.string.request_review_cell_a_title_after_rate)
            binding.ratingLayoutALine2.visibility = View.VISIBLE

            val secondsRating = rating.toInt()
            sharedPreferenceManager.selectedStarRating = secondsRating

            App.get().keepStarRatingVisible = true

            val deviceInfo = DeviceInfo(
                sharedPreferenceOldSixManager.language,
                Build.MANUFACTURER + "_" + Build.MODEL,
                "Android ${Build.VERSION.SDK_INT}",
                context.getCurrentVersion()
            )
            firebaseApiManager.postReview(deviceInfo,
                Review(secondsRating, "", false),
                successListener = { },
                errorListener = { })
        }
        // Both lines open the review screen only after a star has been given.
        binding.ratingLayoutALine1.setOnClickListener {
            analyticsManager.log("rating_star_first_line_pressed")
            if (binding.ratingBar.rating > 0) {
                showRatingPopup()
            }
        }
        binding.ratingLayoutALine2.setOnClickListener {
            analyticsManager.log("rating_star_second_line_pressed")
            if (binding.ratingBar.rating > 0) {
                showRatingPopup()
            }
        }
    }

    /**
     * Describe opens the review screen. Skip hides the cell and sets the don't-remind preference.
     * Later hides it and stores a reminder date 28 days ahead.
     */
    private fun showRatingV2() {
        analyticsManager.log("rating_text_shown")

        binding.ratingLayoutB.visibility = View.VISIBLE

        binding.ratingLayoutBDescribe.setOnClickListener {
            analyticsManager.log("rating_text_description_pressed")
            showRatingPopup()
        }

        binding.ratingLayoutBBtnSkip.setOnClickListener {
            analyticsManager.log("rating_text_skip_pressed")
            binding.ratingLayoutB.visibility = View.GONE
            sharedPreferenceManager.selectedTextRatingDontRemind = true
        }

        binding.ratingLayoutBBtnLater.setOnClickListener {
            analyticsManager.log("rating_text_later_pressed")
            binding.ratingLayoutB.visibility = View.GONE
            sharedPreferenceManager.selectedTextRatingReminderDate = Date().addDays(28)
        }
    }

    private fun showRatingPopup() {
        // The result comes back to reviewLauncher, which rebuilds the rating cell.
        reviewLauncher.launch(Intent(context, ReviewActivity::class.java))
    }

    companion object {
        /**
         * Stores the id under "leapId", the key every read in this page uses.
         */
        fun newInstance(leapId: Int): CurrentWeekPageFragment {
            val fragment = CurrentWeekPageFragment()

            val bundle = Bundle()
            bundle.putInt("leapId", leapId)

            fragment.arguments = bundle

            return fragment
        }
    }
}
