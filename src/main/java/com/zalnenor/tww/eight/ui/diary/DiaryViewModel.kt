/*
 * Loads one diary entry for the selected baby, keeps the step screens' edits in memory and builds
 * the DiaryData that DiaryManager saves. load must run first: it fills data, pictures, sleeps and
 * the selected toys and posts entry. The step screens then change the posted objects or these
 * fields, and save reads them back. save does nothing until entry has a value.
 */
package com.zalnenor.tww.eight.ui.diary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.db.dao.DiaryDao
import com.zalnenor.tww.eight.db.dao.ToyDao
import com.zalnenor.tww.eight.extensions.leapToShow
import com.zalnenor.tww.eight.managers.AccessManager
import com.zalnenor.tww.eight.managers.DiaryDataStore
import com.zalnenor.tww.eight.managers.DiaryManager
import com.zalnenor.tww.eight.managers.FileManager
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager
import com.zalnenor.tww.eight.managers.LeapsManager
import com.zalnenor.tww.eight.models.Answer
import com.zalnenor.tww.eight.models.DiaryToy
import com.zalnenor.tww.eight.models.Toy
import com.zalnenor.tww.eight.models.diary.Diary
import com.zalnenor.tww.eight.models.diary.DiaryData
import com.zalnenor.tww.eight.models.diary.DiaryItem
import com.zalnenor.tww.eight.models.diary.DiaryMilestone
import com.zalnenor.tww.eight.models.diary.DiaryPicture
import com.zalnenor.tww.eight.models.diary.DiarySignal
import com.zalnenor.tww.eight.models.diary.DiarySleep
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The entry being written or edited, shared by the step screens of DiaryActivity. Skills and signs
 * start from the baby's "yes" answers in other entries, overlaid by this entry's own answers.
 */
