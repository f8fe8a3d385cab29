/*
 * Displays a video card that loads its thumbnail with Picasso into a target held in a field. It
 * sets the play button to open VideoActivity with a URL, or to run a callback. The target's
 * callbacks hide and disable the play button while loading or after a failure, and show it once a
 * bitmap arrives. When there is no network or the thumbnail string is empty, a no-internet image
 * is shown instead.
 */
package com.zalnenor.tww.eight.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.StringRes
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ViewVideoCardBinding
import com.zalnenor.tww.eight.extensions.isNetworkConnected
import com.zalnenor.tww.eight.managers.AccessManager
import com.zalnenor.tww.eight.ui.current_week.VideoActivity
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VideoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val binding = ViewVideoCardBinding.inflate(LayoutInflater.from(context), this, true)

    val thumbnail: ImageView get() = binding.thumbnail
    val btnPlay: ImageView get() = binding.btnPlay
    val thumbnailBg: View get() = binding.thumbnailBg

    @Inject
    lateinit var accessManager: AccessManager

    /**
     * Resolves the string resources to URLs and delegates. A null videoResId gives a null
     * videoUrl, so the play button falls back to onPlayClick.
     */
    fun initWithUrls(@StringRes thumbnailResId: Int, @StringRes videoResId: Int?, onPlayClick: (() -> Unit)? = null) {
        val videoUrl = videoResId?.let { context.getString(it) }
        val thumbnailUrl = context.getString(thumbnailResId)
        initWithUrls(thumbnailUrl, videoUrl, onPlayClick)
    }

    fun initWithUrls(thumbnail: String, videoUrl: String?, onPlayClick: (() -> Unit)? = null) {
        // Cancelling the earlier request on the same target keeps a late result from replacing the
        // new thumbnail when the card is set up again.
        Picasso.get().cancelRequest(picassoLoadingTarget)
        val context = binding.root.context
        if (context.isNetworkConnected && thumbnail.isNotEmpty()) {
            Picasso.get().load(thumbnail).into(picassoLoadingTarget)
        } else {
            setNoInternetThumbnail()
        }

        binding.btnPlay.setOnClickListener {
            // A video URL takes priority even when offline. The callback runs only when connected.
            // Otherwise the card switches to the no-internet thumbnail.
            when {
                videoUrl != null ->
                    VideoActivity.start(context, videoUrl)
                context.isNetworkConnected ->
                    onPlayClick?.invoke()
                else ->
                    setNoInternetThumbnail()
            }
        }
    }

    /**
     * Picasso keeps only a weak reference to a Target. Holding it in a field keeps it from being
     * collected before the load finishes.
     */
    private val picassoLoadingTarget = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            binding.thumbnail.setImageBitmap(bitmap)
            binding.btnPlay.isEnabled = true
            binding.btnPlay.visibility = View.VISIBLE
        }

        override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
            setNoInternetThumbnail()
        }

        // The play button stays disabled from here until onBitmapLoaded enables it.
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            binding.thumbnailBg.visibility = View.VISIBLE
            binding.btnPlay.visibility = View.GONE
            binding.btnPlay.isEnabled = false
        }
    }

    /**
     * Unlike onPrepareLoad, this hides thumbnailBg and leaves the play button hidden and disabled.
     */
    private fun setNoInternetThumbnail() {
        binding.thumbnail.setImageResource(R.drawable.ic_no_internet_thumbnail)
        binding.thumbnailBg.visibility = View.GONE
        binding.btnPlay.visibility = View.GONE
        binding.btnPlay.isEnabled = false
    }
}
