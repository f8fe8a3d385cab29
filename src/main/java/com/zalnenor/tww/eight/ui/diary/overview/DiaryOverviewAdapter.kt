/*
 * Shows diary entries as cards in a list, optionally followed by one load-more row, and passes
 * every user action back to the caller through the constructor's callbacks. The adapter picks the
 * row type by position. Each ItemViewHolder.bind fills one card section by section from a
 * DiaryOverviewData: date, story, pictures, milestones, signals, toys and naps. When an entry
 * reports missing remote photos, a download runs on the IO dispatcher and then redraws the picture
 * strip on the main thread. Because holders are recycled, bind resets expanded text, collapsed
 * naps and any earlier download before it fills the card again.
 */
package com.zalnenor.tww.eight.ui.diary.overview

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ItemDiaryOverviewBinding
import com.zalnenor.tww.eight.databinding.ItemDiaryOverviewLoadMoreBinding
import com.zalnenor.tww.eight.extensions.timeZone
import com.zalnenor.tww.eight.managers.FileManager
import com.zalnenor.tww.eight.managers.UserManager
import com.zalnenor.tww.eight.models.Toy
import com.zalnenor.tww.eight.models.diary.Diary
import com.zalnenor.tww.eight.models.diary.DiaryItem
import com.zalnenor.tww.eight.models.diary.DiaryOldData
import com.zalnenor.tww.eight.models.diary.DiaryOverviewData
import com.zalnenor.tww.eight.models.diary.DiaryPicture
import com.zalnenor.tww.eight.models.diary.DiarySleep
import com.squareup.picasso.Picasso
import com.stfalcon.imageviewer.StfalconImageViewer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * items is indexed by position and is also handed whole to each card, so the full-screen picture
 * viewer can page through the pictures of every loaded entry, not just the tapped one.
 */