class DiaryViewModel @Inject constructor(
    private val diaryDao: DiaryDao,
    private val diaryManager: DiaryManager,
    private val diaryDataStore: DiaryDataStore,
    private val babyDao: BabyDao,
    private val toyDao: ToyDao,
    private val leapsManager: LeapsManager,
    val accessManager: AccessManager,
    val fileManager: FileManager,
    val analyticsManager: FirebaseAnalyticsManager,
    coroutineContext: CoroutineContext = Dispatchers.Default
) : BaseViewModel(coroutineContext) {

    /**
     * save reads answers from these same DiaryItem objects and the title and story from this
     * Diary, so the step screens change them in place instead of posting a new Entry.
     */
    class Entry(
        val diary: Diary,
        val milestones: List<DiaryItem>,
        val signals: List<DiaryItem>,
        val toys: List<Toy>
    )

    /**
     * The stored entry, or a fresh DiaryData for a new one; save uses its rows to tell which
     * answers already belong to this entry.
     */
    private var data: DiaryData? = null
    private val entryLiveData = MutableLiveData<Entry>()
    val entry: LiveData<Entry> get() = entryLiveData
    private val savedLiveData = MutableLiveData<Int>()
    val saved: LiveData<Int> get() = savedLiveData

    var pictures: List<DiaryPicture> = emptyList()
    var sleeps: List<DiarySleep> = emptyList()
    /**
     * Shared with DiaryToyAdapter, which toggles ids in it directly.
     */
    val selectedToyIds = mutableSetOf<Int>()
    /**
     * Ids of items answered in this session, filled by onItemAnswered.
     */
    private val changedItemIds = mutableSetOf<Int>()
    /**
     * Ids with a "yes" in another entry of this baby; skill and sign ids go into this one set.
     */
    private val otherYesIds = mutableSetOf<Int>()

    fun load(diaryId: Int, leapId: Int?) {
        // Once an entry is posted, later calls return at once, so a step screen coming back does
        // not reload and lose the edits.
        if (entryLiveData.value != null) return
        scope.launch {
            val baby = babyDao.getSelectedBaby() ?: return@launch
            val babyId = baby.id
            val existing = if (diaryId > 0) diaryDao.getDiaryData(diaryId) else null
            // A new entry takes the leap passed in, or else the one leapToShow picks from the
            // baby's age in days, and it is dated now.
            val diary = existing?.diary
                ?: Diary(leapId = leapId ?: leapsManager.leapToShow(baby.daysOld).id, babyId = babyId, dateInMillis = System.currentTimeMillis())
            val own = existing ?: DiaryData(diary)
            data = own
            pictures = own.pictures
            sleeps = own.sleeps
            // Stored toys start selected even if they are inactive and not listed on the toy step,
            // so save writes them again.
            selectedToyIds.addAll(own.toys.map { it.toyId })

            val milestones = diaryDataStore.getMilestoneItems()
            val signals = diaryDataStore.getSignalItems()
            // This entry's own rows are skipped here because its answers are applied next and must
            // win over the prefill.
            diaryDao.getBabyDiaryMilestones(babyId)
                .filter { it.diaryId != diary.id && it.answer == Answer.Yes.ordinal }
                .forEach { otherYesIds.add(it.milestoneId) }
            diaryDao.getBabyDiarySignals(babyId)
                .filter { it.diaryId != diary.id && it.answer == Answer.Yes.ordinal }
                .forEach { otherYesIds.add(it.signalId) }
            (milestones + signals).filter { it.id in otherYesIds }.forEach { it.answer = Answer.Yes }
            // A stored No here replaces a Yes prefilled from another entry.
            own.milestones.forEach { row ->
                milestones.find { it.id == row.milestoneId }?.answer = Answer.values()[row.answer]
            }
            own.signals.forEach { row ->
                signals.find { it.id == row.signalId }?.answer = Answer.values()[row.answer]
            }
            entryLiveData.postValue(Entry(diary, milestones, signals, toyDao.getAllToys().filter { it.isActive }))
        }
    }

    fun onItemAnswered(item: DiaryItem) {
        changedItemIds.add(item.id)
    }

    /**
     * Inserts the toy and selects it on the main thread, where the toy adapter also changes that
     * set. It then reposts the entry with a fresh active toy list, so the toy step rebuilds with
     * the new toy checked. With no entry posted yet, the toy is still stored and selected.
     */
    fun addToy(name: String) {
        scope.launch {
            val id = toyDao.insertToy(Toy(name = name, isActive = true, isSelected = false)).toInt()
            withContext(Dispatchers.Main) { selectedToyIds.add(id) }
            val current = entryLiveData.value ?: return@launch
            entryLiveData.postValue(Entry(current.diary, current.milestones, current.signals, toyDao.getAllToys().filter { it.isActive }))
        }
    }

    fun save() {
        val entry = entryLiveData.value ?: return
        val own = data ?: return
        val ownMilestoneIds = own.milestones.map { it.milestoneId }
        val ownSignalIds = own.signals.map { it.signalId }
        // An item is saved only if it has an answer and was either touched now or is already
        // stored in this entry. Example: skill 5 is Yes in another entry and shows Yes here. Left
        // alone, it is not copied here. Tapped to No, it is saved as No and, being in otherYesIds,
        // also goes into skillsRemoveFromAll.
        val milestones = entry.milestones
            .filter { it.answer != Answer.Unknown && (it.id in changedItemIds || it.id in ownMilestoneIds) }
        val signals = entry.signals
            .filter { it.answer != Answer.Unknown && (it.id in changedItemIds || it.id in ownSignalIds) }
        val diaryData = DiaryData(
            diary = entry.diary,
            pictures = pictures,
            milestones = milestones.map { DiaryMilestone(diaryId = entry.diary.id, milestoneId = it.id, answer = it.answer.ordinal) },
            signals = signals.map { DiarySignal(diaryId = entry.diary.id, signalId = it.id, answer = it.answer.ordinal) },
            toys = selectedToyIds.map { DiaryToy(diaryId = entry.diary.id, toyId = it) },
            sleeps = sleeps,
            oldData = own.oldData,
            // A "yes" in another entry turned into "no" here is taken back everywhere.
            skillsRemoveFromAll = milestones.filter { it.answer == Answer.No && it.id in otherYesIds }
                .map { DiaryMilestone(diaryId = entry.diary.id, milestoneId = it.id, answer = it.answer.ordinal) },
            signalsRemoveFromAll = signals.filter { it.answer == Answer.No && it.id in otherYesIds }
                .map { DiarySignal(diaryId = entry.diary.id, signalId = it.id, answer = it.answer.ordinal) }
        )
        scope.launch {
            savedLiveData.postValue(diaryManager.saveDiaryData(diaryData))
        }
    }
}
