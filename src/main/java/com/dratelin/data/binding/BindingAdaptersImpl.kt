/*
 * Implements the BindingAdapters setters as extension functions that push bound values into views,
 * mostly by starting Glide loads with different transforms, placeholders or custom targets.
 * Attachment thumbnails take the longest path: a bitmap already in ThumbnailMapper.hashMap is
 * loaded directly, otherwise RetrieveFeedTask runs on Dispatchers.IO inside a LiveData, and its
 * result is cached and shown only if the view's tag still holds the same URL. Other setters map
 * attachment types to badge icons and visibility, build an ExoPlayer for a URL, pick and shorten a
 * display name by locale, and format text. Apart from that map and the view tag, each call works
 * only on the view it receives.
 */
package com.dratelin.data.binding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import at.grabner.circleprogress.CircleProgressView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.dratelin.data.R
import com.dratelin.data.ThumbnailMapper
import com.dratelin.data.dpToPx
import com.dratelin.data.glide.GlideApp
import com.dratelin.data.glide.vimeo.Vimeo
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.models.user.User
import com.devs.vectorchildfinder.VectorChildFinder
import com.github.abdularis.buttonprogress.DownloadButtonProgress
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale
import kotlin.math.min
import kotlinx.coroutines.Dispatchers

class BindingAdaptersImpl : BindingAdapters {

    override fun ImageView.setImageUrl(url: String?) {
        GlideApp.with(this)
            .load(url)
            .into(this)
    }

    override fun ImageView.setImageUrlWithDefaultProfilePlaceholder(url: String?) {
        GlideApp.with(this)
            .load(url)
            .placeholder(R.drawable.ic_default_user_avatar)
            .into(this)
    }

    /**
     * The background is set only when a resource id is given, so null keeps whatever background
     * the view already had, and the loaded image draws over it.
     */
    override fun ImageView.setImageUrlWithBackground(url: String?, backgroundResId: Int?) {
        if (backgroundResId != null) {
            setBackgroundResource(backgroundResId)
        }
        GlideApp.with(this)
            .load(url)
            .into(this)
    }

    override fun ImageView.setCircleImageUrl(url: String?) {
        GlideApp.with(this)
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .into(this)
    }

    /**
     * radius is taken in dp and converted to pixels with this view's context; CenterCrop runs
     * first, so the corners are rounded on the already cropped image.
     */
    override fun ImageView.setRoundedImageUrl(url: String?, radius: Int) {
        val options = RequestOptions()
            .transform(
                CenterCrop(), RoundedCorners(radius.dpToPx(context).toInt())
            )
        GlideApp.with(this).load(url).apply(options).into(this)
    }

    /**
     * A null border size becomes 4 and a null color becomes the light green resource. The image is
     * loaded as a Bitmap into a custom target so the border can be painted around the
     * circle-cropped result.
     */
    override fun ImageView.setCircleBorderedImageUrl(url: String?, borderSize: Float?, borderColor: Int?) {
        val size = borderSize ?: 4F
        val color = borderColor ?: ContextCompat.getColor(context, R.color.colorLightGreen)
        GlideApp.with(context)
            .asBitmap()
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .into(object : BitmapImageViewTarget(this) {
                override fun setResource(resource: Bitmap?) {
                    if (resource == null) {
                        super.setResource(resource)
                        return
                    }
                    // Draws the cropped bitmap centered on a filled circle of the border color
                    val border = size.toInt()
                    // The border size is truncated to an int, so 4.7 becomes 4. Example: a 100 by
                    // 100 bitmap with border 4 gives a 108 pixel square, and the bitmap is drawn
                    // at offset 4,4, leaving a 4 pixel ring of the border color.
                    val diameter = min(resource.width, resource.height) + border * 2
                    val output = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(output)
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                    paint.color = color
                    canvas.drawCircle(diameter / 2F, diameter / 2F, diameter / 2F, paint)
                    canvas.drawBitmap(
                        resource,
                        (diameter - resource.width) / 2F,
                        (diameter - resource.height) / 2F,
                        null
                    )
                    // The composed bitmap is set on the outer ImageView directly rather than
                    // through super.setResource.
                    this@setCircleBorderedImageUrl.setImageBitmap(output)
                }
            })
    }

