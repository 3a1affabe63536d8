/*
 * Builds a single ApiService on first use. An interceptor adds the user's uid and token and the
 * app version to each request's URL. A custom call adapter wraps RxJava2's io-scheduled
 * Observable. It maps transport and parse errors to NetworkErrors and answers whose success is
 * false to YouthResponseException, then delivers on the main thread. All the companion's accessors
 * return that same instance.
 */
package cn.callerio.news.network.api

import cn.callerio.news.MyApp
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.network.NetworkErrors
import cn.callerio.news.utils.PackageUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * The one Retrofit ApiService. Requests run on the io scheduler and answer on the main thread; an
 * answer with success false arrives as YouthResponseException, an unreachable server as
 * NetworkErrors.
 */
class ApiClient private constructor() {

    companion object {
        /**
         * The server's address: the system property news.api.url, by default this machine.
         */
        fun baseUrl(): String = System.getProperty("news.api.url") ?: "http://127.0.0.1:8765/"

        /**
         * Created on the first accessor call. The base URL and client are then fixed, so setting
         * news.api.url after that point has no effect.
         */
        private val apiServiceImpl: ApiService by lazy {
            val client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    val user = MyApp.getUser()
                    // The user is read on every request, so a sign-in change applies to the next
                    // request. A null uid or token is sent as an empty parameter: v1/user/info
                    // becomes v1/user/info?uid=&token=&app_version=… when signed out.
                    val url = chain.request().url().newBuilder()
                        .addQueryParameter("uid", user.uid.orEmpty())
                        .addQueryParameter("token", user.token.orEmpty())
                        .addQueryParameter("app_version", PackageUtils.getAppVersoin())
                        .build()
                    chain.proceed(chain.request().newBuilder().url(url).build())
                }
                .build()
            Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(MainThreadCallAdapterFactory())
                .build()
                .create(ApiService::class.java)
        }

        /**
         * These accessors and the api property are interchangeable; each returns apiServiceImpl.
         */
        fun getInstance(): ApiService = apiServiceImpl

        fun getApi(): ApiService = apiServiceImpl

        val api: ApiService
            @JvmName("api") get() = apiServiceImpl

        fun getApiService(): ApiService = apiServiceImpl

        fun getService(): ApiService = apiServiceImpl

        fun service(): ApiService = apiServiceImpl

        fun apiService(): ApiService = apiServiceImpl

        /** The timed red packet's paths. */
        @JvmStatic
        fun clockApi(): ApiService = apiServiceImpl
    }

    private class MainThreadCallAdapterFactory : CallAdapter.Factory() {

        /**
         * The HTTP call itself runs on the io scheduler; the wrapper below only moves delivery to
         * the main thread.
         */
        private val rx = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())

        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            @Suppress("UNCHECKED_CAST")
            val adapter = rx.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
            return object : CallAdapter<Any, Any> {
                override fun responseType(): Type = adapter.responseType()

                /**
                 * The error mapping comes before map, so a YouthResponseException thrown in map is
                 * not rewrapped as NetworkErrors. An IOException becomes NETWORK; anything else,
                 * such as an HTTP error or a body that fails to parse, becomes SERVER.
                 */
                override fun adapt(call: Call<Any>): Any = (adapter.adapt(call) as Observable<*>)
                    .onErrorResumeNext { e: Throwable -> Observable.error(NetworkErrors.from(e)) }
                    .map { response ->
                        if (response is BaseResponseModel<*> && !response.success) {
                            // Throwing inside map turns into onError, where ApiCallback reads
                            // errorCode and the message.
                            throw YouthResponseException(response.error_code, response.message, response.extra)
                        }
                        // Answers that are not BaseResponseModel, such as ResponseBody, RESTResult
                        // or YouthResponse, pass through unchecked.
                        response
                    }
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }
}
