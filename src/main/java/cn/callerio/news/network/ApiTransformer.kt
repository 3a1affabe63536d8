package cn.callerio.news.network

import cn.callerio.news.model.BaseResponseModel
import io.reactivex.ObservableTransformer

object ApiTransformer {

    /**
     * The items of a successful answer.
     */
    fun <T> defaultTransformer(): ObservableTransformer<BaseResponseModel<T>, T> =
        ObservableTransformer { upstream -> upstream.map { it.items } }
}
