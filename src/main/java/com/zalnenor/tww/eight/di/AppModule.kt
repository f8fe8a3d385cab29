/*
 * Dagger module that wires the app's object graph. Most providers take a concrete implementation
 * that Dagger builds elsewhere and hand it back as its interface. The rest construct objects by
 * hand from injected parts or from platform singletons: SharedPreferences files, Firebase
 * instances, Amplify categories and a Moshi instance with custom adapters. Several providers
 * depend on each other through these bindings. For example, UserManager needs AuthWrapper, and
 * building AuthWrapper configures Amplify. Four providers touch Amplify categories, and each calls
 * configureAmplify first. Because that call can run several times, it ignores the exception
 * Amplify raises once it is already configured.
 */
package com.zalnenor.tww.eight.di

import android.app.Application
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.print.PdfPrintHelper
import android.print.PdfPrintHelperImpl

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.amplifyframework.analytics.pinpoint.AWSPinpointAnalyticsPlugin
import com.amplifyframework.api.aws.AWSApiPlugin
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.s3.AWSS3StoragePlugin
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.zalnenor.tww.eight.db.AppDatabase
import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.db.dao.CloudUserDao
import com.zalnenor.tww.eight.db.dao.CommunityInteractionDao
import com.zalnenor.tww.eight.db.dao.DiaryDao
import com.zalnenor.tww.eight.db.dao.PlaytimeDao
import com.zalnenor.tww.eight.db.dao.ToyDao
import com.zalnenor.tww.eight.managers.AccessManager
import com.zalnenor.tww.eight.managers.AccessManagerImpl
import com.zalnenor.tww.eight.managers.AppReferrerService
import com.zalnenor.tww.eight.managers.AppReferrerServiceImpl
import com.zalnenor.tww.eight.managers.AudioManager
import com.zalnenor.tww.eight.managers.AudioManagerImpl
import com.zalnenor.tww.eight.managers.BabyManager
import com.zalnenor.tww.eight.managers.BabyManagerImpl
import com.zalnenor.tww.eight.managers.BabyMonitorManager
import com.zalnenor.tww.eight.managers.BabyMonitorManagerImpl
import com.zalnenor.tww.eight.managers.BackupManager
import com.zalnenor.tww.eight.managers.BackupManagerImpl
import com.zalnenor.tww.eight.managers.BillingManager
import com.zalnenor.tww.eight.managers.BillingManagerImpl
import com.zalnenor.tww.eight.managers.BookChaptersManager
import com.zalnenor.tww.eight.managers.BookChaptersManagerImpl
import com.zalnenor.tww.eight.managers.CalendarEventManager
import com.zalnenor.tww.eight.managers.CalendarEventManagerImpl
import com.zalnenor.tww.eight.managers.DeepLinksManager
import com.zalnenor.tww.eight.managers.DeepLinksManagerImpl
import com.zalnenor.tww.eight.managers.DeleteManager
import com.zalnenor.tww.eight.managers.DeleteManagerImpl
import com.zalnenor.tww.eight.managers.DiaryDataStore
import com.zalnenor.tww.eight.managers.DiaryDataStoreImpl
import com.zalnenor.tww.eight.managers.DiaryManager
import com.zalnenor.tww.eight.managers.DiaryManagerImpl
import com.zalnenor.tww.eight.managers.DownloadManager
import com.zalnenor.tww.eight.managers.DownloadManagerImpl
import com.zalnenor.tww.eight.managers.FileManager
import com.zalnenor.tww.eight.managers.FileManagerImpl
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManagerImpl
import com.zalnenor.tww.eight.managers.FirebaseApiManager
import com.zalnenor.tww.eight.managers.FirebaseApiManagerImpl
import com.zalnenor.tww.eight.managers.FirebaseRemoteConfigManager
import com.zalnenor.tww.eight.managers.FirebaseRemoteConfigManagerImpl
import com.zalnenor.tww.eight.managers.FlavorManager
import com.zalnenor.tww.eight.managers.FlavorManagerImpl
import com.zalnenor.tww.eight.managers.ForumManager
import com.zalnenor.tww.eight.managers.ForumManagerImpl
import com.zalnenor.tww.eight.managers.GoldenTicketManager
import com.zalnenor.tww.eight.managers.GoldenTicketManagerImpl
import com.zalnenor.tww.eight.managers.ImageManager
import com.zalnenor.tww.eight.managers.ImageManagerImpl
import com.zalnenor.tww.eight.managers.LeapsBlockManager
import com.zalnenor.tww.eight.managers.LeapsBlockManagerImpl
import com.zalnenor.tww.eight.managers.LeapsManager
import com.zalnenor.tww.eight.managers.LeapsManagerImpl
import com.zalnenor.tww.eight.managers.LegacyDiaryManager
import com.zalnenor.tww.eight.managers.LegacyDiaryManagerImpl
import com.zalnenor.tww.eight.managers.LocalNotificationsManager
import com.zalnenor.tww.eight.managers.LocalNotificationsManagerImpl
import com.zalnenor.tww.eight.managers.LocaleManager
import com.zalnenor.tww.eight.managers.LocaleManagerImpl
import com.zalnenor.tww.eight.managers.Logging
import com.zalnenor.tww.eight.managers.LoginCreateAccountManager
import com.zalnenor.tww.eight.managers.LoginCreateAccountManagerImpl
import com.zalnenor.tww.eight.managers.NewBillingManager
import com.zalnenor.tww.eight.managers.NewBillingManagerImpl
import com.zalnenor.tww.eight.managers.PaidAppManager
import com.zalnenor.tww.eight.managers.PaidAppManagerImpl
import com.zalnenor.tww.eight.managers.PlaylistManager
import com.zalnenor.tww.eight.managers.PlaylistManagerImpl
import com.zalnenor.tww.eight.managers.PlaytimeManager
import com.zalnenor.tww.eight.managers.PlaytimeManagerImpl
import com.zalnenor.tww.eight.managers.RemoteNotificationsManager
import com.zalnenor.tww.eight.managers.RemoteNotificationsManagerImpl
import com.zalnenor.tww.eight.managers.SessionTokenHolder
import com.zalnenor.tww.eight.managers.SessionTokenHolderImpl
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManagerImpl
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManagerImpl
import com.zalnenor.tww.eight.managers.TagManager
import com.zalnenor.tww.eight.managers.TagManagerImpl
import com.zalnenor.tww.eight.managers.UserManager
import com.zalnenor.tww.eight.managers.UserManagerImpl
import com.zalnenor.tww.eight.models.pdf.PDFAssetServer
import com.zalnenor.tww.eight.models.pdf.PDFAssetServerImpl
import com.zalnenor.tww.eight.models.pdf.PdfDiaryManager
import com.zalnenor.tww.eight.models.pdf.PdfDiaryManagerImpl
import com.zalnenor.tww.eight.network.ActivityFeedItemAdapter
import com.zalnenor.tww.eight.network.AwsDiaryPictureListAdapter
import com.zalnenor.tww.eight.network.BabyAdapter
import com.zalnenor.tww.eight.network.BannedFailureAdapter
import com.zalnenor.tww.eight.network.OffsetDateTimeAdapter
import com.zalnenor.tww.eight.network.UpdateDiaryResponseAdapter
import com.zalnenor.tww.eight.network.amplify.AmplifyStorageWrapper
import com.zalnenor.tww.eight.network.amplify.AmplifyStorageWrapperImpl
import com.zalnenor.tww.eight.network.amplify.AuthWrapper
import com.zalnenor.tww.eight.network.amplify.FirebaseDynamicLinksWrapper
import com.zalnenor.tww.eight.network.amplify.FirebaseDynamicLinksWrapperImpl
import com.zalnenor.tww.eight.network.amplify.ForumApi
import com.zalnenor.tww.eight.network.amplify.ForumApiImpl
import com.zalnenor.tww.eight.network.amplify.RemoteImageResolver
import com.zalnenor.tww.eight.network.amplify.RemoteImageResolverImpl
import com.zalnenor.tww.eight.network.amplify.TaskExecutor
import com.zalnenor.tww.eight.network.amplify.UserApi
import com.zalnenor.tww.eight.network.amplify.UserApiImpl
import com.zalnenor.tww.eight.network.community.CommunityAPI
import com.zalnenor.tww.eight.network.community.CommunityAPIImpl
import com.zalnenor.tww.eight.network.community.CommunityRepository
import com.zalnenor.tww.eight.network.community.CommunityRepositoryImpl
import com.zalnenor.tww.eight.network.community.YoutubeAPI
import com.zalnenor.tww.eight.network.community.YoutubeAPIImpl
import com.zalnenor.tww.eight.ui.backup.GoogleServicesManager
import com.zalnenor.tww.eight.ui.backup.GoogleServicesManagerImpl
import com.zalnenor.tww.eight.ui.configuration.TabsProvider
import com.zalnenor.tww.eight.ui.configuration.monitor.TabsProviderImpl
import com.zalnenor.tww.eight.util.InputValidator
import com.zalnenor.tww.eight.util.InputValidatorImpl
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

