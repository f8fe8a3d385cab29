/*
 * A marker type with no members, implemented by PdfDiaryManagerImpl.
 */
package com.zalnenor.tww.eight.models.pdf

interface PdfDiaryManager
