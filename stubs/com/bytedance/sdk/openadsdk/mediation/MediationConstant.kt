package com.bytedance.sdk.openadsdk.mediation

/** Stand-in for the GroMore mediation SDK (not served): whether a loaded ad can be shown. */
object MediationConstant {
    enum class AdIsReadyStatus { AD_IS_READY, AD_IS_NOT_READY }
}