    override fun CircleProgressView.setCircleProgressValue(value: Int) {
        // Animates from the bar's current value to the new one, using the duration held in the
        // companion object.
        this.setValueAnimated(value.toFloat(), PROGRESS_ANIMATION_DURATION)
    }

    override fun CircleProgressView.setCircleProgressColor(value: Int) {
        this.setBarColor(value)
    }

    override fun ImageView.setImageViewTint(value: Int) {
        this.setColorFilter(value)
    }

    override fun ImageView.setImageViewSrcCompat(value: Int) {
        this.setImageResource(value)
    }

    override fun ImageView.setImageViewSrcCompat(value: Drawable) {
        this.setImageDrawable(value)
    }

    override fun ImageView.setImageViewVectorColor(
        backgroundResId: Int,
        pathName: String?,
        pathColor: String?
    ) {
        // The named path is recolored only when pathColor is non-null; Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        val finder = VectorChildFinder(context, backgroundResId, this)
        pathColor?.apply {
            val path = finder.findPathByName(pathName)
            path.fillColor = Color.parseColor(pathColor)
        }
    }

    override fun ImageView.setDigitalLibraryAttachment(
        url: String?,
        digitalLibraryTypes: AttachmentTypes?,
        backgroundResId: Int?
    ) {
        // The URL is stored as a tag before any async work, so the later callback can tell whether
        // this view is still bound to the same URL.
        scaleType = ImageView.ScaleType.CENTER_CROP
        setTag(R.id.digital_library_attachment_url, url)
        // Only VIDEO attachments whose URL is null or lacks "png" go through thumbnail extraction;
        // a VIDEO URL ending in ".png" falls through to the plain load at the end.
        if (digitalLibraryTypes == AttachmentTypes.VIDEO && (url == null || !url.contains("png"))) {
            try {
                // The cache is keyed by URL, with a null URL using the "" key. A hit is loaded
                // through Glide with the application context, so the request is not tied to the
                // hosting screen's lifecycle.
                val thumbnail = ThumbnailMapper.hashMap[url ?: ""]
                when {
                    thumbnail != null -> {
                        GlideApp.with(this.context.applicationContext)
                            .load(thumbnail)
                            .placeholder(backgroundResId ?: BackgroundColor.GRAY.resId)
                            .into(this)
                    }
                    else -> {
                        // The liveData block runs once it has an active observer; observeForever
                        // activates it at once, regardless of any lifecycle, and the loader's
                        // result for this URL is emitted.
                        val bitmapLiveData =
                            liveData(Dispatchers.IO) {
                                emit(RetrieveFeedTask().thumbnailLoader(url))
                            }
                        bitmapLiveData.observeForever(object : Observer<Bitmap> {
                            override fun onChanged(bitmap: Bitmap?) {
                                // A null result is neither cached nor loaded, so the view keeps
                                // whatever it showed before. A view rebound to another URL
                                // meanwhile (a recycled row) keeps its new image.
                                if (bitmap != null) {
                                    // The bitmap is cached before the tag check, so even a result
                                    // that arrives for a rebound view still serves later bindings
                                    // of the same URL.
                                    ThumbnailMapper.hashMap[url ?: ""] = bitmap
                                    if (getTag(R.id.digital_library_attachment_url) != url) return
                                    GlideApp.with(this@setDigitalLibraryAttachment.context.applicationContext)
                                        .load(bitmap)
                                        .placeholder(
                                            backgroundResId
                                                ?: BackgroundColor.GRAY.resId
                                        )
                                        .into(this@setDigitalLibraryAttachment)
                                }
                            }
                        })
                    }
                }
            } catch (throwable: Throwable) {
                // Exceptions raised while setting up the load are only printed; the view keeps the
                // center-crop scale type and the tag set above.
                throwable.printStackTrace()
            }
        } else if (digitalLibraryTypes == AttachmentTypes.VIMEO && url != null && url.contains("vimeo")) {
            GlideApp.with(this.context.applicationContext)
                .load(Vimeo(url.trim()))
                .placeholder(backgroundResId ?: BackgroundColor.GRAY.resId)
                .into(this)
        } else {
            GlideApp.with(this.context.applicationContext)
                .load(url)
                .placeholder(backgroundResId ?: BackgroundColor.GRAY.resId)
                .into(this)
        }
    }

