/*
 * Layers three views built in code: a full-size center-cropped image, the date at the bottom start
 * and a label at the top end. bind sets the date from the quote's time, shows the label only on
 * share cards and passes the picture to setImageUrl. setImageUrl can also be called alone to
 * change just the picture.
 */
package cn.callerio.news.ui.sentence.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.ui.sentence.model.SentenceText
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A quote's picture with its day; an empty picture shows the plain green card. On a share card
 * it also names the feature.
 */
class SentenceHeadView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val date = TextView(context).apply { setTextColor(Color.WHITE); textSize = 16f; setPadding(36, 24, 36, 24) }
    private val label = TextView(context).apply { setTextColor(Color.WHITE); text = "每日金句"; setPadding(36, 24, 36, 24) }

    init {
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(date, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    fun bind(sentence: SentenceText, isShareCard: Boolean = false) {
        // format takes the Long as milliseconds since the epoch and uses the device's default time
        // zone.
        date.text = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(sentence.time)
        label.visibility = if (isShareCard) VISIBLE else GONE
        setImageUrl(sentence.image)
    }

    fun setImageUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            // The old drawable is cleared so the green background shows instead of a previous
            // picture.
            image.setImageDrawable(null)
            image.setBackgroundColor(0xFF1CB865.toInt())
        } else {
            ImageLoader.getInstance().loadWithPlaceholder(image, url)
        }
    }
}
