package cn.callerio.news.utils.sputils

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import cn.callerio.news.MyApp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Named preferences of the app.
 */
object YouthSpUtils {

    private val prefs get() = MyApp.getAppContext().getSharedPreferences("youth_sp", Context.MODE_PRIVATE)

    /** The user gets the new-user red packet. */
    @JvmField
    val IS_RED_PACKET_VERSION = BooleanItem("is_red_packet_version")

    /** The daily quotes' pages, as JSON. */
    @JvmField
    val goldTextJsonCache = StringItem("gold_text_json_cache")

    /** When the walk screen's step reward, coin bubbles and tap red packet may be taken again (ms). */
    @JvmField
    val nextStepExchangeTime = LongItem("next_step_exchange_time")

    @JvmField
    val nextBubbleClickTime = LongItem("next_bubble_click_time")

    @JvmField
    val nextDoubleClickTime = LongItem("next_double_click_time")

    /** Open WeChat sign-in over the first Home screen (once). */
    val isShowHomeLogin = BooleanItem("is_show_home_login", true)

    /** Teen mode: the Welfare tab is hidden. */
    val teenMode = BooleanItem("teen_mode")

    /** The server's task-center type (its new red-packet system). */
    val taskCenterType = IntItem("task_center_type")

    /** When the short-video tab was last selected (ms). */
    val videoTabClickTime = LongItem("video_tab_click_time")

    /** The app's activation was reported. */
    val IS_REPORT_ACTIVE = BooleanItem("is_report_active")

    /** The day the Home feed's share banner was closed. */
    val HOME_READ_CLOSE_DATE = StringItem("home_read_close_date")

    class LongItem(private val key: String) {
        fun get(): Long = prefs.getLong(key, 0)

        fun markNow() = set(System.currentTimeMillis())

        fun set(value: Long) {
            prefs.edit().putLong(key, value).apply()
        }
    }

    class StringItem(private val key: String) {
        fun get(): Any? = prefs.getString(key, "")

        fun put(value: String) {
            prefs.edit().putString(key, value).apply()
        }

        fun markToday() = put(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date()))
    }

    class BooleanItem(private val key: String, private val default: Boolean = false) {
        var value: Boolean
            get() = this.get()
            set(value) = this.set(value)

        fun get(): Boolean = prefs.getBoolean(key, default)

        fun set(value: Boolean) {
            prefs.edit().putBoolean(key, value).apply()
        }
    }

    /** An int preference whose changes observers see while their lifecycle lives. */
    class IntItem(private val key: String) {
        private val observers = mutableListOf<(Int) -> Unit>()

        fun get(): Int = prefs.getInt(key, 0)

        fun set(value: Int) {
            prefs.edit().putInt(key, value).apply()
            observers.toList().forEach { it(value) }
        }

        fun observe(lifecycle: Lifecycle, observer: (Int) -> Unit) {
            observers.add(observer)
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) observers.remove(observer)
            })
        }
    }
}
