package com.bytedance.sdk.openadsdk.mediation.custom

/**
 * Stand-in for the GroMore mediation SDK (not served): what the mediation hands a custom ad
 * network: its app id and key at init, its slot id at load; and the reward a network reports.
 */
class MediationCustomInitConfig(val appId: String?, val appKey: String?)

class MediationCustomServiceConfig(val adnNetworkSlotId: String)

interface MediationRewardItem {
    fun rewardVerify(): Boolean
    fun getRewardName(): String
    fun getAmount(): Float
    fun getCustomData(): Map<String, Any>
}
