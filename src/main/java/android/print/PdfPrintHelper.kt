/*
 * Memberless interface that PdfPrintHelperImpl implements, so callers can depend on the type
 * alone.
 */
package android.print

interface PdfPrintHelper
