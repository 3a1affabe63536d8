package cn.callerio.news.mob.module.simple.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.callerio.news.model.SimpleTaskData
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.utils.ToastUtils
import io.reactivex.disposables.CompositeDisposable

/** The simple ad task's state from the server, and the ads watched reported to it. */
class SimpleTaskViewModel : ViewModel() {

    private val result = MutableLiveData<SimpleConfigResults>()
    val config: LiveData<SimpleConfigResults> = result
    private val requests = CompositeDisposable()

    fun fetchConfig() {
        requests.add(ApiClient.getInstance().simpleTaskConfig()
            .subscribe({ result.value = SimpleConfigResults.Success(it.items) }, { result.value = SimpleConfigResults.Failure(it) }))
    }

    /** Counts a watched ad; the callback hears the coins (score) it earned, if any. */
    fun setAdCounts(callback: (HttpDialogRewardInfo) -> Unit) {
        requests.add(ApiClient.getInstance().simpleTaskAdCount()
            .subscribe({ callback(it.items ?: HttpDialogRewardInfo()) }, { ToastUtils.showToast(it.message) }))
    }

    override fun onCleared() {
        requests.clear()
    }
}

sealed class SimpleConfigResults {
    class Success(val data: SimpleTaskData?) : SimpleConfigResults()
    class Failure(val error: Throwable) : SimpleConfigResults()
}
