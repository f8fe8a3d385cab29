/*
 * Holds an ImageManager as a private field and implements the member-less PDFAssetServer.
 */
package com.zalnenor.tww.eight.models.pdf

import com.zalnenor.tww.eight.managers.ImageManager

class PDFAssetServerImpl(
    private val imageManager: ImageManager
) : PDFAssetServer
