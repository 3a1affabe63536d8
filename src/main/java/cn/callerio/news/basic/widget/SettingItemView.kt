/*
 * Lays out a settings row horizontally: the label, then a value text taking the leftover width and
 * aligned to its end, then an icon. The label can come from the leftText attribute. Setters change
 * the label, value and hint, and the value and icon views are exposed for further setup.
 */
package cn.callerio.news.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R

/**
 * A settings row: its label (leftText) on the left, a value and an icon on the right.
 */
class SettingItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val leftTextView = TextView(context).apply { textSize = 15f }
    private val rightTextView = TextView(context).apply { gravity = Gravity.END }
    private val rightIcon = ImageView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        setPadding(40, 36, 40, 36)
        val a = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView)
        leftTextView.text = a.getString(R.styleable.SettingItemView_leftText)
        // The typed array must be recycled once the label has been read.
        a.recycle()
        addView(leftTextView)
        // Zero width with weight 1 gives the value text all the space the label and icon leave.
        addView(rightTextView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightIcon)
    }

    fun setLeftText(text: CharSequence) {
        leftTextView.text = text
    }

    fun setRightText(text: CharSequence?) {
        rightTextView.text = text
    }

    fun setHintText(hint: String) {
        rightTextView.hint = hint
    }

    fun getRightTextView(): TextView = rightTextView

    fun getRightIconIV(): ImageView = rightIcon
}
