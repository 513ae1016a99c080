// Stands in for the card kit's REST API (co.evmetec.sdk.network.v1 ApiClient and RestClient, base
// https://rk-api.evmetec.example/api/v1/): external users, agencies, the contract catalogue of
// stubs/server/transit-data.json, purchases (topup tokens), their confirmation, pre-orders and the
// charging and cancellation reports. Answers are {status:{code,errorCode,message},data,badParams};
// status code 1 is an unknown user. Purchases are this server's own bookkeeping: a contract is sold only
// for a card whose dump shows it valid and holding the contract's profile, and RemoteSamApi writes only
// confirmed purchases to the card they were bought for.
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import stubs.server.TransitData.Companion.array
import stubs.server.TransitData.Companion.day
import stubs.server.TransitData.Companion.int
import stubs.server.TransitData.Companion.str
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class CardKitApi(
    private val data: TransitData = TransitData(),
    /** The server's clock; tests may set it. */
    var clock: () -> Long = { System.currentTimeMillis() }
) : HostHandler {

    override val hosts = listOf(HOST)

    companion object {
        const val HOST = "rk-api.evmetec.example"
        private const val BASE = "/api/v1/"
        const val OK = 0
        const val UNAUTHORIZED = 1
        const val BAD_PARAMS = 3
        const val PROFILE_NOT_ON_CARD = 4
        const val CARD_EXPIRED = 5
        const val CHARGING_SUCCESS = 1
        private const val DAY = 86_400_000L
        private const val EPOCH_1997 = 852_076_800_000L
        const val RECORD_HEX = 58

        /** Days since 1997-01-01, as the card stores dates. */
        fun cardDays(millis: Long) = (millis - EPOCH_1997) / DAY

        fun readBits(record: ByteArray, offset: Int, count: Int): Long {
            var v = 0L
            for (i in 0 until count) {
                val bit = offset + i
                v = (v shl 1) or (((record[bit / 8].toInt() shr (7 - bit % 8)) and 1).toLong())
            }
            return v
        }

        fun putBits(record: ByteArray, offset: Int, count: Int, value: Long) {
            for (i in 0 until count) {
                val bit = offset + i
                val mask = 0x80 shr (bit % 8)
                val set = (value shr (count - 1 - i)) and 1L == 1L
                record[bit / 8] = (if (set) record[bit / 8].toInt() or mask else record[bit / 8].toInt() and mask.inv()).toByte()
            }
        }

        fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02X".format(it.toInt() and 0xFF) }
        fun unhex(text: String): ByteArray = ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }

    class User(val userId: String, val clientKey: String, val token: String, val secret: String)

    enum class State { CREATED, CONFIRMED, WRITTEN, CANCELLED }

    class Purchase(val token: String, val user: User, val contract: JsonObject, val tagId: Long, val startMillis: Long) {
        @Volatile var state = State.CREATED
        @Volatile var slot = 0
        val reports = mutableListOf<Int>()
        @Volatile var preOrderStatus: String? = null
    }

    private val gson = GsonBuilder().serializeNulls().create()
    private val users = ConcurrentHashMap<String, User>()
    val purchases = ConcurrentHashMap<String, Purchase>()
    private val sequence = AtomicInteger(1000)
    private val kit: JsonObject get() = data.root.getAsJsonObject("card_kit")

    private fun answer(code: Int, body: JsonElement? = null, message: String? = null, badParams: String? = null): StubResponse {
        val status = JsonObject().apply {
            addProperty("code", code)
            addProperty("errorCode", code)
            addProperty("message", message)
        }
        val json = JsonObject().apply {
            add("status", status)
            add("data", body ?: JsonNull.INSTANCE)
            addProperty("badParams", badParams)
        }
        return StubResponse(200, gson.toJson(json))
    }

    private fun basic(request: StubRequest): Pair<String, String>? {
        val header = request.header("Authorization") ?: return null
        if (!header.startsWith("Basic ")) return null
        val pair = try { String(Base64.getDecoder().decode(header.removePrefix("Basic ").trim())) } catch (e: IllegalArgumentException) { return null }
        return pair.substringBefore(':') to pair.substringAfter(':', "")
    }

    override fun handle(request: StubRequest): StubResponse {
        if (!request.path.startsWith(BASE)) return StubResponse(404, "text/plain", "Not found".toByteArray())
        val path = request.path.removePrefix(BASE).trimEnd('/')
        val body = if (request.body.isEmpty()) JsonObject() else JsonParser.parseString(request.text).asJsonObject
        if (request.method == "POST" && path == "users/external") return createUser(request, body)
        if (request.method == "GET" && path == "agencies") {
            if (basic(request) == null) return answer(UNAUTHORIZED, message = "No application credentials")
            return answer(OK, JsonObject().apply { add("agencies", kit.getAsJsonArray("agencies")) })
        }
        val user = basic(request)?.let { (token, secret) -> users[token]?.takeIf { it.secret == secret } }
            ?: return answer(UNAUTHORIZED, message = "Unknown user")
        val reformAreas = Regex("contracts/(\\d+)/reform_areas").matchEntire(path)
        return when {
            request.method == "GET" && path == "contracts" -> contracts(request)
            request.method == "GET" && reformAreas != null -> reformAreas(reformAreas.groupValues[1].toInt())
            request.method == "GET" && path == "preorders" -> preOrders(user, request.param("tagId")?.toLongOrNull())
            request.method == "POST" && path == "contracts/buy" -> buy(user, body)
            request.method == "POST" && path == "tokens/confirm" -> confirm(user, body)
            request.method == "POST" && path == "charging_status" -> chargingStatus(user, body, cancellation = false)
            request.method == "POST" && path == "cancellation_status" -> chargingStatus(user, body, cancellation = true)
            request.method == "POST" && path == "preorders/status" -> preOrderStatus(user, body)
            else -> StubResponse(404, "text/plain", "Not found".toByteArray())
        }
    }

    private fun createUser(request: StubRequest, body: JsonObject): StubResponse {
        if (basic(request) == null) return answer(UNAUTHORIZED, message = "No application credentials")
        val userId = body.str("userId")
        val clientKey = body.str("clientKey")
        if (userId.isNullOrEmpty() || clientKey.isNullOrEmpty()) return answer(BAD_PARAMS, badParams = "userId,clientKey")
        val user = users.values.firstOrNull { it.userId == userId && it.clientKey == clientKey }
            ?: User(userId, clientKey, "u-" + UUID.randomUUID(), UUID.randomUUID().toString()).also { users[it.token] = it }
        return answer(OK, JsonObject().apply {
            addProperty("token", user.token)
            addProperty("userSecret", user.secret)
        })
    }

    private fun profileName(id: Int) =
        kit.getAsJsonArray("profiles").map { it.asJsonObject }.firstOrNull { it["id"].asInt == id }?.str("name") ?: "Profile $id"

    private fun predefined(id: Int) = kit.getAsJsonArray("predefined").map { it.asJsonObject }.first { it["id"].asInt == id }

    private fun catalogue(id: Int) = kit.getAsJsonArray("contracts").map { it.asJsonObject }.firstOrNull { it["id"].asInt == id }

    private fun contractJson(c: JsonObject): JsonObject {
        val profile = c["profile"].asInt
        val now = clock()
        return JsonObject().apply {
            addProperty("id", c["id"].asInt)
            addProperty("priceCents", c["priceCents"].asInt)
            addProperty("isForAnonymous", profile == 0)
            addProperty("etta_id", c["etta_id"].asInt)
            addProperty("ettb_id", c["ettb_id"].asInt)
            addProperty("ettb", c["ettb_id"].asInt)
            addProperty("counter_value", 0)
            add("operators", c["operators"])
            add("cheaperProfilesList", JsonArray())
            add("passengerProfile", JsonObject().apply { addProperty("id", profile); addProperty("name", profileName(profile)) })
            add("predefinedContract", predefined(c["predefined"].asInt))
            add("validity_period", JsonObject().apply {
                addProperty("is_active", true)
                addProperty("validity_start_date", day(now))
                addProperty("validity_end_date", day(now + (c["days"].asInt - 1) * DAY))
            })
            add("metropolin", JsonArray())
            addProperty("priority", c["priority"].asInt)
            add("barcode", JsonNull.INSTANCE)
        }
    }

    private fun contracts(request: StubRequest): StubResponse {
        val anonymousOnly = request.param("anonymous") == "1"
        val list = kit.getAsJsonArray("contracts").map { it.asJsonObject }
            .filter { !anonymousOnly || it["profile"].asInt == 0 }.map { contractJson(it) }
        return answer(OK, JsonObject().apply { add("contracts", array(list)) })
    }

    private fun reformAreas(contractId: Int): StubResponse {
        val contract = catalogue(contractId) ?: return answer(BAD_PARAMS, badParams = "contractId")
        val ids = predefined(contract["predefined"].asInt).getAsJsonArray("reform_areas").map { it.asInt }
        val areas = kit.getAsJsonArray("reform_areas").map { it.asJsonObject }.filter { it["id"].asInt in ids }
        return answer(OK, JsonObject().apply {
            add("map", JsonNull.INSTANCE)
            add("reformAreas", array(areas))
        })
    }

    private fun preOrderJson(p: Purchase) = JsonObject().apply {
        val predefined = predefined(p.contract["predefined"].asInt)
        addProperty("token", p.token)
        addProperty("contractId", p.contract["id"].asInt.toString())
        addProperty("contractClass", "contract")
        addProperty("contractName", predefined.str("name"))
        addProperty("contractDescription", predefined.str("comment"))
        addProperty("paymentSource", 0)
    }

    /** Paid purchases of the user that are not on a card yet (of one card when tagId is given). */
    private fun preOrders(user: User, tagId: Long?): StubResponse {
        val pending = purchases.values.filter {
            it.user === user && it.state == State.CONFIRMED && (tagId == null || it.tagId == tagId)
        }.sortedBy { it.token }.map { preOrderJson(it) }
        return answer(OK, JsonObject().apply { add("preOrders", array(pending)) })
    }

    private fun buy(user: User, body: JsonObject): StubResponse {
        val contract = body.int("contractId")?.let { catalogue(it) } ?: return answer(BAD_PARAMS, badParams = "contractId")
        val tagId = body.get("tagId")?.takeUnless { it.isJsonNull }?.asLong ?: return answer(BAD_PARAMS, badParams = "tagId")
        val environment = body.getAsJsonObject("cardDump")?.str("environment")
        if (environment == null || environment.length < RECORD_HEX) return answer(BAD_PARAMS, badParams = "cardDump")
        val env = unhex(environment.substring(0, RECORD_HEX))
        val today = cardDays(clock())
        if (readBits(env, 23, 14) < today) return answer(CARD_EXPIRED, message = "The card has expired")
        val profile = contract["profile"].asInt
        if (profile != 0) {
            val held = listOf(readBits(env, 69, 6) to readBits(env, 75, 14), readBits(env, 89, 6) to readBits(env, 95, 14))
            if (held.none { (code, until) -> code.toInt() == profile && until >= today }) {
                return answer(PROFILE_NOT_ON_CARD, message = "The card does not hold the profile ${profileName(profile)}")
            }
        }
        val activation = body.get("onlineActivationDate")?.takeUnless { it.isJsonNull }?.asLong
        val purchase = Purchase("tp-${sequence.incrementAndGet()}-${UUID.randomUUID().toString().take(8)}", user, contract, tagId,
            activation?.takeIf { it > clock() } ?: clock())
        purchases[purchase.token] = purchase
        return answer(OK, JsonObject().apply {
            addProperty("topupToken", purchase.token)
            addProperty("operatorId", contract.getAsJsonArray("operators")[0].asInt)
            addProperty("ccErrorCode", 0)
        })
    }

    private fun ownPurchase(user: User, body: JsonObject, key: String = "token") =
        body.str(key)?.let { purchases[it] }?.takeIf { it.user === user }

    private fun confirm(user: User, body: JsonObject): StubResponse {
        val purchase = ownPurchase(user, body) ?: return answer(BAD_PARAMS, badParams = "token")
        if (purchase.state == State.CANCELLED) return answer(BAD_PARAMS, message = "The purchase was cancelled")
        if (purchase.state == State.CREATED) purchase.state = State.CONFIRMED
        return answer(OK)
    }

    private fun chargingStatus(user: User, body: JsonObject, cancellation: Boolean): StubResponse {
        val purchase = ownPurchase(user, body) ?: return answer(BAD_PARAMS, badParams = "token")
        val status = body.int("status") ?: return answer(BAD_PARAMS, badParams = "status")
        if (status == CHARGING_SUCCESS && !cancellation && purchase.state != State.WRITTEN) {
            return answer(BAD_PARAMS, message = "The contract was not written to the card")
        }
        synchronized(purchase.reports) { purchase.reports.add(status) }
        if (cancellation && status == CHARGING_SUCCESS) purchase.state = State.CANCELLED
        return answer(OK)
    }

    private fun preOrderStatus(user: User, body: JsonObject): StubResponse {
        val purchase = ownPurchase(user, body, "preOrderId") ?: return answer(BAD_PARAMS, badParams = "preOrderId")
        purchase.preOrderStatus = body.str("preOrderStatusId")
        return answer(OK)
    }
}
