/*
 * Implements the memberless PdfPrintHelper and holds a PDFAssetServer that is passed in at
 * construction.
 */
package android.print

import com.zalnenor.tww.eight.models.pdf.PDFAssetServer

class PdfPrintHelperImpl(
    private val pdfAssetServer: PDFAssetServer
) : PdfPrintHelper
