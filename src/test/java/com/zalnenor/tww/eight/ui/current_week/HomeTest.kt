/*
 * Robolectric tests of the app's home, MainActivity's current-week screen, and the screens and
 * dialogs it leads to. Most tests prepare the host with AppStarter or the backend with
 * AccountTestHost, store a selected baby, and may install the package that ownPaidApp adds.
 * startHome then runs the starter and builds MainActivity, waiting until the resumed leap page
 * shows a title. The helpers find the week fragment, its resumed page, and dialog fragments by
 * type in the activity's fragment manager. The tests then click through leap pages, sections,
 * tips, playtime, ratings, video, leap and subscription dialogs, the baby's photo, account
 * takeover, and partner invites.
 */
package com.zalnenor.tww.eight.ui.current_week

import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalnenor.tww.eight.ui.account.account_settings.AccountSettingsActivity
import com.zalnenor.tww.eight.ui.backup.BackupActivity
import com.zalnenor.tww.eight.ui.community.CommunityInterviewsFragment
import com.zalnenor.tww.eight.ui.community.CommunityPollsFragment
import com.zalnenor.tww.eight.ui.community.forum.ForumActivity
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport
import com.zalnenor.tww.eight.ui.configuration.MainTab
import com.zalnenor.tww.eight.ui.diary.overview.DiaryOverviewFragment
import com.zalnenor.tww.eight.ui.extras.ExtrasListFragment
import com.zalnenor.tww.eight.ui.settings.SupportActivity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.datastore.generated.model.SubscriptionRenewStatus
import com.google.firebase.functions.FirebaseFunctions
import com.squareup.picasso.PicassoProvider
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.AppStarter
import com.zalnenor.tww.eight.NoUncaughtExceptions
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.db.dao.CloudUserDao
import com.zalnenor.tww.eight.db.dao.DiaryDao
import com.zalnenor.tww.eight.db.dao.PlaytimeDao
import com.zalnenor.tww.eight.managers.ImageManager
import com.zalnenor.tww.eight.managers.LeapsBlockManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.managers.UserManager
import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.models.LeapBlockType
import com.zalnenor.tww.eight.models.amplify_models.CloudSharedUserData
import com.zalnenor.tww.eight.models.amplify_models.CloudUser
import com.zalnenor.tww.eight.models.diary.Diary
import com.zalnenor.tww.eight.network.amplify.AuthWrapper
import com.zalnenor.tww.eight.ui.MainActivity
import com.zalnenor.tww.eight.ui.account.AccountTestHost
import com.zalnenor.tww.eight.ui.account.login_create_account.AccountInUseDialog
import com.zalnenor.tww.eight.ui.dialog.BottomFullAccessFragment
import com.zalnenor.tww.eight.ui.leap.LeapBlockDialogFragment
import com.zalnenor.tww.eight.ui.onboarding.InAppPurchaseCampaignActivity
import com.zalnenor.tww.eight.ui.playtime.CurrentWeekPlaytimeAdapter
import com.zalnenor.tww.eight.ui.playtime.PlaytimeDialogFragment
import com.zalnenor.tww.eight.ui.review.ReviewActivity
import com.zalnenor.tww.eight.ui.splash.SplashActivity
import com.zalnenor.tww.eight.ui.splash.SplashViewModel.Navigation
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Both getters resolve on each access, so they follow the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val preferences get() = app.component.get(SharedPreferenceManager::class.java)

    @get:Rule
    val noUncaughtExceptions = NoUncaughtExceptions()

    /** Amplify's user pool lives for the JVM: the next test starts signed out. */
    @After
    fun signOut() {
        runBlocking { app.component.get(AuthWrapper::class.java).signOut() }
    }

    /**
     * The same polling as the forum helper, but with a 10 second limit and a fixed failure
     * message.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not met in time", condition())
    }

    /** A baby 60 days old is in leap 2 (days 52 to 80). */
    private fun storeBaby(daysOld: Int = 60, lastAnnouncedLeap: Int? = null) = runBlocking {
        // The due date is set daysOld days and one hour (3,600,000 ms) before now, so the age
        // falls past a day boundary rather than exactly on it.
        app.component.get(BabyDao::class.java).insertBaby(
            Baby(
                name = "Mia", dueDate = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysOld.toLong()) - 3_600_000,
                isSelected = true, isShared = null, isLegacy = false, lastViewedLeapAnnouncement = lastAnnouncedLeap
            )
        )
    }

    private fun ownPaidApp() {
        // Installs a package entry with a first install time. Tests that expect full access call
        // this, and the test expecting the full-access sheet does not.
        shadowOf(app.packageManager).installPackage(
            PackageInfo().apply { packageName = "org.twisevictory.apps"; firstInstallTime = 1L }
        )
    }

    /** Starts the app and opens the screen its decision leads to. */
    private fun startHome(beforeHome: () -> Unit = {}): MainActivity {
        val started = AppStarter.start()
        // Takes the activity the starter launched. If none was launched, it falls back to a plain
        // MainActivity intent.
        val intent = shadowOf(app).nextStartedActivity ?: Intent(app, MainActivity::class.java)
        // The intent's target is checked only when the starter decided on Main.
        if (started.decision == Navigation.Main) assertEquals(MainActivity::class.java.name, intent.component?.className)
        // Runs after the starter but before the activity is built, so tests can seed preferences
        // or data that the home reads when it first loads.
        beforeHome()
        // Robolectric creates no content providers from the manifest; Picasso takes its context from its one.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // A separate activity is built on each call, so calling startHome twice in one test gives
        // a second home over the same stored data.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor { currentPage(activity)?.isBindingAlive() == true && currentPage(activity)?.binding?.leapTitle?.text?.isNotEmpty() == true }
        return activity
    }

    /**
     * first() throws if the current-week fragment is not attached, for example after another
     * section was opened.
     */
    private fun weekFragment(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CurrentWeekFragment>().first()

    /**
     * Several page fragments can be attached at once. Only the resumed one is taken as the shown
     * page.
     */
    private fun currentPage(activity: MainActivity): CurrentWeekPageFragment? =
        weekFragment(activity).childFragmentManager.fragments
            .filterIsInstance<CurrentWeekPageFragment>().firstOrNull { it.isResumed }

    /**
     * Returns null when no dialog of that type is attached to the activity's fragment manager.
     */
    private inline fun <reified T : DialogFragment> shownDialog(activity: MainActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun homeOpensAtTheLeapForTheBabysAgeAndSwipesToTheNextLeap() {
        AppStarter.prepareHost()
        storeBaby()
        ownPaidApp()

        val activity = startHome()
        val page = currentPage(activity)!!.binding

        // Pages are indexed from zero by leap, so the 60-day baby in leap 2 opens at item 1, and
        // item 2 below is leap 3.
        assertEquals(1, weekFragment(activity).binding.viewPager.currentItem)
        assertEquals(app.getString(R.string.leap_2_title), page.leapTitle.text.toString())
        assertEquals(app.getString(R.string.leap_x, 2), page.leapSubtitle.text.toString())
        // The description string carries a [NAME] placeholder that the page fills with the baby's
        // name.
        assertEquals(app.getString(R.string.home_leap2_fussy_block_1_desc).replace("[NAME]", "Mia"), page.aboutDesc.text.toString())
        assertEquals(View.VISIBLE, page.videoLayout.visibility)

        weekFragment(activity).binding.viewPager.currentItem = 2
        waitFor { currentPage(activity)?.binding?.leapTitle?.text?.toString() == app.getString(R.string.leap_3_title) }
    }

    @Test
    fun theBarOpensEachSectionAndTheScreensTheyLeadTo() {
        AppStarter.prepareHost()
        storeBaby()
        ownPaidApp()
        val activity = startHome()
        // Switches the main tab, runs the queued transaction, and returns what now fills the main
        // container.
        fun open(tab: MainTab): Fragment {
            activity.showTab(tab)
            shadowOf(Looper.getMainLooper()).idle()
            return activity.supportFragmentManager.findFragmentById(R.id.main_container)!!
        }
        // nextStartedActivity removes the intent it returns, so each call reports only the
        // activity started by this click, or null.
        fun clickOpens(view: View) = view.performClick().let { shadowOf(app).nextStartedActivity?.component?.className }

        weekFragment(activity).binding.settingsIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The settings icon puts settings into the main container. Its first three children open
        // account settings, support and backup, in that order.
        val settings = activity.supportFragmentManager.findFragmentById(R.id.main_container)!!.requireView() as ViewGroup
        assertEquals(AccountSettingsActivity::class.java.name, clickOpens(settings.getChildAt(0)))
        assertEquals(SupportActivity::class.java.name, clickOpens(settings.getChildAt(1)))
        assertEquals(BackupActivity::class.java.name, clickOpens(settings.getChildAt(2)))
        assertTrue(open(MainTab.Diary) is DiaryOverviewFragment)
        assertTrue(open(MainTab.Extras) is ExtrasListFragment)
        val community = open(MainTab.Community)
        val communityList = { community.childFragmentManager.findFragmentById(R.id.community_container) }
        assertTrue(communityList() is CommunityInterviewsFragment)
        // The community view's first child is a row of buttons. Index 1 swaps the embedded list to
        // polls, and index 2 starts ForumActivity.
        val buttons = (community.requireView() as ViewGroup).getChildAt(0) as ViewGroup
        buttons.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(communityList() is CommunityPollsFragment)
        assertEquals(ForumActivity::class.java.name, clickOpens(buttons.getChildAt(2)))
        assertTrue(open(MainTab.CurrentWeek) is CurrentWeekFragment)
    }

    @Test
    fun readMoreShowsTheLeapsBlocksAndTipsOpenWithFullAccess() {
        AppStarter.prepareHost()
        storeBaby()
        ownPaidApp()
        val activity = startHome()
        val page = currentPage(activity)!!.binding

        page.aboutContinue.performClick()
        waitFor { shownDialog<LeapBlockDialogFragment>(activity)?.view != null }
        val blocks = shownDialog<LeapBlockDialogFragment>(activity)!!.requireView()
            .findViewById<RecyclerView>(R.id.recycler_view)!!.adapter!!
        // The dialog must list as many items as the block manager holds for leap 2's information
        // blocks, and there must be at least one.
        val expected = app.component.get(LeapsBlockManager::class.java).getLeapBlocks(2, LeapBlockType.INFORMATION)
        assertTrue(expected.isNotEmpty())
        assertEquals(expected.size, blocks.itemCount)
        shownDialog<LeapBlockDialogFragment>(activity)!!.dismiss()
        waitFor { shownDialog<LeapBlockDialogFragment>(activity) == null }

        page.tipsToGuideContinue.performClick()
        waitFor { shownDialog<LeapBlockDialogFragment>(activity) != null }
        // Because the package is installed, tips open the block dialog and no full-access sheet
        // appears.
        assertTrue(shownDialog<BottomFullAccessFragment>(activity) == null)
    }

    @Test
    fun withoutFullAccessTipsAndExperienceShowTheFullAccessSheet() {
        AppStarter.prepareHost()
        storeBaby()
        val activity = startHome()
        val page = currentPage(activity)!!.binding

        // Without the installed package, the experience card shows the full-access sheet instead
        // of the block dialog.
        page.leapExperienceContinue.performClick()
        waitFor { shownDialog<BottomFullAccessFragment>(activity)?.view != null }
        assertTrue(shownDialog<LeapBlockDialogFragment>(activity) == null)

        shownDialog<BottomFullAccessFragment>(activity)!!.requireView().findViewById<View>(R.id.full_access_button)!!.performClick()
        val offer = shadowOf(activity).nextStartedActivity
        assertEquals(InAppPurchaseCampaignActivity::class.java.name, offer.component?.className)
        // The default passed is true, so only an explicit false extra passes.
        assertFalse(offer.getBooleanExtra("fromLogin", true))
        waitFor { shownDialog<BottomFullAccessFragment>(activity) == null }
    }

    @Test
    fun aPlaytimeGameMarkedPlayedIsStoredAndCounted() {
        AppStarter.prepareHost()
        storeBaby()
        ownPaidApp()
        val activity = startHome()
        val list = currentPage(activity)!!.binding.recyclerViewPlaytime
        waitFor { list.adapter is CurrentWeekPlaytimeAdapter && list.findViewHolderForAdapterPosition(0) != null }
        // The leap 2 page shows two playtime games.
        assertEquals(2, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { shownDialog<PlaytimeDialogFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.recycler)
            ?.findViewHolderForAdapterPosition(0) != null }
        val dialog = shownDialog<PlaytimeDialogFragment>(activity)!!
        dialog.requireView().findViewById<RecyclerView>(R.id.recycler)!!.findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.selected_container)!!.performClick()
        val babyId = runBlocking { app.component.get(BabyDao::class.java).getSelectedBaby()!!.id }
        // The DAO is polled until exactly one play is stored for the selected baby.
        waitFor { runBlocking { app.component.get(PlaytimeDao::class.java).getPlays(babyId) }.size == 1 }
        dialog.dismiss()

        // After the dialog closes, the first game's title must end with the play count (1/3).
        waitFor {
            list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.title)
                ?.text?.toString()?.endsWith("(1/3)") == true
        }
    }

    @Test
    fun aStarRatingIsPostedThroughTheFunctions() {
        AppStarter.prepareHost()
        storeBaby()
        ownPaidApp()
        val activity = startHome()
        val page = currentPage(activity)!!.binding
        assertEquals(View.VISIBLE, page.ratingLayoutA.visibility)
        // Clears the reviews already recorded, so only posts caused by this rating are inspected.
        FirebaseFunctions.getInstance().postedReviews.clear()

        // Setting the rating alone triggers the post, with no button click. The same rating is
        // also saved in preferences.
        page.ratingBar.rating = 4f

        waitFor { FirebaseFunctions.getInstance().postedReviews.isNotEmpty() }
        val review = FirebaseFunctions.getInstance().postedReviews.last()["review"] as Map<*, *>
        assertEquals(4.0, (review["rating"] as Number).toDouble(), 0.0)
        assertEquals(4, preferences.selectedStarRating)
    }

    @Test
    fun theTextCellOpensTheReviewScreenWhoseSendPostsTheReviewAndLaterHidesTheCellFor28Days() {
        AppStarter.prepareHost()
        storeBaby()
        ownPaidApp()
        // A stored five-star rating before the home loads makes layout B show instead of the
        // rating bar.
        val activity = startHome { preferences.selectedStarRating = 5 }
        val page = currentPage(activity)!!.binding
        assertEquals(View.VISIBLE, page.ratingLayoutB.visibility)

        page.ratingLayoutBDescribe.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ReviewActivity::class.java.name, intent.component?.className)
        val review = Robolectric.buildActivity(ReviewActivity::class.java, intent).setup().get()
        // Cleared after the review screen is built, so only the send below counts.
        FirebaseFunctions.getInstance().postedReviews.clear()
        review.findViewById<EditText>(R.id.review_text)!!.setText("Lovely app")
        review.findViewById<View>(R.id.btn_send)!!.performClick()
        waitFor { FirebaseFunctions.getInstance().postedReviews.isNotEmpty() }
        val posted = FirebaseFunctions.getInstance().postedReviews.last()["review"] as Map<*, *>
        assertEquals("Lovely app", posted["text"])
        assertEquals(5.0, (posted["rating"] as Number).toDouble(), 0.0)
        assertTrue(review.isFinishing)
        // Sending also sets the don't-remind flag, which is reset next, so the later click is seen
        // to hide the cell on its own.
        assertTrue(preferences.selectedTextRatingDontRemind)
        // Undone, so that "later" is seen to hide the cell on its own.
        preferences.selectedTextRatingDontRemind = false

        page.ratingLayoutBBtnLater.performClick()
        assertEquals(View.GONE, page.ratingLayoutB.visibility)
        // The reminder lies 28 days ahead less the few milliseconds since the click. Adding one
        // minute before truncating keeps the result at 28 instead of 27.
        val days = TimeUnit.MILLISECONDS.toDays(preferences.selectedTextRatingReminderDate!!.time - Date().time + 60_000)
        assertEquals(28L, days)
        // The view model from the component graph must also report no review cell.
        assertEquals(null, app.component.get(CurrentWeekViewModel::class.java).reviewCellType)
    }

    @Test
    fun theVideoCardOpensTheLeapsVideo() {
        AppStarter.prepareHost()
        storeBaby()
        ownPaidApp()
        val activity = startHome()
        val play = currentPage(activity)!!.binding.videoLayout.btnPlay
        waitFor { play.visibility == View.VISIBLE && play.isEnabled }

        play.performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, intent.component?.className)
        // The intent carries leap 2's video URL string under the activity's URL extra.
        assertEquals(app.getString(R.string.home_leap2_fussy_block_1_video_url), intent.getStringExtra(VideoActivity.EXTRA_URL))
    }

    @Test
    fun theLeapFinishedDialogShowsOncePerLeap() {
        AppStarter.prepareHost()
        // The baby is in leap 2 but last saw leap 1's announcement, so the finished-leap dialog is
        // due.
        storeBaby(lastAnnouncedLeap = 1)
        ownPaidApp()

        val activity = startHome()
        waitFor { shownDialog<LeapFinishedDialogFragment>(activity) != null }
        // Showing the dialog stores leap 2 as announced, so the second home below shows none.
        waitFor { runBlocking { app.component.get(BabyDao::class.java).getSelectedBaby()!!.lastViewedLeapAnnouncement } == 2 }

        val again = startHome()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shownDialog<LeapFinishedDialogFragment>(again) == null)
    }

    @Test
    fun theSubscriptionWillExpireWarningShowsForASubscriptionEndingWithin7Days() {
        AppStarter.prepareHost()
        storeBaby()
        ownPaidApp()
        // Formats dates as UTC timestamps ending in Z, the form the cloud user's expiration date
        // is given in.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val activity = startHome {
            runBlocking {
                val babyId = app.component.get(BabyDao::class.java).getSelectedBaby()!!.id
                // A diary entry for leap 2, dated now, is stored alongside the cloud user before
                // the home loads.
                app.component.get(DiaryDao::class.java).insertDiary(Diary(leapId = 2, babyId = babyId, dateInMillis = Date().time))
                app.component.get(CloudUserDao::class.java).insertUser(cloudUser(
                    CloudSharedUserData(
                        subscribed = true,
                        expirationDate = format.format(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(5))),
                        purchases = "yearly", owner = null,
                        subscriptionStatus = SubscriptionRenewStatus.WILL_NOT_RENEW, version = 1
                    )
                ))
            }
            // The warning is allowed explicitly before the home opens.
            preferences.setCanShowSubscriptionWillExpire(true)
        }

        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The expiry is five days ahead. The message is accepted with either 4 or 5 days,
        // depending on how the remaining time is rounded.
        assertTrue(message, message == app.getString(R.string.subscription_will_expire, 4) ||
            message == app.getString(R.string.subscription_will_expire, 5))
        // Showing the warning records when it was shown.
        assertFalse(preferences.lastDateSubscriptionWillExpireShown == null)
    }

    @Test
    fun theBabysPhotoFromOnboardingShowsOnTheHome() {
        // Uses the backend host rather than prepareHost, because this test signs users up.
        AccountTestHost.installBackend()
        storeBaby()
        val baby = runBlocking { app.component.get(BabyDao::class.java).getSelectedBaby()!! }
        // Stored as onboarding's picture step stores it.
        app.component.get(ImageManager::class.java).saveImage(Bitmap.createBitmap(12, 7, Bitmap.Config.ARGB_8888), baby.imageFileName)
        AccountTestHost.signUp("ida@example.com")

        val image = weekFragment(startHome()).binding.babyProfileImage

        // The 12 by 7 size identifies the saved bitmap, so a match shows the stored image rather
        // than some other drawable.
        waitFor { (image.drawable as? BitmapDrawable)?.bitmap?.let { it.width == 12 && it.height == 7 } == true }

        // After a log-out, the next baby onboarded has no photo: the placeholder shows, not the last baby's.
        AccountTestHost.signOut()
        storeBaby()
        AccountTestHost.signUp("eve@example.com")
        val next = weekFragment(startHome()).binding.babyProfileImage
        // The drawable must come from the placeholder resource, not from the earlier baby's file.
        waitFor { shadowOf(next.drawable).createdFromResId == R.drawable.ic_profile_placeholder_circle }
    }

    @Test
    fun anAccountTakenByAnotherDeviceIsKeptHereOrLoggedOutFromTheHome() {
        AccountTestHost.installBackend()
        storeBaby()
        AccountTestHost.signUp("dan@example.com")
        val token = AccountTestHost.accessToken()
        fun anotherDeviceTakesTheAccount() {
            // Sets another device as the account's device, straight at the backend.
            AccountTestHost.backendCall("PATCH", "user", token, """{"device":{"deviceId":"tablet-1","deviceName":"Tablet"}}""")
            // The app's copy is fetched again, as after a new start.
            runBlocking { app.component.get(UserManager::class.java).getCachedUserData(true) }
        }
        fun accountInUse(activity: MainActivity): View {
            // The account-in-use dialog is a child of the week fragment, found by its tag.
            waitFor { weekFragment(activity).childFragmentManager.findFragmentByTag(AccountInUseDialog.TAG)?.view != null }
            return weekFragment(activity).childFragmentManager.findFragmentByTag(AccountInUseDialog.TAG)!!.requireView()
        }
        fun serverDevice() = AccountTestHost.backendCall("GET", "user", token).getAsJsonObject("user").getAsJsonObject("device").get("deviceId").asString

        anotherDeviceTakesTheAccount()
        val dialog = accountInUse(startHome())
        // The dialog names the other device by the name sent in the PATCH.
        assertEquals(app.getString(R.string.account_in_use_body, "Tablet"), dialog.findViewById<TextView>(R.id.body1)!!.text.toString())
        dialog.findViewById<View>(R.id.confirm_button)!!.performClick()
        // Confirming keeps the account here: the server's device id becomes this device's id from
        // preferences.
        waitFor { serverDevice() == preferences.deviceID }

        anotherDeviceTakesTheAccount()
        val home = startHome()
        // Cancelling logs out. The home finishes and opens the splash, the local babies are
        // deleted, and the server keeps the other device.
        accountInUse(home).findViewById<View>(R.id.cancel_button)!!.performClick()
        waitFor { home.isFinishing }
        assertEquals(SplashActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
        assertTrue(runBlocking { app.component.get(BabyDao::class.java).getAllBabies() }.isEmpty())
        assertEquals("tablet-1", serverDevice())
    }

    @Test
    fun theOwnerIsToldOnceThatThePartnerAcceptedTheInvite() {
        AccountTestHost.installBackend()
        // The partner account is made first, and its token is kept for the link call after signing
        // out.
        AccountTestHost.signUp("ben@example.com")
        val partnerToken = AccountTestHost.accessToken()
        AccountTestHost.signOut()
        storeBaby()
        AccountTestHost.signUp("ann@example.com")
        val userManager = app.component.get(UserManager::class.java)
        // The owner's share code is read from the cached user data; the partner then links with it
        // at the backend.
        val code = runBlocking { userManager.getCachedUserData()!!.user.shareCode!! }
        AccountTestHost.backendCall("POST", "user/partner/link", partnerToken, """{"shareCode":"$code"}""")
        // Refreshing the cache makes the home see the accepted invite.
        runBlocking { userManager.getCachedUserData(true) }

        startHome()
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The message names the partner's email.
        assertEquals(app.getString(R.string.home_invite_accepted, "ben@example.com"), message)
        ShadowDialog.getLatestDialog().dismiss()
        // Dismissing clears the invite marker on the server, and the wait ends once that field is
        // JSON null.
        waitFor { AccountTestHost.backendCall("GET", "user", AccountTestHost.accessToken()).getAsJsonObject("user").get("showInviteAcceptedWith").isJsonNull }

        startHome()
        shadowOf(Looper.getMainLooper()).idle()
        // The latest dialog is still the one dismissed above, so a new invite dialog would make
        // this fail.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // The partner, who entered the code, is told nothing on this device's home.
        AccountTestHost.signOut()
        storeBaby()
        // The partner signs in on the same device with a baby stored, and no invite dialog may
        // show.
        ForumTestSupport.signIn("ben@example.com")
        startHome()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * Builds a cloud user holding only a name and the given shared data, with every other field
     * null.
     */
    private fun cloudUser(shared: CloudSharedUserData) = CloudUser(
        name = "Ann", receipt = null, partner = null, invitedPartner = null, owner = null, device = null,
        userChildren = null, sharedUserData = shared, forumAcceptedRules = null, forumSelectedTopics = null,
        interviewStates = null, pollStates = null, surveyStates = null, language = null,
        showInviteAcceptedWith = null, originalAppUser = null, shareCode = null, didJoinUserPanel = null
    )
}
