/*
 * Declares the app's Room database: the sixteen entity classes whose tables it holds, its schema
 * version, and the DAO accessors callers use to reach those tables. Each abstract function returns
 * a DAO whose implementation Room supplies with this database as its argument, as BabyDao_Impl
 * shows. One RoomTypeConverter instance handles the JSON columns for every entity listed here.
 */
package com.zalnenor.tww.eight.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zalnenor.tww.eight.db.dao.AudioBookDao
import com.zalnenor.tww.eight.db.dao.AudioDao
import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.db.dao.CloudUserDao
import com.zalnenor.tww.eight.db.dao.CommunityInteractionDao
import com.zalnenor.tww.eight.db.dao.DiaryDao
import com.zalnenor.tww.eight.db.dao.DiaryFilterDao
import com.zalnenor.tww.eight.db.dao.GoldenTicketPriceDao
import com.zalnenor.tww.eight.db.dao.PlaytimeDao
import com.zalnenor.tww.eight.db.dao.ToyDao
import com.zalnenor.tww.eight.models.AudioPlaylistItem
import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.models.DbAudioBook
import com.zalnenor.tww.eight.models.DbPlay
import com.zalnenor.tww.eight.models.DiaryToy
import com.zalnenor.tww.eight.models.GoldenTicketWonPrice
import com.zalnenor.tww.eight.models.Toy
import com.zalnenor.tww.eight.models.amplify_models.CloudUser
import com.zalnenor.tww.eight.models.community.CommunityContentInteraction
import com.zalnenor.tww.eight.models.diary.Diary
import com.zalnenor.tww.eight.models.diary.DiaryFilter
import com.zalnenor.tww.eight.models.diary.DiaryMilestone
import com.zalnenor.tww.eight.models.diary.DiaryOldData
import com.zalnenor.tww.eight.models.diary.DiaryPicture
import com.zalnenor.tww.eight.models.diary.DiarySignal
import com.zalnenor.tww.eight.models.diary.DiarySleep

/**
 * Room.databaseBuilder finds AppDatabase_Impl by name. RoomTypeConverter is a provided converter,
 * so the builder must get an instance through addTypeConverter.
 */
@Database(
    entities = [
        Baby::class, Toy::class, Diary::class, DiaryMilestone::class, DiarySignal::class,
        DiaryToy::class, DiaryPicture::class, DiarySleep::class, DiaryOldData::class, DbPlay::class,
        AudioPlaylistItem::class, DbAudioBook::class, DiaryFilter::class,
        GoldenTicketWonPrice::class, CommunityContentInteraction::class, CloudUser::class
    ],
    version = 11
)
/**
 * Registering the converter at database level covers every entity and DAO here, which is why
 * BabyDao_Impl can ask the database for it by class.
 */
@TypeConverters(RoomTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun toyDao(): ToyDao

    abstract fun diaryDao(): DiaryDao

    /**
     * The Baby DAO's implementation keeps this database and pulls RoomTypeConverter from it the
     * first time a JSON column is written or read.
     */
    abstract fun babyDao(): BabyDao

    abstract fun cloudUserDao(): CloudUserDao

    abstract fun audioDao(): AudioDao

    abstract fun audioBookDao(): AudioBookDao

    abstract fun diaryFilterDao(): DiaryFilterDao

    abstract fun goldenTicketPriceDao(): GoldenTicketPriceDao

    abstract fun playtimeDao(): PlaytimeDao

    abstract fun communityInteractionDao(): CommunityInteractionDao

    companion object {
        const val NAME = "tww_database"
    }
}