@Module
class AppModule {

    /**
     * Every Context injected through this module is the Application, never an Activity, so
     * singletons that keep it can outlive any screen.
     */
    @Provides
    @Singleton
    internal fun provideContext(application: Application): Context {
        return application
    }

    @Provides
    @Singleton
    internal fun provideLeapsManager(leapsManager: LeapsManagerImpl): LeapsManager {
        return leapsManager
    }

    @Provides
    @Singleton
    internal fun provideBabyManager(babyManager: BabyManagerImpl): BabyManager {
        return babyManager
    }

    /**
     * A default-configured Gson shared by the preference managers and the remote config manager,
     * so all of them serialise with the same settings.
     */
    @Provides
    @Singleton
    internal fun provideGson(): Gson {
        return Gson()
    }

    /**
     * Binds the app's analytics wrapper interface; the raw FirebaseAnalytics instance is provided
     * separately below.
     */
    @Provides
    @Singleton
    internal fun provideFirebase(firebaseAnalyticsManagerImpl: FirebaseAnalyticsManagerImpl): FirebaseAnalyticsManager {
        return firebaseAnalyticsManagerImpl
    }

    /**
     * Built from the application Context bound above.
     */
    @Provides
    @Singleton
    internal fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    /**
     * Combines three stores into one manager: a plain file, a second plain file whose name marks
     * it as backed up, and the encrypted store. The encrypted store arrives as the only
     * unqualified SharedPreferences binding in this module, so adding another unqualified
     * SharedPreferences provider would clash with it.
     */
    @Provides
    @Singleton
    internal fun provideSharedPreferenceManager(
        gson: Gson,
        context: Context,
        encryptedSharedPreferences: SharedPreferences
    ): SharedPreferenceManager {
        // These file names locate data already written on the device. getSharedPreferences creates
        // an empty file for a name it has not seen, so a renamed file would start empty instead of
        // failing.
        val sharedPreferences = context.getSharedPreferences("tww_sleep_prefs", MODE_PRIVATE)
        val sharedPreferencesBacked =
            context.getSharedPreferences("tww_sleep_prefs_backed_up", MODE_PRIVATE)
        return SharedPreferenceManagerImpl(
            gson,
            sharedPreferences,
            sharedPreferencesBacked,
            encryptedSharedPreferences
        )
    }

