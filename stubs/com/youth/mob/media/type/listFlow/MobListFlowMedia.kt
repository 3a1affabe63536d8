package com.youth.mob.media.type.listFlow

/**
 * Stand-in for the ad-mediation module's feed ad (not available): an ad without content that
 * knows whether the user clicked it (which would open the advertiser's page) and can be released.
 */
class MobListFlowMedia(val positionId: String) {
    var destroyed = false
        private set
    var clickState = false
        private set

    /** The user taps the ad. */
    fun click() {
        clickState = true
    }

    fun destroy() {
        destroyed = true
    }
}
