package com.bytedance.sdk.openadsdk.mediation.bridge.custom

import android.content.Context
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig

/**
 * Stand-in for the GroMore mediation SDK (not served): a custom ad network's init adapter, which
 * reports back to the mediation (Mediation) once its network is ready.
 */
abstract class MediationCustomInitLoader {

    internal var onInit: (() -> Unit)? = null

    abstract fun initializeADN(context: Context?, gmCustomConfig: MediationCustomInitConfig?, localExtra: MutableMap<String, Any>?)

    abstract fun getNetworkSdkVersion(): String

    fun callInitSuccess() {
        onInit?.invoke()
    }
}
