package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The server stand-in's state, seeded from seed.json: users, issued SMS codes, red packets taken.
 */
class Store {

    class User {
        var uid = ""
        var token = ""
        var nickname: String? = null
        var avatar: String? = null
        var mobile: String? = null
        var phone_status = 0
        var gender_new = 0
        var desc: String? = null
        var birthday = -1L
        var area: String? = null
        var type = "0"
        var score = 0
        @Transient var password: String? = null
        @Transient var redPacketTaken = false
    }

    private class Seed {
        var red_packet_score = 0
        var users: List<User> = emptyList()
        var areas: JsonArray = JsonArray()
    }

    val users = LinkedHashMap<String, User>()
    /** The last code sent to each phone number. */
    val smsCodes = HashMap<String, String>()
    var redPacketScore = 0
    var areas = JsonArray()

    fun userByToken(token: String?): User? = users.values.firstOrNull { token != null && it.token == token }

    fun userByMobile(mobile: String): User? = users.values.firstOrNull { it.mobile == mobile }

    fun toJson(user: User): JsonObject = gson.toJsonTree(user).asJsonObject

    companion object {
        val gson = Gson()

        fun seeded(): Store {
            val text = Store::class.java.getResourceAsStream("/backend/seed.json")!!.reader(Charsets.UTF_8).readText()
            val seed = gson.fromJson(text, Seed::class.java)
            return Store().apply {
                seed.users.forEach { users[it.uid] = it }
                redPacketScore = seed.red_packet_score
                areas = seed.areas
            }
        }
    }
}
