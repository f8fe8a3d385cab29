/*
 * Converts legacy diary and sleep records into DiaryData objects, one per baby and calendar day.
 * convertOldDiaries resolves each record's old baby id through BabyDao, then hands the record to a
 * helper. Each helper fetches or creates that day's entry via getMapEntry and merges the record
 * into it. Diaries run before sleeps, so both kinds share one map and land in the same day's
 * entry.
 */
package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.models.diary.Diary
import com.zalnenor.tww.eight.models.diary.DiaryData
import com.zalnenor.tww.eight.models.diary.DiaryOldData
import com.zalnenor.tww.eight.pojo.DiarySleep
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

class LegacyDiaryManagerImpl @Inject constructor(val babyDao: BabyDao) : LegacyDiaryManager {

    /**
     * Records whose baby is not found are dropped, as are diary types other than 0, 1, 3 and 4;
     * the DAO is queried once per record.
     */
    override suspend fun convertOldDiaries(diaries: List<com.zalnenor.tww.eight.pojo.Diary>, diarySleeps: List<DiarySleep>): List<DiaryData> {
        val diaryMap = hashMapOf<String, DiaryData>()
        diaries.forEach { oldDiary ->
            val baby = babyDao.getBabyByOldId(oldDiary.babyId)
            baby?.let {
                when (oldDiary.diaryType) {
                    0 -> addStoryToDiaryMap(diaryMap, oldDiary, it.id)
                    1, 4, 3 -> addOldDataToDiaryMap(diaryMap, oldDiary, it.id)
                }
            }
        }
        diarySleeps.forEach { oldDiarySleep ->
            val baby = babyDao.getBabyByOldId(oldDiarySleep.babyId)
            baby?.let {
                addOldSleepToDiaryMap(diaryMap, oldDiarySleep, it.id)
            }
        }
        // HashMap values come back in no defined order, not sorted by date.
        return diaryMap.values.toList()
    }

    /**
     * The day is computed in the default time zone, so one instant can map to different days on
     * devices in different zones.
     */
    private fun getDateKey(timeInMillis: Long): String {
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance().apply {
            this.timeInMillis = timeInMillis
        }
        return dateFormat.format(calendar.time)
    }

    // One entry per day and baby; created on first access.
    private fun getMapEntry(diaryMap: HashMap<String, DiaryData>, timeInMillis: Long, babyId: Int): DiaryData? {
        val key = "${getDateKey(timeInMillis)}_$babyId"
        if (!diaryMap.containsKey(key)) {
            // The new Diary takes the time of whichever record first reaches this day, not
            // midnight.
            diaryMap[key] = DiaryData(Diary(0, -1, babyId, dateInMillis = timeInMillis))
        }
        return diaryMap[key]
    }

    private fun addStoryToDiaryMap(diaryMap: HashMap<String, DiaryData>, oldDiary: com.zalnenor.tww.eight.pojo.Diary, babyId: Int) {
        val mapEntry = getMapEntry(diaryMap, oldDiary.dateCreated, babyId)
        mapEntry?.let {
            // Texts are joined with newlines in input order, e.g. titles "A" then "B" give "A\nB";
            // an empty existing title is replaced instead.
            if (it.diary.title.isEmpty()) {
                it.diary.title = oldDiary.title
            } else {
                it.diary.title += "\n${oldDiary.title}"
            }

            if (mapEntry.diary.story.isEmpty()) {
                mapEntry.diary.story = oldDiary.content
            } else {
                mapEntry.diary.story += "\n${oldDiary.content}"
            }
        }
    }

    private fun addOldDataToDiaryMap(diaryMap: HashMap<String, DiaryData>, oldDiary: com.zalnenor.tww.eight.pojo.Diary, babyId: Int) {
        val oldDataEntry = DiaryOldData(
            0,
            -1,
            title = oldDiary.title,
            type = oldDiary.diaryType)
        val mapEntry = getMapEntry(diaryMap, oldDiary.dateCreated, babyId)
        // Types 1, 3 and 4 keep only title and type; content is not carried over.
        mapEntry?.let { mapEntry.oldData += listOf(oldDataEntry) }
    }

    private fun addOldSleepToDiaryMap(diaryMap: HashMap<String, DiaryData>, oldSleep: DiarySleep, babyId: Int) {
        // Sleeps are filed under their start day and keep only hour and minute, so 23:30 to 06:15
        // becomes start 23:30, end 6:15.
        val mapEntry = getMapEntry(diaryMap, oldSleep.dateStart, babyId)
        mapEntry?.let {
            val sleep = com.zalnenor.tww.eight.models.diary.DiarySleep(
                0,
                -1,
                startHour = getHour(oldSleep.dateStart),
                startMinute = getMinute(oldSleep.dateStart),
                endHour = getHour(oldSleep.dateEnd),
                endMinute = getMinute(oldSleep.dateEnd)
            )
            mapEntry.sleeps += listOf(sleep)
        }
    }

    /**
     * Reads the hour in the default time zone, matching getDateKey.
     */
    private fun getHour(timeInMillis: Long): Int {
        val calendar = Calendar.getInstance().apply {
            this.timeInMillis = timeInMillis
        }
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    private fun getMinute(timeInMillis: Long): Int {
        val calendar = Calendar.getInstance().apply {
            this.timeInMillis = timeInMillis
        }
        return calendar.get(Calendar.MINUTE)
    }

}
