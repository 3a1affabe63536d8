/*
 * Shows daily quotes in a ViewPager2, one page per day for the 30 days ending at the server's
 * current day. Fetched sentences wait in a queue. A page whose id is empty, or one the user asks
 * to change, takes the head of that queue. After each change the whole page list is saved as JSON
 * to a preference cache, which seeds later visits. A share event raises the matching page's share
 * count.
 */
package cn.callerio.news.ui.sentence

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.ext.runOnDestroy
import cn.callerio.news.basic.utils.JsonUtils2
import cn.callerio.news.databinding.ActivitySentenceBinding
import cn.callerio.news.extensions.checkLogin
import cn.callerio.news.extensions.isEmptyText
import cn.callerio.news.model.event.SentenceShareEvent
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.service.point.sensors.PageTracker
import cn.callerio.news.service.point.sensors.SensorTracker
import cn.callerio.news.service.point.sensors.bean.base.ExtraShareShow
import cn.callerio.news.ui.sentence.adapter.SentencePageAdapter
import cn.callerio.news.ui.sentence.dialog.SentenceDialogCache
import cn.callerio.news.ui.sentence.model.SentenceText
import cn.callerio.news.utils.old.YouthDateUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import java.util.Calendar
import java.util.LinkedList
import java.util.Locale

class SentenceActivityJrjx : BaseActivity() {

    private val binding by lazy {
        ActivitySentenceBinding.inflate(layoutInflater)
    }

    private val adapter by lazy {
        SentencePageAdapter()
    }

    /**
     * Fetched sentences not yet placed on a page; loadSentences appends at the tail and
     * refreshItem takes from the head.
     */
    private val pendingSentences = LinkedList<SentenceText>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        PageTracker.trackPage(lifecycle, "task_everyday_dictum_page", "每日金句页")
        binding.back.setOnClickListener { onBackPressed() }
        runOnDestroy(lifecycle) {
            SentenceDialogCache.primaryCache().clear()
            SentenceDialogCache.secondaryCache().clear()
        }
        binding.viewPager.adapter = adapter
        // force=true replaces the tapped page even though it already holds a sentence.
        adapter.likeListener = {
            SensorTracker.trackClick("task_everyday_dictum_page", "everyday_dictum_change", "换一换")
            refreshItem(adapter.data.indexOf(it), true)
        }
        adapter.shareListener = { itemView, sentence ->
            SensorTracker.trackClick("task_everyday_dictum_page", "everyday_dictum_share", "分享")
            SentenceShareActivityJrjx.start(activity, sentence)
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val sentence = adapter.getItem(position)
                // The report flag limits the show event to once per sentence object.
                if (!sentence.report) {
                    sentence.report = true
                    SensorTracker.track(ExtraShareShow("每日金句", sentence.id))
                }
                // Posted: this is called inside the pager's layout, where page changes would wait
                // for the next layout to show.
                binding.viewPager.post {
                    // Filling the selected page and the next one means a forward swipe usually
                    // lands on content.
                    refreshItem(position, false)
                    refreshItem(position + 1, false)
                }
            }
        })
        // The status view's default click retries the request after an error.
        binding.statusView.setOnDefaultClickListener { loadSentences() }
        loadSentences()
    }


    override fun onRegisterEvent() {
        super.onRegisterEvent()
        EventBus.getDefault().observe(lifecycle, SentenceShareEvent::class.java) {
            // Matches by id, so a share for a sentence no longer in the pager gives -1 and is
            // ignored.
            val index = adapter.data.indexOfFirst { data ->
                data.id == it.sentenceText.id
            }
            if (index == -1) {
                return@observe
            }
            adapter.getItem(index).shareNum += 1
            adapter.notifyItemChanged(index)
            // Persisting keeps the new share count in the cache that fillRecentDays reads back.
            YouthSpUtils.goldTextJsonCache.put(JsonUtils2.toJson(adapter.data))
        }
    }

    // Replaces an empty (or forced) page with a queued sentence; reloads when the queue runs low
    private fun refreshItem(position: Int, force: Boolean) {
        val sentence = adapter.getItemOrNull(position) ?: return
        // An empty id marks a placeholder day page that has not been filled yet.
        if (sentence.id.isEmptyText() || force) {
            val next = pendingSentences.peekFirst()
            when {
                // Takes from the queue only while more than 5 are queued: with 6 queued, one is
                // used and 5 remain. At the next refresh it fetches more instead and leaves the
                // page unchanged.
                next != null &&
                        pendingSentences.size > 5 -> {
                    pendingSentences.removeFirst()
                    // The page keeps its own date, so the new sentence appears under that day.
                    next.time = sentence.time
                    adapter.setData(position, next)
                    YouthSpUtils.goldTextJsonCache.put(JsonUtils2.toJson(adapter.data))
                }
                else -> loadSentences()
            }
        }
    }

    private fun loadSentences() {
        // The loading view appears only before content is first shown, so later top-up requests
        // don't cover the pager.
        if (!binding.statusView.isShowingContent()) {
            binding.statusView.showLoading()
        }
        val disposable = ApiClient.service().goldenSentences().subscribe({
            if (!binding.statusView.isShowingContent()) {
                binding.statusView.showContent()
            }
            // A null list adds nothing to the queue.
            pendingSentences.addAll(it.items.golde_text ?: emptyList())
            // Pages are built only on the first successful load; later loads just top up the
            // queue. today_time is in seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms.
            if (adapter.data.isEmpty()) {
                fillRecentDays(it.items.today_time.toLong() * 1000)
            }
        }) {
            // Failures after content is showing are silent, and the pager keeps its pages.
            if (!binding.statusView.isShowingContent()) {
                binding.statusView.showError()
            }
        }
        getCompositeDisposable().add(disposable)
    }

    // One page per day for the last 30 days, reusing cached sentences of the same day
    private fun fillRecentDays(timeMillis: Long) {
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.timeInMillis = timeMillis
        val list = mutableListOf<SentenceText>()
        val json = YouthSpUtils.goldTextJsonCache.get() as String
        val sentenceTexts = JsonUtils2.fromJson(json, Array<SentenceText>::class.java)
        repeat(30) {
            // Reuses the first cached sentence dated the same day (differentDays == 0); otherwise
            // creates one holding only that day's timestamp.
            val sentence = sentenceTexts?.firstOrNull { sentenceText ->
                YouthDateUtils.differentDays(calendar.timeInMillis, sentenceText.time) == 0
            } ?: SentenceText(time = calendar.timeInMillis)
            list.add(sentence)
            // Steps back a day, so index 0 is the server's today and index 29 is 29 days earlier.
            calendar.add(Calendar.DATE, -1)
        }
        adapter.addData(list)
        // Fills page 0 at once; later pages fill as they or their neighbours are selected.
        refreshItem(0, false)
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            // When checkLogin returns true, the activity is not started.
            if (context.checkLogin()) {
                return
            }
            context.startActivity(Intent(context, SentenceActivityJrjx::class.java))
        }
    }

}