    override fun ImageView.setBadge(attachment: Attachment?) {
        // A null attachment, a null content type, or a type not listed here, such as VIDEO, leaves
        // the icon null.
        var image: Int? = when (attachment?.contentType) {
            AttachmentTypes.WEBSITE -> R.drawable.ic_website
            AttachmentTypes.DOCUMENT -> R.drawable.ic_doc
            AttachmentTypes.SHOW -> R.drawable.ic_presentation
            AttachmentTypes.GAME -> R.drawable.ic_game
            AttachmentTypes.FLASH -> R.drawable.ic_flash
            AttachmentTypes.PDF -> R.drawable.ic_doc
            AttachmentTypes.IMAGE -> R.drawable.ic_image
            AttachmentTypes.AUDIO -> R.drawable.ic_headset
            AttachmentTypes.PROGRAM -> R.drawable.ic_program
            AttachmentTypes.CODE -> R.drawable.ic_code
            AttachmentTypes.UNKNOWN -> R.drawable.ic_material
            else -> null
        }
        // An attachmentType of "bgame", in any letter case, sets the game icon even when the
        // content type gave no icon.
        attachment?.attachmentType?.apply {
            if (this.equals("bgame", ignoreCase = true))
                image = R.drawable.ic_game
        }
        // A missing icon hides the view with GONE so it takes no space; setting VISIBLE in the
        // other branch undoes an earlier GONE on a reused view.
        if (image == null) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            GlideApp.with(this)
                .load(image)
                .into(this)
        }
    }

    override fun ImageView.setBadgeVisibility(contentType: AttachmentTypes?) {
        // The listed types hide the badge; every other value, including null, shows it.
        when (contentType) {
            AttachmentTypes.IMAGE,
            AttachmentTypes.AUDIO,
            AttachmentTypes.FLASH,
            AttachmentTypes.GAME,
            AttachmentTypes.WEBSITE,
            AttachmentTypes.VIDEO,
            AttachmentTypes.VIMEO,
            AttachmentTypes.YOUTUBE,
            AttachmentTypes.CODE,
            AttachmentTypes.PROGRAM,
            AttachmentTypes.EXTERNAL_RESOURCES,
            AttachmentTypes.UNKNOWN -> this.visibility = View.GONE
            else -> this.visibility = View.VISIBLE
        }
    }

    override fun View.setBindingEnabled(enabled: Boolean) {
        this.isEnabled = enabled
    }

    override fun DownloadButtonProgress.setIdleIconDrawable(drawable: Drawable) {
        this.setIdleIcon(drawable)
    }

    override fun DownloadButtonProgress.setState(state: Int) {
        // A state int that matches none of these four constants leaves the button unchanged.
        when (state) {
            DownloadButtonProgress.STATE_IDLE -> this.setIdle()
            DownloadButtonProgress.STATE_INDETERMINATE -> this.setIndeterminate()
            DownloadButtonProgress.STATE_DETERMINATE -> this.setDeterminate()
            DownloadButtonProgress.STATE_FINISHED -> this.setFinish()
        }
    }

    override fun TextInputLayout.setBindingError(error: String?) {
        this.error = error
    }

    override fun PlayerView.setVideoUrl(url: String?) {
        // The previous binding's player is released; a null URL leaves the view without one.
        this.player?.release()
        this.player = null
        url ?: return
        // Each binding builds a fresh player from a default track selector, load control and
        // renderers factory. The media source is extractor based, with a user agent built from the
        // app name, and prepare starts loading before the player is attached to the view.
        this.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
        val trackSelector = DefaultTrackSelector(context)
        val loadControl = DefaultLoadControl()
        val renderersFactory = DefaultRenderersFactory(context)
        val player = ExoPlayerFactory
            .newSimpleInstance(context, renderersFactory, trackSelector, loadControl)
        val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
        val mediaSource = ExtractorMediaSource.Factory(DefaultDataSourceFactory(context, userAgent))
            .setExtractorsFactory(DefaultExtractorsFactory())
            .createMediaSource(Uri.parse(url))
        player.prepare(mediaSource)
        // The audio attributes describe the stream as movie media.
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .build()
        player.audioAttributes = audioAttributes
        this.player = player
    }

    override fun TextView.setFontFamily(fontFamily: Int) {
        // getFont loads the font resource synchronously and throws Resources.NotFoundException for
        // an id it cannot find.
        typeface = ResourcesCompat.getFont(context, fontFamily)
    }

    override fun TextView.setHtmlText(value: String?) {
        // A null value becomes an empty string, which clears the view; compact mode separates
        // block elements with single line breaks.
        text = HtmlCompat.fromHtml(value.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    override fun TextView.setNameBasedOnLanguage(user: User?) {
        // An English locale always uses firstName; other locales use nameAr unless the user is
        // null or nameAr is null or blank, and then fall back to firstName. A name longer than 15
        // characters is trimmed and cut to its first 13, so a 16-character name shows 13
        // characters while a 15-character one is kept whole. The length is checked before
        // trimming.
        val name = when {
            context.resources.configuration.locale.language == "en" -> {
                when {
                    user?.firstName?.length ?: 0 > 15 -> user?.firstName?.trim()
                        ?.substring(0, 13)
                    else -> user?.firstName
                }
            }
            user == null || user.nameAr == null || (user.nameAr?.isBlank() == true) -> when {
                user?.firstName?.length ?: 0 > 15 -> user?.firstName?.trim()?.substring(0, 13)
                else -> user?.firstName
            }
            else -> when {
                user.nameAr?.length ?: 0 > 15 -> user.nameAr?.trim()?.substring(0, 13)
                else -> user.nameAr
            }
        }
        text = name
    }

    override fun View.setVisibility(value: Boolean) {
        // false gives GONE rather than INVISIBLE, so the view also gives up its layout space.
        this.visibility = when (value) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun TextView.setConcatenateText(textLeft: String?, textRight: String?) {
        // Null parts are dropped before joining: ("Ann", null) gives "Ann", and both null gives an
        // empty text.
        text = listOfNotNull(textLeft, textRight).joinToString(" ")
    }

    override fun AutoCompleteTextView.setListener(listener: AdapterView.OnItemClickListener) {
        // Wraps the bound listener in a new one that forwards all four arguments unchanged.
        this.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                listener.onItemClick(parent, view, position, id)
            }
        })
    }

    /**
     * Only the first character is changed: "hello" becomes "Hello", and the rest of the string is
     * kept as is.
     */
    override fun TextView.setTextWithCapitalFirstCharacter(value: String) {
        // value must be non-empty, since value[0] is read unconditionally.
        text = Character.toUpperCase(value[0]).toString() + value.substring(1)
    }

    override fun View.flipXonArabicLanguage(value: Boolean) {
        // The language comes from Locale.getDefault, not from the view's configuration as in
        // setNameBasedOnLanguage. The mirror is only ever applied; when the check fails, scaleX is
        // left as it was.
        if (value && Locale.getDefault().language == "ar") {
            scaleX = -1F
        }
    }

    override fun Guideline.setLayoutConstraintGuidePercent(percent: Float) {
        // The cast needs the guideline's params to be ConstraintLayout params and throws
        // ClassCastException otherwise; assigning layoutParams back requests a new layout, so the
        // new percentage takes effect.
        val param = layoutParams as ConstraintLayout.LayoutParams
        param.guidePercent = percent
        layoutParams = param
    }

    private companion object {

        /**
         * Duration passed to setValueAnimated by setCircleProgressValue.
         */
        private const val PROGRESS_ANIMATION_DURATION = 2000L

    }
}
