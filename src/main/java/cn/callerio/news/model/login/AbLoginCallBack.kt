package cn.callerio.news.model.login

/**
 * Hears how a sign-in ends.
 */
abstract class AbLoginCallBack {

    abstract fun onSuccess()

    open fun onFail(message: String) {
    }
}