    @Provides
    @Singleton
    internal fun provideEncryptedSharedPreferences(context: Context): SharedPreferences {
        return getEncryptedSharedPreferences(context)
    }

    /**
     * A local create() function holds the fixed arguments, so the first attempt and the retry open
     * the same file with the same key and schemes.
     */
    private fun getEncryptedSharedPreferences(context: Context): SharedPreferences {
        // Fetches the master key from the Android Keystore under the library's default alias,
        // creating it on first use. If that key no longer matches the stored data, create() below
        // fails.
        val masterKeys = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // Pref names use AES256_SIV, which is deterministic, so the same key name always encrypts
        // to the same stored name and lookups work. Values use AES256_GCM.
        fun create() = EncryptedSharedPreferences.create(
            "tww_sleep_encrypted_prefs",
            masterKeys,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        // apply() writes to disk later but clears the in-memory instance at once. The retry
        // obtains that same cached instance by file name, so it sees the emptied store. All
        // previously encrypted values are lost on this path.
        try {
            return create()
        } catch (exception: Exception) {
            // Unreadable encrypted store: wipe it and try again
            context.getSharedPreferences("tww_sleep_encrypted_prefs", MODE_PRIVATE).edit().clear()
                .apply()
            // Opens the now-empty file once more; a second failure reaches the caller.
            return create()
        }
    }

    @Provides
    @Singleton
    internal fun provideImageManager(imageManagerImpl: ImageManagerImpl): ImageManager {
        return imageManagerImpl
    }

    /**
     * Logging is constructed directly and shared by the API clients, the repositories and the
     * remote config manager.
     */
    @Provides
    @Singleton
    internal fun provideLogging(): Logging {
        return Logging()
    }

    @Provides
    @Singleton
    internal fun provideFileManager(fileManagerImpl: FileManagerImpl): FileManager {
        return fileManagerImpl
    }

    @Provides
    @Singleton
    internal fun provideCalendarEventManager(calendarEventManagerImpl: CalendarEventManagerImpl): CalendarEventManager {
        return calendarEventManagerImpl
    }

    @Provides
    @Singleton
    internal fun provideDiaryManager(diaryManagerImpl: DiaryManagerImpl): DiaryManager {
        return diaryManagerImpl
    }

    /**
     * Any unqualified CoroutineContext injected from this graph runs on the Default pool, not the
     * main thread. Code that updates UI must switch context itself.
     */
    @Provides
    @Singleton
    internal fun provideCoroutineContext(): CoroutineContext {
        return Dispatchers.Default
    }

    @Provides
    @Singleton
    internal fun provideLeapsBlockManager(leapsBlockManager: LeapsBlockManagerImpl): LeapsBlockManager {
        return leapsBlockManager
    }

    @Provides
    @Singleton
    internal fun provideTagManager(tagManager: TagManagerImpl): TagManager {
        return tagManager
    }

    /**
     * The old BillingManager and NewBillingManager are separate bindings with separate instances.
     * PaidAppManager below takes the old one; UserManager takes the new one.
     */
    @Provides
    @Singleton
    internal fun provideBillingManager(billingManager: BillingManagerImpl): BillingManager {
        return billingManager
    }

    @Provides
    @Singleton
    internal fun provideNewBillingManager(billingManager: NewBillingManagerImpl): NewBillingManager {
        return billingManager
    }

    @Provides
    @Singleton
    internal fun provideAudioManager(audioManagerImpl: AudioManagerImpl): AudioManager {
        return audioManagerImpl
    }

    @Provides
    @Singleton
    internal fun provideBookChaptersManager(bookChaptersManager: BookChaptersManagerImpl): BookChaptersManager {
        return bookChaptersManager
    }

    @Provides
    @Singleton
    internal fun providePlaylistManager(playlistManager: PlaylistManagerImpl): PlaylistManager {
        return playlistManager
    }

    @Provides
    @Singleton
    internal fun provideDownloadManager(downloadManager: DownloadManagerImpl): DownloadManager {
        return downloadManager
    }

    @Provides
    @Singleton
    internal fun provideLocalNotificationsManager(localNotificationsManager: LocalNotificationsManagerImpl): LocalNotificationsManager {
        return localNotificationsManager
    }

    @Provides
    @Singleton
    internal fun provideBabyMonitorManager(babyMonitorManager: BabyMonitorManagerImpl): BabyMonitorManager {
        return babyMonitorManager
    }

    /**
     * Wraps the default FirebaseRemoteConfig instance. The tabs, notifications and referrer setup
     * below all depend on this single instance.
     */
    @Provides
    @Singleton
    internal fun provideFirebaseRemoteConfigManager(
        logging: Logging,
        gson: Gson,
        sharedPreferenceManager: SharedPreferenceManager,
        context: Context
    ): FirebaseRemoteConfigManager {
        return FirebaseRemoteConfigManagerImpl(
            FirebaseRemoteConfig.getInstance(),
            logging,
            gson,
            sharedPreferenceManager,
            context
        )
    }

    @Provides
    internal fun provideFlavorManager(): FlavorManager {
        return FlavorManagerImpl
    }

    /**
     * Two classes share the simple name TabsProviderImpl. The imported one is the monitor variant
     * and takes no arguments; the full variant is named with its whole package and reads
     * preferences and remote config. Because the result is cached, the flavor is checked only once
     * per component.
     */
    @Provides
    @Singleton
    internal fun provideTabsProvider(
        preferenceManager: SharedPreferenceManager,
        flavorManager: FlavorManager,
        remoteConfigManager: FirebaseRemoteConfigManager
    ): TabsProvider {
        // If isStandaloneMonitorApp() returns true, the monitor variant is used; otherwise the
        // full variant is built from the two injected managers.
        return if (flavorManager.isStandaloneMonitorApp())
            TabsProviderImpl()
        else
            com.zalnenor.tww.eight.ui.configuration.full.TabsProviderImpl(preferenceManager, remoteConfigManager)
    }

    @Provides
    @Singleton
    internal fun provideBackupManager(backupManager: BackupManagerImpl): BackupManager {
        return backupManager
    }

    @Provides
    @Singleton
    internal fun provideGoldenTicketManager(goldenTicketManager: GoldenTicketManagerImpl): GoldenTicketManager {
        return goldenTicketManager
    }

    /**
     * Uses the default Firebase app's Functions instance.
     */
    @Provides
    @Singleton
    internal fun provideFirebaseFunctions(): FirebaseFunctions {
        return FirebaseFunctions.getInstance()
    }

    @Provides
    @Singleton
    internal fun provideFirebaseApiManager(firebaseApiManager: FirebaseApiManagerImpl): FirebaseApiManager {
        return firebaseApiManager
    }

    @Provides
    @Singleton
    internal fun providePlaytimeManager(playtimeManagerImpl: PlaytimeManagerImpl): PlaytimeManager {
        return playtimeManagerImpl
    }

    /**
     * Reads the separate "six_prefs" file. Unlike the main manager, it also receives the Context.
     */
    @Provides
    @Singleton
    internal fun provideSharedPreferenceOldSixManager(
        gson: Gson,
        context: Context
    ): SharedPreferenceOldSixManager {
        val sharedPreferences =
            context.getSharedPreferences("six_prefs", MODE_PRIVATE)
        return SharedPreferenceOldSixManagerImpl(context, gson, sharedPreferences)
    }

    @Provides
    @Singleton
    internal fun provideLocaleManager(localeManagerImpl: LocaleManagerImpl): LocaleManager {
        return localeManagerImpl
    }

    /**
     * The community API and the YouTube API below each get only the shared Logging. The repository
     * and the notifications manager share this single CommunityAPI instance.
     */
    @Provides
    @Singleton
    internal fun provideCommunityAPI(logging: Logging): CommunityAPI {
        return CommunityAPIImpl(logging)
    }

    @Provides
    @Singleton
    internal fun provideYoutubeAPI(logging: Logging): YoutubeAPI {
        return YoutubeAPIImpl(logging)
    }

    /**
     * Building the repository also builds UserManager, and with it AuthWrapper, so the first
     * injection of CommunityRepository is enough to trigger Amplify configuration.
     */
    @Provides
    @Singleton
    internal fun provideCommunityRepository(
        api: CommunityAPI,
        youtubeAPI: YoutubeAPI,
        logging: Logging,
        communityInteractionDao: CommunityInteractionDao,
        sharedPreferenceManager: SharedPreferenceManager,
        userManager: UserManager
    ): CommunityRepository {
        return CommunityRepositoryImpl(
            api,
            youtubeAPI,
            logging,
            communityInteractionDao,
            sharedPreferenceManager,
            userManager
        )
    }

    /**
     * Receives the same FlavorManager, remote config and preference instances that the tabs
     * provider uses.
     */
    @Provides
    @Singleton
    internal fun provideRemoteNotificationsManager(
        communityApi: CommunityAPI,
        sharedPreferenceManager: SharedPreferenceManager,
        remoteConfigManager: FirebaseRemoteConfigManager,
        flavorManager: FlavorManager
    ): RemoteNotificationsManager {
        return RemoteNotificationsManagerImpl(
            communityApi,
            sharedPreferenceManager,
            remoteConfigManager,
            flavorManager
        )
    }

    /**
     * Records to analytics through the FirebaseAnalyticsManager binding, not the raw
     * FirebaseAnalytics instance.
     */
    @Provides
    @Singleton
    internal fun provideAppReferrerService(
        context: Context,
        sharedPreferenceManager: SharedPreferenceManager,
        analyticsManager: FirebaseAnalyticsManager,
        flavorManager: FlavorManager
    ): AppReferrerService {
        return AppReferrerServiceImpl(
            context,
            sharedPreferenceManager,
            analyticsManager,
            flavorManager
        )
    }

    @Provides
    @Singleton
    internal fun provideInputValidator(): InputValidator {
        return InputValidatorImpl()
    }

    /**
     * Adds the API, Cognito auth, Pinpoint analytics and S3 storage plugins, then configures
     * Amplify from the Context. It is called by the AuthWrapper, UserApi, ForumApi and storage
     * providers, whichever Dagger builds first. An AlreadyConfiguredException is not reported, so
     * repeat calls after setup pass silently. Any other exception is recorded in Crashlytics and
     * swallowed, so the calling provider still returns its object even if Amplify never
     * configured.
     */
    private fun configureAmplify(context: Context) {
        try {
            // The timeouts apply only to the HTTP client of the API named "twwrest". Other APIs,
            // and this client's connect timeout, keep their defaults.
            val apiPlugin = AWSApiPlugin.builder()
                .configureClient(
                    "twwrest"
                ) { config ->
                    config.readTimeout(30, TimeUnit.SECONDS)
                    config.writeTimeout(30, TimeUnit.SECONDS)
                    config.build()
                }
                .build()
            // All plugins must be added before Amplify.configure. Amplify does not accept plugins
            // once it has been configured.
            Amplify.addPlugin(apiPlugin)
            Amplify.addPlugin(AWSCognitoAuthPlugin())
            Amplify.addPlugin(AWSPinpointAnalyticsPlugin())
            Amplify.addPlugin(AWSS3StoragePlugin())
            // Reads Amplify's configuration through this Context.
            Amplify.configure(context)
        } catch (exception: Exception) {
            // Only the already-configured case goes unreported; every other failure is sent to
            // Crashlytics once.
            if (exception !is Amplify.AlreadyConfiguredException) {
                FirebaseCrashlytics.getInstance().let {
                    it.recordException(exception)
                }
            }
        }
    }


    /**
     * AuthWrapper comes from its own getInstance accessor over the Amplify.Auth category. Amplify
     * is configured first so that category has a plugin behind it.
     */
    @Provides
    @Singleton
    internal fun provideAuthWrapper(
        context: Context,
        sharedPreferenceManager: SharedPreferenceManager,
        logger: Logging
    ): AuthWrapper {
        configureAmplify(context)
        return AuthWrapper.getInstance(Amplify.Auth, sharedPreferenceManager, logger)
    }


    /**
     * One TaskExecutor is shared with the dynamic links wrapper.
     */
    @Provides
    @Singleton
    internal fun provideTaskExecutor() = TaskExecutor()

    /**
     * Wraps the default FirebaseDynamicLinks instance; DeepLinksManager consumes this wrapper.
     */
    @Provides
    @Singleton
    internal fun provideFirebaseDynamicLinksWrapper(taskExecutor: TaskExecutor): FirebaseDynamicLinksWrapper {
        return FirebaseDynamicLinksWrapperImpl(FirebaseDynamicLinks.getInstance(), taskExecutor)
    }

    /**
     * UserApi and ForumApi both go through Amplify.API and decode JSON with the Moshi built below.
     */
    @Provides
    @Singleton
    internal fun provideUserApi(context: Context, moshi: Moshi): UserApi {
        configureAmplify(context)
        return UserApiImpl(Amplify.API, moshi)
    }

    @Provides
    @Singleton
    internal fun provideForumApi(context: Context, moshi: Moshi): ForumApi {
        configureAmplify(context)
        return ForumApiImpl(Amplify.API, moshi)
    }


    /**
     * Storage calls go through the S3 plugin added in configureAmplify.
     */
    @Provides
    @Singleton
    internal fun provideAmplifyStorageWrapper(context: Context): AmplifyStorageWrapper {
        configureAmplify(context)
        return AmplifyStorageWrapperImpl(Amplify.Storage)
    }

    /**
     * Moshi tries adapters in the order they are added, before its built-in ones. If two of these
     * adapters handle the same type, the earlier one wins.
     */
    @Provides
    @Singleton
    internal fun provideMoshi(): Moshi {
        return Moshi.Builder()
            .add(OffsetDateTimeAdapter())
            .add(BabyAdapter())
            .add(AwsDiaryPictureListAdapter())
            .add(UpdateDiaryResponseAdapter())
            .add(BannedFailureAdapter())
            .add(ActivityFeedItemAdapter())
            .build()
    }

    /**
     * Taken from the injected AppDatabase and cached, so every consumer shares one CloudUserDao
     * object. Unlike the other providers, this one is public.
     */
    @Provides
    @Singleton
    fun provideCloudUserDao(
        appDatabase: AppDatabase
    ): CloudUserDao {
        return appDatabase.cloudUserDao()
    }

    /**
     * The constructor call lists arguments in a different order than the parameters, for example
     * imageManager and diaryStore move earlier. When adding a dependency, follow UserManagerImpl's
     * constructor order, not this parameter list.
     */
    @Provides
    @Singleton
    internal fun provideUserManager(
        userApi: UserApi,
        storageWrapper: AmplifyStorageWrapper,
        authWrapper: AuthWrapper,
        billingManager: NewBillingManager,
        babyManager: BabyManager,
        cloudUserDao: CloudUserDao,
        diaryDao: DiaryDao,
        toyDao: ToyDao,
        playtimeDao: PlaytimeDao,
        fileManager: FileManager,
        diaryStore: DiaryDataStore,
        leapsManager: LeapsManager,
        imageManager: ImageManager,
        sharedPreferenceManager: SharedPreferenceManager,
        sharedPreferenceOldSixManager: SharedPreferenceOldSixManager,
        sessionTokenHolder: SessionTokenHolder,
        context: Context,
        communityInteractionDao: CommunityInteractionDao,
        remoteNotificationsManager: RemoteNotificationsManager
    ): UserManager {
        return UserManagerImpl(
            userApi,
            storageWrapper,
            authWrapper,
            billingManager,
            babyManager,
            imageManager,
            cloudUserDao,
            diaryDao,
            toyDao,
            playtimeDao,
            diaryStore,
            fileManager,
            leapsManager,
            sharedPreferenceManager,
            sharedPreferenceOldSixManager,
            sessionTokenHolder,
            context,
            communityInteractionDao,
            remoteNotificationsManager
        )
    }

    /**
     * Depends on AccessManager, which itself needs UserManager, so creating DeleteManager builds
     * the whole user graph and configures Amplify.
     */
    @Provides
    @Singleton
    internal fun provideDeleteManager(
        forumApi: ForumApi,
        authWrapper: AuthWrapper,
        cloudUserDao: CloudUserDao,
        toyDao: ToyDao,
        playtimeDao: PlaytimeDao,
        communityInteractionDao: CommunityInteractionDao,
        sharedPreferenceManager: SharedPreferenceManager,
        sharedPreferenceOldSixManager: SharedPreferenceOldSixManager,
        babyManager: BabyManager,
        accessManager: AccessManager,
        sessionTokenHolder: SessionTokenHolder
    ): DeleteManager {
        return DeleteManagerImpl(
            forumApi, authWrapper, cloudUserDao, toyDao, playtimeDao,
            communityInteractionDao,
            sharedPreferenceManager,
            sharedPreferenceOldSixManager,
            babyManager,
            accessManager,
            sessionTokenHolder
        )
    }


    /**
     * One holder is shared by UserManager, DeleteManager, LoginCreateAccountManager and
     * ForumManager, so all four see the same instance.
     */
    @Provides
    @Singleton
    internal fun provideSessionTokenHolder(): SessionTokenHolder {
        return SessionTokenHolderImpl()
    }


    @Provides
    @Singleton
    internal fun provideRemoteImageResolver(imageManager: ImageManager): RemoteImageResolver {
        return RemoteImageResolverImpl(imageManager)
    }

    /**
     * The Context parameter is not among the arguments passed to LoginCreateAccountManagerImpl.
     */
    @Provides
    @Singleton
    internal fun provideLoginCreateAccountManager(
        context: Context,
        authWrapper: AuthWrapper,
        sharedPreferenceManager: SharedPreferenceManager,
        userApi: UserApi,
        cloudUserDao: CloudUserDao,
        sessionTokenHolder: SessionTokenHolder
    ): LoginCreateAccountManager {
        return LoginCreateAccountManagerImpl(
            authWrapper,
            sharedPreferenceManager,
            userApi,
            cloudUserDao,
            sessionTokenHolder
        )
    }

    /**
     * The constructor takes the dynamic links wrapper first and the auth wrapper second, the
     * reverse of the parameter order here.
     */
    @Provides
    @Singleton
    internal fun provideDeepLinksManager(
        authWrapper: AuthWrapper,
        firebaseDynamicLinksWrapper: FirebaseDynamicLinksWrapper
    ): DeepLinksManager {
        return DeepLinksManagerImpl(firebaseDynamicLinksWrapper, authWrapper)
    }

    /**
     * AccessManager combines preferences, UserManager and the flavor. It is injected into both
     * DeleteManager and PaidAppManager as one shared instance.
     */
    @Provides
    @Singleton
    internal fun provideAccessManager(
        sharedPreferenceManager: SharedPreferenceManager,
        userManager: UserManager,
        flavorManager: FlavorManager
    ): AccessManager {
        return AccessManagerImpl(sharedPreferenceManager, userManager, flavorManager)
    }

    @Provides
    @Singleton
    internal fun provideForumManager(
        forumApi: ForumApi,
        cloudUserDao: CloudUserDao,
        sessionTokenHolder: SessionTokenHolder,
    ): ForumManager {
        return ForumManagerImpl(forumApi, cloudUserDao, sessionTokenHolder)
    }

    /**
     * Uses the same PDFAssetServer instance as PdfPrintHelper. The Context goes in eighth
     * position, after imageManager, to match PdfDiaryManagerImpl's constructor.
     */
    @Provides
    @Singleton
    internal fun providePdfDiaryManager(
        context: Context,
        diaryDao: DiaryDao,
        babyDao: BabyDao,
        leapsManager: LeapsManager,
        sharedPreferenceOldSixManager: SharedPreferenceOldSixManager,
        diaryDataStore: DiaryDataStore,
        userApi: UserApi,
        imageManager: ImageManager,
        pdfAssetServer: PDFAssetServer
    ): PdfDiaryManager {
        return PdfDiaryManagerImpl(
            diaryDao,
            babyDao,
            leapsManager,
            sharedPreferenceOldSixManager,
            diaryDataStore,
            userApi,
            imageManager,
            context,
            pdfAssetServer
        )
    }

    /**
     * The print helper and PdfDiaryManager share the cached PDFAssetServer, so both use one asset
     * source.
     */
    @Provides
    @Singleton
    internal fun providePdfPrintHelper(pdfAssetServer: PDFAssetServer): PdfPrintHelper {
        return PdfPrintHelperImpl(pdfAssetServer)
    }

    /**
     * Pulls in both GoogleServicesManager and UserManager, so creating it also sets up Amplify
     * through the user graph.
     */
    @Provides
    @Singleton
    internal fun providePaidAppManager(
        context: Context,
        backupManager: BackupManager,
        billingManager: BillingManager,
        oldSixManager: SharedPreferenceOldSixManager,
        accessManager: AccessManager,
        userManager: UserManager,
        googleServicesManager: GoogleServicesManager,
        babyManager: BabyManager
    ): PaidAppManager {
        return PaidAppManagerImpl(
            context,
            backupManager,
            billingManager,
            oldSixManager,
            accessManager,
            userManager,
            googleServicesManager,
            babyManager
        )
    }

    /**
     * Receives the shared FlavorManager together with the application Context.
     */
    @Provides
    @Singleton
    internal fun provideGoogleServicesManager(
        context: Context,
        flavorManager: FlavorManager
    ): GoogleServicesManager {
        return GoogleServicesManagerImpl(context, flavorManager)
    }


    /**
     * The asset server loads images through the shared ImageManager, the same one given to
     * UserManager and RemoteImageResolver.
     */
    @Provides
    @Singleton
    internal fun providePDFAssetServer(
        imageManager: ImageManager
    ): PDFAssetServer {
        return PDFAssetServerImpl(imageManager)
    }

    /**
     * Needs only BabyDao, which it shares with PdfDiaryManager.
     */
    @Provides
    @Singleton
    internal fun provideLegacyDiaryManager(
        babyDao: BabyDao
    ): LegacyDiaryManager {
        return LegacyDiaryManagerImpl(babyDao)
    }

    /**
     * Stores diary data through the main SharedPreferenceManager. Any data it keeps therefore
     * lives in the preference files opened above.
     */
    @Provides
    @Singleton
    internal fun provideDiaryDataStore(
        sharedPreferenceManager: SharedPreferenceManager
    ): DiaryDataStore {
        return DiaryDataStoreImpl(sharedPreferenceManager)
    }
}
