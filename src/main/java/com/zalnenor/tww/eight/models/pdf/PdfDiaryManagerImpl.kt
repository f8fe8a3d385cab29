/*
 * Holds its collaborators as private constructor fields: the diary and baby DAOs, the leaps
 * manager, the old preference store, the diary catalogue store, the user API, the image manager,
 * an Android context and the PDF asset server. The class body declares nothing beyond implementing
 * PdfDiaryManager.
 */
package com.zalnenor.tww.eight.models.pdf

import android.content.Context
import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.db.dao.DiaryDao
import com.zalnenor.tww.eight.managers.DiaryDataStore
import com.zalnenor.tww.eight.managers.ImageManager
import com.zalnenor.tww.eight.managers.LeapsManager
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager
import com.zalnenor.tww.eight.network.amplify.UserApi

class PdfDiaryManagerImpl(
    private val diaryDao: DiaryDao,
    private val babyDao: BabyDao,
    private val leapsManager: LeapsManager,
    private val sharedPreferenceOldSixManager: SharedPreferenceOldSixManager,
    private val diaryDataStore: DiaryDataStore,
    private val userApi: UserApi,
    private val imageManager: ImageManager,
    private val context: Context,
    private val pdfAssetServer: PDFAssetServer
) : PdfDiaryManager
