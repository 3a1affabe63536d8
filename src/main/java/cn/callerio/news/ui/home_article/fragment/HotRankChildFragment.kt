/*
 * Loads one hot rank, by the type in the arguments, into a list of rank number, title and heat,
 * with a status view over it. load shows the loading state, then content, empty or error, and a
 * tap on the status view loads again. The running request is kept so onDestroyView can dispose of
 * it, and a row whose item has an article opens that article's page.
 */
package cn.callerio.news.ui.home_article.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.callerio.news.R
import cn.callerio.news.databinding.FragmentHotRankChildBinding
import cn.callerio.news.model.home.HotRankItem
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityJrjx
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.disposables.Disposable

/**
 * One rank (type 1 hot articles, 2 most read, 3 newest) from the server; a row opens its article.
 */
class HotRankChildFragment : Fragment() {

    private lateinit var binding: FragmentHotRankChildBinding
    private var request: Disposable? = null
    /**
     * Built with the fragment rather than the view, so it outlives a view re-creation and is
     * attached again in onViewCreated.
     */
    private val adapter = object : BaseQuickAdapter<HotRankItem, BaseViewHolder>(R.layout.item_article_hot_rank) {
        override fun convert(holder: BaseViewHolder, item: HotRankItem) {
            holder.setText(R.id.tv_rank, item.rank.toString())
            holder.setText(R.id.tv_article_title, item.article?.title)
            holder.setText(R.id.tv_hot, item.hot)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHotRankChildBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        // A row whose item has no article does nothing on tap.
        adapter.setOnItemClickListener { _, _, position -> adapter.getItem(position).article?.let { ContentCommonActivityJrjx.start(context, it) } }
        binding.statusView.setOnDefaultClickListener { load() }
        load()
    }

    private fun load() {
        binding.statusView.showLoading()
        request = ApiClient.getInstance().hotRank(requireArguments().getInt(TYPE)).subscribe({
            adapter.setList(it.items)
            // A null list and an empty one both show the empty state.
            if (it.items.isNullOrEmpty()) binding.statusView.showEmpty() else binding.statusView.showContent()
        }, { binding.statusView.showError() })
    }

    override fun onDestroyView() {
        // Disposing keeps a late response from touching the binding of a destroyed view.
        request?.dispose()
        super.onDestroyView()
    }

    companion object {
        private const val TYPE = "type"

        @JvmStatic
        fun newInstance(type: Int): Fragment = HotRankChildFragment().apply { arguments = Bundle().apply { putInt(TYPE, type) } }
    }
}
