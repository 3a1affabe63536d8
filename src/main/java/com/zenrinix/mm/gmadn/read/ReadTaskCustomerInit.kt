/*
 * Initializes the custom ad network on a background thread by passing the config's appId and
 * appKey to NavHelper.registerTask. The mediation SDK is told of success only from the success
 * callback; the failure callback only logs, so a failed registration never calls callInitSuccess.
 */
package com.zenrinix.mm.gmadn.read

import android.content.Context
import cn.callerio.news.basic.utils.log.LogUtils
import cn.callerio.news.service.nav.NavHelper
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import cn.callerio.news.thread.ThreadHelper as ThreadUtils

class ReadTaskCustomerInit : MediationCustomInitLoader() {
    val TAG = ReadTaskCustomerInit::class.java.simpleName

    override fun initializeADN(
        context: Context?,
        gmCustomConfig: MediationCustomInitConfig?,
        localExtra: MutableMap<String, Any>?
    ) {
        ThreadUtils.execute {
            LogUtils.debug(TAG, "initializeADN 微信阅读 TaskOfNews start  appId = ${gmCustomConfig?.appId} , appKey=${gmCustomConfig?.appKey}")
            // appId and appKey are read with safe calls, so a null config passes nulls on to
            // registerTask.
            NavHelper.registerTask(gmCustomConfig?.appId, gmCustomConfig?.appKey, {
                LogUtils.debug(TAG, "initializeADN 微信阅读 TaskOfNews success $localExtra")
                callInitSuccess()
            }, {
                LogUtils.debug(TAG, "initializeADN 微信阅读 sdk error $localExtra")
            })
        }
    }


    /**
     * @return SDK版本号，开发者可以在此配置SDK版本
     */
    override fun getNetworkSdkVersion(): String {
        // A fixed version string is reported to the mediation SDK.
        return "1.0.0"
    }
}
