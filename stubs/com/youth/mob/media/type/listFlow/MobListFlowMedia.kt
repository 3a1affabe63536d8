package com.youth.mob.media.type.listFlow

/**
 * Stand-in for the ad-mediation module's feed ad (not available): an ad without content that can
 * be released.
 */
class MobListFlowMedia {
    var destroyed = false
        private set

    fun destroy() {
        destroyed = true
    }
}