class DiaryOverviewAdapter(
    private val items: List<DiaryOverviewData>,
    private val showLoadMore: Boolean,
    private val fileManager: FileManager,
    private val userManager: UserManager,
    private val onEdit: (diary: Diary) -> Unit,
    private val onDelete: (diary: Diary) -> Unit,
    private val onLoadMore: (() -> Unit),
    private val onStoryMorePressed: (diary: Diary) -> Unit,
    private val onNapPressed: (diary: Diary) -> Unit,
    private val onImageClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns these view type codes and onCreateViewHolder checks them; any value
     * other than LOAD_MORE builds a diary card.
     */
    companion object {
        const val ITEM = 1
        const val LOAD_MORE = 2
    }

    /**
     * One extra row is reserved after the entries when showLoadMore is set, so 10 entries give a
     * count of 11.
     */
    override fun getItemCount(): Int {
        return if (showLoadMore) items.size + 1 else items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == LOAD_MORE) {
            val binding = ItemDiaryOverviewLoadMoreBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            LoadMoreViewHolder(binding)
        } else {
            val binding = ItemDiaryOverviewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ItemViewHolder(binding, userManager)
        }
    }

    /**
     * The extra row sits at index items.size, the first position past the last entry. With
     * showLoadMore false that index is never requested, so every row is a card.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showLoadMore && position == items.size) {
            LOAD_MORE
        } else {
            ITEM
        }
    }

    /**
     * The holder type, not the position, picks the branch, so items is indexed only for card
     * holders and the load-more row never reads past the end of the list.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ItemViewHolder) {
            val data = items[position]
            viewHolder.bind(fileManager, data, items, onEdit, onDelete, onStoryMorePressed, onNapPressed, onImageClicked)
        } else if (viewHolder is LoadMoreViewHolder) {
            viewHolder.bind(onLoadMore)
        }
    }

    class ItemViewHolder(val binding: ItemDiaryOverviewBinding, val userManager: UserManager) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val MAX_LINES = 50
            const val MIN_LINES = 2
        }
        /**
         * Each holder has its own lock and job handle. The mutex serialises downloads started by
         * successive binds of the same holder, and downloadJob lets the next bind cancel the
         * download started for the previous entry.
         */
        private val downloadImageMutex = Mutex()
        private var downloadJob: Job? = null

        /**
         * Each call launches in a fresh scope on the IO dispatcher, so the returned Job, which
         * bind keeps in downloadJob, is the only way to stop it.
         */
        private fun downloadAndUpdateImages(diary: Diary, onPics: (List<DiaryPicture>) -> Unit): Job = CoroutineScope(Dispatchers.IO).launch {
            // Only one download runs per view holder at a time. A bind that arrives while one is
            // running waits for it to end.
            downloadImageMutex.lock()
            try {
                // An entry without a cloudId leaves the launch here. The return sits inside try,
                // so the finally block still releases the lock. A failed result is dropped
                // silently and the card keeps the pictures it was bound with.
                val result = userManager.downloadDiaryEntryImages(diary, diary.cloudId ?: return@launch)
                if (result.isSuccess) {
                    val list = result.getOrThrow()
                    // The callback redraws views, so it runs on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        onPics.invoke(list)
                    }
                }
            } finally {
                downloadImageMutex.unlock()
            }
        }

        fun bind(
            fileManager: FileManager,
            item: DiaryOverviewData,
            items: List<DiaryOverviewData>,
            onEdit: (diary: Diary) -> Unit,
            onDelete: (diary: Diary) -> Unit,
            onStoryMorePressed: (diary: Diary) -> Unit,
            onNapPressed: (diary: Diary) -> Unit,
            onImageClicked: () -> Unit
        ) {
            // Every section is rewritten on each bind, including sections that end up hidden, so
            // nothing from the entry this recycled holder showed before stays visible.
            val context = binding.root.context
            setDate(context, item.diary.leapId, item.diary.dateInMillis)

            initStory(item.diary.title, item.diary.story) {
                onStoryMorePressed.invoke(item.diary)
            }
            initPictures(fileManager, context, item.pictures, items, onImageClicked)
            // oldData is split by its type code. Rows of type 1 join the milestones, type 4 the
            // signals and type 3 the toys, and rows of any other type are not shown.
            initMilestones(
                context = context,
                milestones = item.milestones,
                oldData = item.oldData.filter { it.type == 1 }
            )
            initSignals(
                context = context,
                signals = item.signals,
                oldData = item.oldData.filter { it.type == 4 }
            )
            initToys(
                context = context,
                toys = item.toys,
                oldData = item.oldData.filter { it.type == 3 }
            )
            initSleeps(context, item.sleeps) {
                onNapPressed.invoke(item.diary)
            }

            binding.menu.setOnClickListener {
                showMenu(item.diary, onEdit, onDelete)
            }

            // The earlier job is cancelled before a new one may start, so a download begun for the
            // previous entry on this holder does not keep running after the holder is reused.
            downloadJob?.cancel()
            if (item.diary.isMissingLatestRemotePhotos(item.pictures)) {
                downloadJob = downloadAndUpdateImages(item.diary) { diaryPictures -> initPictures(fileManager, context, diaryPictures, items, onImageClicked) }
            }
        }

        /**
         * leapId -1 selects a separate menu resource, while null and all other values use the same
         * one. Both item ids are handled whichever menu was inflated, and any other id returns
         * false so the click is not consumed.
         */
        private fun showMenu(diary: Diary, onEdit: (diary: Diary) -> Unit, onDelete: (diary: Diary) -> Unit) {
            val context = binding.root.context
            val popup = PopupMenu(context, binding.menu)

            when (diary.leapId) {
                -1 -> popup.inflate(R.menu.diary_delete_menu)
                null -> popup.inflate(R.menu.diary_menu)
                else -> popup.inflate(R.menu.diary_menu)
            }


            popup.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.edit_item -> {
                        onEdit.invoke(diary)
                        true
                    }

                    R.id.delete_item -> {
                        onDelete.invoke(diary)
                        true
                    }
                    else -> false
                }
            }
            popup.show()
        }

        private fun setDate(context: Context, leapId: Int?, date: Long) {
            // The calendar uses the imported timeZone, and the formatter gets the same zone, so
            // the printed weekday and day match that zone rather than the device default.
            val cal = Calendar.getInstance(timeZone)
            cal.timeInMillis = date
            // The skeleton asks for weekday, day and month, and the platform turns it into the
            // field order and punctuation of the default locale.
            val pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEEddMMMM")
            val dayOfWeek = SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = cal.timeZone }.format(cal.time)
            // Only a positive leapId adds the leap label. For example, leapId 3 gives the date, a
            // comma and the leap_x string filled with 3, while null, 0 and negative values print
            // the date alone.
            when (leapId) {
                null -> {
                    binding.dateLabel.text = String.format("%s", dayOfWeek)
                }
                else -> {
                    if (leapId > 0) binding.dateLabel.text = String.format("%s, %s", dayOfWeek, context.getString(R.string.leap_x, leapId))
                    else binding.dateLabel.text = String.format("%s", dayOfWeek)
                }
            }
        }

        private fun initStory(title: String, story: String, onStoryMorePressed: () -> Unit) {
            val context = binding.root.context
            binding.diaryTitle.text = title
            binding.diaryTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
            binding.diaryStory.text = story
            binding.diaryStory.visibility = if (story.isEmpty()) View.GONE else View.VISIBLE
            // Each bind starts collapsed at MIN_LINES with the read-all label, undoing any
            // expansion left from the entry bound before.
            binding.diaryStory.maxLines = MIN_LINES
            binding.diaryStoryMore.text = context.getString(R.string.read_all)
            // lineCount is only reliable after layout, so the more button's visibility is decided
            // in a posted runnable once the text has been measured.
            binding.diaryStory.post {
                if (binding.diaryStory.lineCount <= MIN_LINES) {
                    binding.diaryStoryMore.visibility = View.GONE
                } else {
                    binding.diaryStoryMore.visibility = View.VISIBLE
                }
            }
            // The click toggles between MIN_LINES and MAX_LINES and swaps the label. The callback
            // fires both when expanding and when collapsing.
            binding.diaryStoryMore.setOnClickListener {
                onStoryMorePressed.invoke()
                if (binding.diaryStory.maxLines == MIN_LINES) {
                    binding.diaryStory.maxLines = MAX_LINES
                    binding.diaryStoryMore.text = context.getString(R.string.read_less)
                } else {
                    binding.diaryStory.maxLines = MIN_LINES
                    binding.diaryStoryMore.text = context.getString(R.string.read_all)
                }
            }
        }

        private fun initPictures(fileManager: FileManager, context: Context, pictures: List<DiaryPicture>, items: List<DiaryOverviewData>, onImageClicked: () -> Unit) {
            if (pictures.isEmpty()) {
                binding.recyclerViewPictures.visibility = View.GONE
            } else {
                binding.recyclerViewPictures.visibility = View.VISIBLE
                // A new layout manager is set on every non-empty bind. The spacing decoration is
                // added only when none exists, because on a reused holder decorations would
                // otherwise stack and widen the gaps each time.
                binding.recyclerViewPictures.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                if (binding.recyclerViewPictures.itemDecorationCount == 0) binding.recyclerViewPictures.addItemDecoration(
                    DiaryOverviewPictureDecoration(
                        context.resources.getDimensionPixelOffset(R.dimen.margin_large)
                    )
                )
                // all holds the filenames of every entry's pictures in list order, and map is used
                // only for its side effect of filling it. For example, entry A with two pictures
                // and entry B with three give five names, and tapping B's second picture opens the
                // viewer at index 3.
                val all = mutableListOf<String>()
                items.map { item -> item.pictures.map { picture -> all.add(picture.filename) } }
                binding.recyclerViewPictures.adapter = DiaryOverviewPictureAdapter(pictures.map { it.filename }, fileManager) { pos ->
                    onImageClicked.invoke()
                    // The viewer starts at the first index of the tapped filename in all, or at 0
                    // when the name is missing. Images load from files in the avatar directory
                    // through Picasso.
                    StfalconImageViewer
                        .Builder<String>(context, all) { view, image ->
                            val editFile = File(fileManager.getAvatarDirPath(), image)
                            Picasso.get().load(editFile).into(view)
                        }
                        .withStartPosition(all.indexOf(pictures[pos].filename).takeIf { it != -1 } ?: 0)
                        .show()
                }
            }
        }

        private fun initMilestones(context: Context, milestones: List<DiaryItem>, oldData: List<DiaryOldData>) {
            if (milestones.isEmpty() && oldData.isEmpty()) {
                binding.milestoneTitle.visibility = View.GONE
                binding.recyclerViewMilestone.visibility = View.GONE
            } else {
                // Current items come first, followed by the titles of old-data rows, as one plain
                // list of strings.
                val all = milestones.map { it.getDescription(context) } + oldData.map { it.title }
                binding.milestoneTitle.visibility = View.VISIBLE
                binding.recyclerViewMilestone.visibility = View.VISIBLE
                binding.recyclerViewMilestone.layoutManager = LinearLayoutManager(context)
                binding.recyclerViewMilestone.adapter = DiaryOverviewItemAdapter(all)
            }
        }

        private fun initSignals(context: Context, signals: List<DiaryItem>, oldData: List<DiaryOldData>) {
            if (signals.isEmpty() && oldData.isEmpty()) {
                binding.signalTitle.visibility = View.GONE
                binding.recyclerViewSignal.visibility = View.GONE
            } else {
                // As with milestones, signal descriptions are listed ahead of the old-data titles.
                val all = signals.map { it.getDescription(context) } + oldData.map { it.title }
                binding.signalTitle.visibility = View.VISIBLE
                binding.recyclerViewSignal.visibility = View.VISIBLE
                binding.recyclerViewSignal.layoutManager = LinearLayoutManager(context)
                binding.recyclerViewSignal.adapter = DiaryOverviewItemAdapter(all)
            }
        }

        private fun initToys(context: Context, toys: List<Toy>, oldData: List<DiaryOldData>) {
            if (toys.isEmpty() && oldData.isEmpty()) {
                binding.toyTitle.visibility = View.GONE
                binding.recyclerViewToy.visibility = View.GONE
            } else {
                // Toys contribute their names rather than a description, followed by the old-data
                // titles.
                val all = toys.map { it.name } + oldData.map { it.title }
                binding.toyTitle.visibility = View.VISIBLE
                binding.recyclerViewToy.visibility = View.VISIBLE
                binding.recyclerViewToy.layoutManager = LinearLayoutManager(context)
                binding.recyclerViewToy.adapter = DiaryOverviewItemAdapter(all)
            }
        }

        private fun initSleeps(context: Context, sleeps: List<DiarySleep>, onNapPressed: () -> Unit) {
            if (sleeps.isEmpty()) {
                binding.sleepTitle.visibility = View.GONE
                binding.sleepSummary.visibility = View.GONE
                binding.sleepMore.visibility = View.GONE
                binding.recyclerViewSleep.visibility = View.GONE
            } else {
                binding.sleepTitle.visibility = View.VISIBLE
                binding.sleepSummary.visibility = View.VISIBLE
                binding.sleepMore.visibility = View.VISIBLE
                // The nap list always starts hidden with the summary shown, even if it was
                // expanded for the previous entry on this holder.
                binding.recyclerViewSleep.visibility = View.GONE

                // Example: naps from 23:30 to 01:15 and from 13:00 to 13:40 give 105 and 40
                // minutes, a total of 145, shown as 2 naps, 2 hours and 25 minutes.
                var totalMinutes = 0
                sleeps.forEach {
                    totalMinutes += getNapMinutes(it)
                }

                binding.sleepSummary.text = binding.sleepSummary.context.getString(R.string.naps_time_amount, sleeps.size, totalMinutes / 60, totalMinutes % 60)

                // Expanding is one way, since the summary and button are hidden. The list's
                // adapter is built only on this tap, so entries that are never expanded never
                // build it.
                binding.sleepMore.setOnClickListener {
                    onNapPressed.invoke()
                    binding.sleepSummary.visibility = View.GONE
                    binding.sleepMore.visibility = View.GONE
                    binding.recyclerViewSleep.visibility = View.VISIBLE
                    binding.recyclerViewSleep.layoutManager = LinearLayoutManager(context)
                    binding.recyclerViewSleep.adapter = DiaryOverviewSleepAdapter(sleeps)
                }
            }

        }

        private fun getNapMinutes(diarySleep: DiarySleep): Int {
            // A nap whose start and end are equal counts as 0 minutes, not a full day, because
            // only a negative difference is wrapped.
            val minutes = diarySleep.endHour * 60 + diarySleep.endMinute - (diarySleep.startHour * 60 + diarySleep.startMinute)
            // A nap that ends after midnight wraps around a full day
            return if (minutes < 0) minutes + 1440 else minutes
        }
    }

    class LoadMoreViewHolder(val binding: ItemDiaryOverviewLoadMoreBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is replaced on every bind, so the callback from the latest bind is
         * the one invoked.
         */
        fun bind(onLoadMore: () -> Unit) {
            binding.btnLoadMore.setOnClickListener {
                onLoadMore.invoke()
            }
        }
    }
}
