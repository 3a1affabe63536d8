package cn.callerio.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.callback.SimpleTextWatcher

/**
 * A search box with its search button; the keyboard's search key searches too.
 */
class SearchView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface OnSearchListener {
        fun onTextChanged(sequence: CharSequence?)
        fun onSearch(sequence: CharSequence?)
    }

    private val editText = EditText(context).apply {
        id = R.id.et_search
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        background = null
    }
    private val searchButton = TextView(context).apply {
        id = R.id.tv_search
        setText(R.string.search)
        setPadding(32, 0, 16, 0)
        gravity = Gravity.CENTER
    }
    private var listener: OnSearchListener? = null

    var hintText: String
        get() = editText.hint?.toString().orEmpty()
        set(value) {
            editText.hint = value
        }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(searchButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                listener?.onTextChanged(s)
            }
        })
        editText.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) listener?.onSearch(editText.text) }
        }
        searchButton.setOnClickListener { listener?.onSearch(editText.text) }
    }

    fun setOnSearchListener(listener: OnSearchListener) {
        this.listener = listener
    }

    fun setEditText(text: String) {
        editText.setText(text)
    }
}
