package cn.callerio.news.ui.sentence.dialog

import android.app.Activity
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogSentenceImageBinding
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.ui.sentence.adapter.SentenceImageAdapter
import cn.callerio.news.ui.sentence.model.SentenceImageItem

/**
 * Picks a picture for a quote's card from the server's pictures, page by page; the first entry is
 * the plain colour card. Pages already fetched stay in the caches until the quotes screen closes.
 */
class SentenceDialogCache(
    private val activity: Activity,
    imageUrl: String,
    private val onPick: (SentenceImageItem) -> Unit
) : BaseDialog(activity) {

    private val binding by lazy { DialogSentenceImageBinding.inflate(layoutInflater) }
    private val currentUrl = ObservableField(imageUrl)
    private val adapter = SentenceImageAdapter(CATEGORY, currentUrl)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
        binding.recyclerView.adapter = adapter
        adapter.listener = { item ->
            currentUrl.set(item.url)
            onPick(item)
            dismiss()
        }
        adapter.loadMoreModule.setOnLoadMoreListener { loadPage() }
        val cached = primaryCache()[CATEGORY]
        if (cached == null) loadPage() else adapter.setList(cached)
    }

    private fun loadPage() {
        val page = secondaryCache()[CATEGORY] ?: 1
        ApiClient.getInstance().sentenceImages(CATEGORY, page).subscribe({
            val images = primaryCache().getOrPut(CATEGORY) { arrayListOf(SentenceImageItem("")) }
            val items = it.items.orEmpty()
            images.addAll(items)
            secondaryCache()[CATEGORY] = page + 1
            adapter.setList(images)
            if (items.isEmpty()) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
        }, { adapter.loadMoreModule.loadMoreFail() })
    }

    companion object {
        /** The default pictures; their first entry is the plain colour card. */
        private const val CATEGORY = ""

        private val images = HashMap<String, MutableList<SentenceImageItem>>()
        private val nextPages = HashMap<String, Int>()

        /** Pictures fetched, by category. */
        fun primaryCache(): MutableMap<String, MutableList<SentenceImageItem>> = images

        /** The next page to fetch, by category. */
        fun secondaryCache(): MutableMap<String, Int> = nextPages
    }
}
