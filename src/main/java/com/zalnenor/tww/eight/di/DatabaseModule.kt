/*
 * Builds the Room database and hands out its DAOs. Each DAO method takes the AppDatabase as its
 * parameter, so AppComponent resolves the database first. Only the database method is @Singleton,
 * so AppComponent keeps that one instance and calls the DAO methods again on each request, always
 * against the same database.
 */
package com.zalnenor.tww.eight.di

import android.content.Context
import androidx.room.Room
import com.zalnenor.tww.eight.db.AppDatabase
import com.zalnenor.tww.eight.db.RoomTypeConverter
import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.db.dao.CommunityInteractionDao
import com.zalnenor.tww.eight.db.dao.DiaryDao
import com.zalnenor.tww.eight.db.dao.PlaytimeDao
import com.zalnenor.tww.eight.db.dao.ToyDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.NAME)
            .addTypeConverter(RoomTypeConverter())
            .build()

    @Provides
    fun provideBabyDao(appDatabase: AppDatabase): BabyDao = appDatabase.babyDao()

    @Provides
    fun provideDiaryDao(appDatabase: AppDatabase): DiaryDao = appDatabase.diaryDao()

    @Provides
    fun provideToyDao(appDatabase: AppDatabase): ToyDao = appDatabase.toyDao()

    @Provides
    fun providePlaytimeDao(appDatabase: AppDatabase): PlaytimeDao = appDatabase.playtimeDao()

    @Provides
    fun provideCommunityInteractionDao(appDatabase: AppDatabase): CommunityInteractionDao =
        appDatabase.communityInteractionDao()
}
