package com.bytedance.sdk.openadsdk

import org.json.JSONObject

/**
 * Stand-in for the GroMore mediation SDK (not served): the ad slot a load asks for.
 */
class AdSlot(val codeId: String) {
    fun toJsonObj(): JSONObject = JSONObject().put("codeId", codeId)
}
