/*
 * Models a child profile that Moshi serializes, with the JSON key "localId" read into id and "id"
 * read into cloudId. Age and gender values are derived on each read from dueDate, the current
 * clock and the stored gender index. Two suspend methods turn the child's YES diary answers from
 * DiaryDao into description names, matching them by id against DiaryDataStore item lists. Those
 * name lists can then be handed to the companion's buildUpdateUserChildRequest extensions, which
 * assemble the server update request. The companion also provides a copy extension and a gender
 * icon lookup that works on a bare index.
 */
package com.zalnenor.tww.eight.models

import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.db.dao.DiaryDao
import com.zalnenor.tww.eight.extensions.getTimeZone
import com.zalnenor.tww.eight.managers.DiaryDataStore
import com.zalnenor.tww.eight.models.amplify_models.UpdateUserChildRequest
import com.zalnenor.tww.eight.models.diary.AwsDiaryData
import com.zalnenor.tww.eight.util.toServerDateString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * isShared and isLegacy have no defaults, so every construction, including the companion copy
 * extension, must pass them. version starts at 1 when absent.
 */
@JsonClass(generateAdapter = true)
class Baby(
    @Json(name = "localId")
    val id: Int = 0,
    var name: String = "",
    var dueDate: Long = Date().time,
    var gender: Int = Gender.Unknown.index,
    var isSelected: Boolean = false,
    var oldId: String = "",
    @Json(name = "id")
    var cloudId: String? = null,
    val owner: String? = null,
    @Json(name = "_version")
    val version: Int = 1,
    val imageUrl: String? = null,
    val diaryEntries: List<AwsDiaryData>? = null,
    val playedGames: List<AwsDbPlay>? = null,
    val isShared: Boolean?,
    val isLegacy: Boolean,
    var lastViewedLeapAnnouncement: Int? = null
) {

    /**
     * Derived from the local id, so id 5 gives "image-5".
     */
    val imageFileName get() = "image-$id"
    /**
     * Built from oldId instead of id, so oldId "abc" gives "image-abc".
     */
    val oldImageFileName get() = "image-$oldId"

    /**
     * Epoch milliseconds now minus dueDate, which makes it negative while dueDate is still in the
     * future.
     */
    val millisecondsOld: Long
        get() = Calendar.getInstance(getTimeZone()).timeInMillis - dueDate

    /**
     * toDays truncates toward zero, so 36 hours gives 1 and minus 36 hours gives -1.
     */
    val daysOld: Int
        get() = TimeUnit.MILLISECONDS.toDays(millisecondsOld).toInt()

    /**
     * One-based week count: days 0 to 6 give week 1, day 7 gives week 2, and 20 days give 20/7 =
     * 2, plus 1, which is 3. Integer division truncates, so days -1 to -6 also give week 1.
     */
    val weekOld: Int
        get() = (daysOld / 7) + 1

    /**
     * Any index other than Girl or Boy, including out-of-range values, maps to the unknown string.
     */
    val genderStringRes: Int
        get() = when (gender) {
            Gender.Girl.index -> R.string.girl
            Gender.Boy.index -> R.string.boy
            else -> R.string.unknown
        }

    /**
     * Only id, name and dueDate are compared, so two profiles with different gender or cloudId
     * still match. A null argument gives false.
     */
    fun isSameBaby(otherBaby: Baby?): Boolean {
        return otherBaby != null && id == otherBaby.id && name == otherBaby.name
                && dueDate == otherBaby.dueDate
    }

    /**
     * Uses the same mapping as the Int extension in the companion, with unmatched indexes falling
     * back to unknownIc.
     */
    fun getGenderResource(style: GenderImageStyle): Int {
        return when (gender) {
            Gender.Girl.index -> style.girlIc
            Gender.Boy.index -> style.boyIc
            else -> style.unknownIc
        }
    }

    /**
     * Get diary signal descriptions where user answered YES for this baby
     * @return List of signal description strings
     */
    suspend fun getSignalAnswersForLeap(
        diaryDao: DiaryDao,
        diaryManager: DiaryDataStore
    ): List<String> {
        // Get all signal items
        val signalItems = diaryManager.getSignalItems()

        // Get all signal answers for this baby where answer = YES
        val yesAnswers = diaryDao.getBabyDiarySignals(id)
            .filter { it.answer == Answer.Yes.ordinal }

        // Map signal IDs to descriptions
        return yesAnswers.mapNotNull { answer ->
            signalItems.find { it.id == answer.signalId }?.descResName
        }
    }

    /**
     * Get diary milestone descriptions where user answered YES for this baby
     * @return List of milestone description strings
     */
    suspend fun getMilestoneAnswersForLeap(
        diaryDao: DiaryDao,
        diaryManager: DiaryDataStore
    ): List<String> {
        // Get all past milestone items
        val milestoneItems = diaryManager.getMilestoneItems(pastMilestones = true)

        // Get all milestone answers for this baby where answer = YES
        val yesAnswers = diaryDao.getBabyDiaryMilestones(id)
            .filter { it.answer == Answer.Yes.ordinal }

        // Map milestone IDs to descriptions
        return yesAnswers.mapNotNull { answer ->
            milestoneItems.find { it.id == answer.milestoneId }?.descResName
        }
    }

    /**
     * Fields are separated by tabs. diaryEntries, playedGames, isShared and
     * lastViewedLeapAnnouncement are not included.
     */
    override fun toString(): String {
        var string = "Baby: "

        string += "\tid: $id"
        string += "\tname: $name"
        string += "\tdueDate: $dueDate"
        string += "\tgender: $gender"
        string += "\tisSelected: $isSelected"
        string += "\toldId: $oldId"
        string += "\tcloudId: $cloudId"
        string += "\towner: $owner"
        string += "\tversion: $version"
        string += "\timageUrl: $imageUrl"
        string += "\tisLegacy: $isLegacy"

        return string
    }

    /**
     * These helpers are extension functions declared on the companion, so callers must import them
     * from Baby.Companion to use them.
     */
    companion object {

        /**
         * Sends every value from the current fields. The gender index becomes a Gender and then
         * its AWS-format name. An imageUrl starting with "http" is sent as null, while any other
         * value, null included, passes through unchanged.
         */
        fun Baby.buildUpdateUserChildRequest(
            sessionToken: String?,
            signalAnswers: List<String>?,
            milestoneAnswers: List<String>?
        ) =
            UpdateUserChildRequest(
                id = cloudId,
                name = name,
                sex = Gender.toAwsFormat(Gender.from(gender)).name,
                dueDate = dueDateServerString(),
                version = version,
                imageUrl = if (imageUrl?.startsWith("http") == true) null
                else imageUrl,
                sessionToken = sessionToken,
                playedGames = playedGames,
                answersForMilestonesLeap = milestoneAnswers,
                answersForSignalsLeap = signalAnswers,
            )

        /**
         * Each null override falls back to the child's own field, except the two answer lists,
         * which pass through as given. sessionToken has no default and must always be supplied.
         */
        fun Baby.buildUpdateUserChildRequest(
            name: String? = null,
            dueDate: Long? = null,
            gender: Gender? = null,
            playedGames: List<AwsDbPlay>? = null,
            sessionToken: String?,
            answersSignalForLeap: List<String>? = null,
            answersMilestoneForLeap: List<String>? = null

        )=
            UpdateUserChildRequest(
                id = cloudId,
                name = name ?: this.name,
                sex = Gender.toAwsFormat(gender?:Gender.from(this.gender)).name,
                dueDate = dueDate?.run {
                    // Inside run, this is the Long dueDate override, so the labelled this is
                    // needed to reach the Baby. If conversion yields null, the stored dueDate
                    // string is used instead.
                    Date(this).toServerDateString() ?: this@buildUpdateUserChildRequest.dueDateServerString()
                } ?: this@buildUpdateUserChildRequest.dueDateServerString(),
                version = version,
                imageUrl =if (this.imageUrl?.startsWith("http") == true) null
                else this.imageUrl,
                sessionToken = sessionToken,
                playedGames = playedGames ?: this@buildUpdateUserChildRequest.playedGames,
                answersForMilestonesLeap = answersMilestoneForLeap,
                answersForSignalsLeap = answersSignalForLeap,
            )

        /**
         * Both request builders call this with the default includeZone of true.
         */
        fun Baby.dueDateServerString(includeZone: Boolean = true) =
            Date(dueDate).toServerDateString(includeZone)

        // Played games are not carried over to the copy
        fun Baby.copy(
            id: Int = this.id,
            name: String = this.name,
            dueDate: Long = this.dueDate,
            gender: Int = this.gender,
            isSelected: Boolean = this.isSelected,
            oldId: String = this.oldId,
            cloudId: String? = this.cloudId,
            owner: String? = this.owner,
            version: Int = this.version,
            imageUrl: String? = this.imageUrl,
            isLegacy: Boolean = this.isLegacy,
            isShared: Boolean? = this.isShared,
            diaryEntries: List<AwsDiaryData>? = this.diaryEntries,
            lastViewedLeapAnnouncement: Int? = this.lastViewedLeapAnnouncement
        ): Baby =
            Baby(
                id = id,
                name = name,
                dueDate = dueDate,
                gender = gender,
                isSelected = isSelected,
                oldId = oldId,
                cloudId = cloudId,
                owner = owner,
                version = version,
                imageUrl = imageUrl,
                diaryEntries = diaryEntries,
                isShared = isShared,
                isLegacy = isLegacy,
                lastViewedLeapAnnouncement = lastViewedLeapAnnouncement
            )

        /**
         * Resolves the same icons for a raw gender index when no Baby is at hand; for example,
         * Gender.Boy.index.getGenderResource(style) returns style.boyIc.
         */
        fun Int.getGenderResource(style: GenderImageStyle): Int {
            return when (this) {
                Gender.Girl.index -> style.girlIc
                Gender.Boy.index -> style.boyIc
                else -> style.unknownIc
            }
        }
    }
}
