package cn.callerio.news.network

import cn.callerio.news.model.BaseResponseModel
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ApiTransformer {

    /**
     * Requests on the io scheduler, answers on the main thread.
     */
    fun <T> applySchedulers(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    /**
     * The items of a successful answer.
     */
    @JvmStatic
    fun <T> defaultTransformer(): ObservableTransformer<BaseResponseModel<T>, T> =
        ObservableTransformer { upstream -> upstream.map { it.items } }
}
