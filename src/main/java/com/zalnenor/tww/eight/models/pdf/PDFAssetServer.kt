/*
 * A marker type with no members, implemented by PDFAssetServerImpl and passed to
 * PdfDiaryManagerImpl.
 */
package com.zalnenor.tww.eight.models.pdf

interface PDFAssetServer
