// Stands in for the transit ticketing server behind co.evmetec.network.PassengerApi (base URL: the
// environment's address plus the customer's name, e.g. https://api-test1.service.example/quanerex/).
// It keeps passengers (by the host's SDK key and external account), their tokens, profile requests,
// ride quotes, tickets, train rides, plan purchases and family passes, and computes every answer from
// the requests and stubs/server/transit-data.json: fares by the distance travelled along the line
// (fare bands), less the discount of the passenger's approved profile. Errors are IPErrorResponse
// bodies ({resultCode, responseCode, message, errors: [texts]}) with an HTTP error status; an unknown
// token is a 401, a missing payment method result code 8, a place that is no station result code 10.
// Payment is this server's own bookkeeping: a ride or plan is sold only to a passenger with a payment
// method (the host's card, or a family-pass budget that covers it), and nothing is charged.
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import stubs.server.TransitData.Companion.array
import stubs.server.TransitData.Companion.bool
import stubs.server.TransitData.Companion.int
import stubs.server.TransitData.Companion.isoTime
import stubs.server.TransitData.Companion.metres
import stubs.server.TransitData.Companion.pathKm
import stubs.server.TransitData.Companion.str
import java.security.MessageDigest
import java.util.Base64
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToInt

class TransitApi(
    private val data: TransitData = TransitData(),
    /** The server's clock; tests may set it. */
    var clock: () -> Long = { System.currentTimeMillis() }
) : HostHandler {

    override val hosts = listOf("api-prod.service.example", "api-test1.service.example", "papi73-staging.example")

    companion object {
        const val NOT_FOUND = 4
        const val BAD_REQUEST = 2
        /** The module asks for a payment method (or a completed profile) on this code. */
        const val NO_PAYMENT_METHOD = 8
        /** The module lets the passenger pick the station by hand on this code. */
        const val NOT_IN_STATION = 10
        const val OPEN_RIDE = 12
        private const val MINUTE = 60_000L
    }

    class Passenger(val id: Long, val customer: String, val sdkKey: String, val externalAccountId: String) {
        var paymentMethod: String? = null
        var directBilling = false
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var dateOfBirth: String? = null
        var lastTermsAgreement: String? = null
        var createdAt = 0L
        var updatedAt = 0L
        var deleted = false
        val entitlements = mutableListOf<JsonObject>()
        val quotes = HashMap<String, JsonObject>()
        val tickets = mutableListOf<JsonObject>()
        val billing = mutableListOf<JsonObject>()
        var openTrainRide: JsonObject? = null
        val phone: String? get() = externalAccountId.filter { it.isDigit() }.takeIf { it.length in 9..12 }
        val fullName: String get() = listOfNotNull(firstName, lastName).joinToString(" ").ifEmpty { "Passenger $id" }
    }

    class Member(val id: Int, val organizer: Passenger, var name: String, val phone: String, val phoneCountryCode: String,
                 var typeId: Int?, var notify: Boolean, var budget: Int) {
        var passenger: Passenger? = null
        var used = 0
        val active: Boolean get() = passenger != null
    }

    private val gson = GsonBuilder().serializeNulls().create()
    private val passengers = mutableListOf<Passenger>()
    private val tokens = HashMap<String, Passenger>()
    private val members = mutableListOf<Member>()
    private val alerts = HashMap<Long, MutableList<JsonObject>>()
    private val sequence = AtomicInteger(100)

    private fun ok(body: JsonElement): StubResponse = StubResponse(200, gson.toJson(body))
    private fun okData(value: JsonElement?): StubResponse = ok(JsonObject().apply { add("data", value ?: JsonNull.INSTANCE) })

    private fun error(http: Int, resultCode: Int, message: String, errors: Map<String, String> = emptyMap()): StubResponse =
        StubResponse(http, gson.toJson(JsonObject().apply {
            addProperty("resultCode", resultCode)
            addProperty("responseCode", http)
            addProperty("message", message)
            // a list of texts, as IPErrorResponse reads it
            add("errors", JsonArray().apply { errors.forEach { (k, v) -> add("$k: $v") } })
        }))

    override fun handle(request: StubRequest): StubResponse = synchronized(this) {
        val segments = request.path.trim('/').split('/')
        if (segments.size < 2) return error(404, NOT_FOUND, "Unknown path")
        val customer = segments[0]
        val path = segments.drop(1).joinToString("/")
        val body = if (request.body.isEmpty()) JsonObject() else JsonParser.parseString(request.text).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
        if (request.method == "POST" && path == "tokens") return login(customer, request, body)
        if (request.method == "GET" && "/${request.path.trim('/')}" == termsPath()) return termsPage()
        if (request.method == "GET") documentFor(customer, path)?.let { return it }
        val auth = request.header("Authorization") ?: ""
        val me = tokens[auth.removePrefix("Token ").trim()]?.takeIf { auth.startsWith("Token ") && !it.deleted && it.customer == customer }
            ?: return error(401, 401, "Unauthorized")
        val m = request.method
        val member = Regex("services/coupons/subscription_members/(delete/)?(\\d+)").matchEntire(path)
        val profileFields = Regex("passengers/me/profiles/([^/]+)").matchEntire(path)
        return when {
            m == "GET" && path == "settings" -> settings()
            m == "GET" && path == "passengers/me" -> okData(profileJson(me))
            m == "PUT" && path == "passengers/me" -> updateProfile(me, body)
            m == "POST" && path == "passengers/me/delete" -> deleteAccount(me)
            m == "GET" && path == "profiles/grouped" -> okData(data.root.getAsJsonArray("profiles"))
            (m == "PUT" || m == "PATCH") && profileFields != null -> requestProfile(me, profileFields.groupValues[1], body)
            m == "POST" && path == "services/mot_pricing/monthly_price" -> monthlyPrice(me)
            m == "GET" && path == "fares" && request.param("qr") != null -> scanBus(request)
            m == "GET" && path == "fares" -> stationFares(request)
            m == "GET" && path == "checkout" -> checkout(me, request)
            m == "GET" && path == "api_gateway/station_service/train_stations/me" ->
                okData(JsonObject().apply { add("train_stations", array(data.stops.filter { it.train }.map { stopJson(it) })) })
            m == "POST" && path == "services/mot_pricing/next_ride" -> nextRide(me, body)
            m == "POST" && path == "travel/bus" -> travelBus(me, body)
            m == "POST" && path == "travel/train" -> enterStation(me, body)
            m == "PUT" && path == "travel/train" -> updateTrainRide(me, body)
            m == "GET" && path == "passengers/me/payment_information" -> paymentInformation(me, request)
            m == "GET" && path == "passengers/me/billing/history/all" -> history(me, request, customer)
            m == "GET" && path == "passengers/me/history/latest" -> okData(me.tickets.lastOrNull())
            m == "PUT" && path == "api_gateway/station_service/nearby_routes/me" -> nearbyRoutes(body)
            m == "PUT" && path == "api_gateway/station_service/routes/me" -> routes(body)
            m == "PUT" && path == "api_gateway/station_service/route_details/me" -> routeDetails(body)
            m == "PUT" && path == "api_gateway/station_service/stations_by_route/me" -> stationsByRoute(body)
            m == "POST" && path == "services/mot_pricing/likely_rides" -> likelyRides(me, body)
            m == "POST" && path == "services/plans/marketplace" ->
                okData(JsonObject().apply { add("productGroups", data.root.getAsJsonArray("marketplace")) })
            m == "POST" && path == "services/plans/bundle" -> bundle(me, body, request.host)
            m == "POST" && path == "services/plans/marketplace/plan-purchases" -> buyPartnerPlan(me, body)
            m == "POST" && path == "services/plans/plan-purchases" -> buyBundlePlan(me, body)
            m == "GET" && path == "services/coupons/subscriptions" -> subscription(me)
            m == "GET" && path == "services/coupons/subscription_members/get_by_passenger_id" -> memberView(me)
            m == "POST" && path == "services/coupons/subscription_members" -> invite(me, body)
            m == "POST" && path == "services/coupons/subscription_members/approve" -> approve(me, body)
            m == "PUT" && member != null && member.groupValues[1].isNotEmpty() -> removeMember(me, member.groupValues[2].toInt())
            m == "PUT" && member != null -> updateMember(me, member.groupValues[2].toInt(), body)
            m == "POST" && path == "services/coupons/subscriptions/notify" -> dismissAlert(me, body)
            else -> error(404, NOT_FOUND, "Unknown call $m $path")
        }
    }

    // region account

    private fun login(customer: String, request: StubRequest, body: JsonObject): StubResponse {
        val key = request.header("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()
        if (key.isNullOrEmpty()) return error(401, 401, "No SDK key")
        val account = body.str("external_account_id")
        if (account.isNullOrEmpty()) return error(400, BAD_REQUEST, "external_account_id missing")
        val passenger = passengers.firstOrNull { it.customer == customer && it.sdkKey == key && it.externalAccountId == account && !it.deleted }
            ?: Passenger(sequence.incrementAndGet().toLong(), customer, key, account).also {
                it.createdAt = clock(); it.updatedAt = clock(); passengers.add(it)
                // every passenger holds the general profile (external id 1), its account profile
                val general = data.root.getAsJsonArray("profiles").map { p -> p.asJsonObject }.first { p -> p.str("external_id") == "1" }
                // its request data holds the personal details, empty until the passenger gives them
                it.entitlements.add(entitlement(general, status("approved", "Approved"),
                    JsonObject().apply { addProperty("first_name", ""); addProperty("last_name", "") }))
            }
        passenger.paymentMethod = body.str("payment_method_external_id")
        passenger.directBilling = body.bool("payment_method_supports_direct_billing")
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = passenger
        return okData(JsonObject().apply {
            addProperty("token", token)
            add("passenger", JsonObject().apply {
                addProperty("short_global_account_id", shortId(passenger))
                addProperty("support_number", data.root.str("support_number"))
            })
        })
    }

    private fun termsPath() = java.net.URI(data.root.str("terms_url")!!).path

    /** The terms page that settings name (mot_terms_url), of the current terms version. */
    private fun termsPage() = StubResponse(200, "text/html; charset=utf-8",
        ("<html><body><h1>Terms of use, version ${data.root.str("terms_version")}</h1>" +
            "<p>Rides are charged to the payment method chosen in the app.</p></body></html>").toByteArray())

    /**
     * The documents the answers link to, which a browser or the PDF view opens without the passenger's
     * token: an invoice by its key (GET {customer}/invoices/{key}.pdf) and a plan's terms
     * (GET static/plan-terms-{bundle type or marketplace partner code}.pdf).
     */
    private fun documentFor(customer: String, path: String): StubResponse? {
        Regex("invoices/([\\w-]+)\\.pdf").matchEntire(path)?.let { m ->
            val owner = passengers.firstOrNull { p -> p.customer == customer && p.billing.any { it.str("invoice_key") == m.groupValues[1] } }
                ?: return error(404, NOT_FOUND, "No such invoice")
            val entry = owner.billing.first { it.str("invoice_key") == m.groupValues[1] }
            val what = if (entry.str("type") == "rides") entry.getAsJsonArray("rides").map { it.asJsonObject }.map { r ->
                "Line ${r.str("line_number") ?: ""} from ${r.str("boarding_station_name")} to ${r.str("line_destination_name")}" +
                    ", ${1 + (r.int("extra_passengers_count") ?: 0)} passenger(s)"
            } else listOf("Plan ${entry.str("partner") ?: entry.str("plan_id")}, ${entry.int("amount_of_credits") ?: 0} credits")
            return StubResponse(200, "application/pdf", TransitData.pdf(listOf(
                "Invoice ${entry.str("id")}", "Date: ${entry.str("billing_time")}", "Passenger: ${owner.fullName} (${shortId(owner)})"
            ) + what + "Amount: %.2f".format(java.util.Locale.ENGLISH, entry["total_amount_charged"].asInt / 100.0)))
        }
        if (customer == "static") Regex("plan-terms-([\\w-]+)\\.pdf").matchEntire(path)?.let { m ->
            val partner = data.root.getAsJsonArray("marketplace").flatMap { it.asJsonObject.getAsJsonArray("productSubGroups") }
                .map { it.asJsonObject }.firstOrNull { it.str("code") == m.groupValues[1] }
            if (partner != null) return StubResponse(200, "application/pdf", TransitData.pdf(listOf("Terms of ${partner.str("display_name")}") +
                partner.getAsJsonArray("productType").map { p -> p.asJsonObject.let { "${it.str("code")}: ${it.str("name")}, price ${it["price"].asDouble / 100}" } }))
            val offer = data.root.getAsJsonArray("bundles").map { it.asJsonObject }.firstOrNull { it.str("bundle_type") == m.groupValues[1] }
                ?: return error(404, NOT_FOUND, "No such plan")
            return StubResponse(200, "application/pdf", TransitData.pdf(listOf("Terms of ${offer.str("deals_offer_package")}") +
                offer.getAsJsonArray("plans").map { p -> p.asJsonObject.let { "${it.str("id")}: ${it.str("notes")}, price ${it["price"].asInt / 100}" } }))
        }
        return null
    }

    private fun shortId(p: Passenger) = "EV%06d".format(p.id)

    private fun settings() = okData(JsonObject().apply {
        addProperty("terms_version", data.root.str("terms_version"))
        addProperty("mot_terms_url", data.root.str("terms_url"))
    })

    private fun profileJson(p: Passenger) = JsonObject().apply {
        addProperty("id", p.id.toString())
        // details the passenger has not given are empty
        addProperty("first_name", p.firstName ?: "")
        addProperty("last_name", p.lastName ?: "")
        addProperty("date_of_birth", p.dateOfBirth)
        addProperty("phone", p.phone?.toLongOrNull())
        addProperty("email", p.email ?: "")
        addProperty("created_at", isoTime(p.createdAt))
        addProperty("updated_at", isoTime(p.updatedAt))
        add("profiles", array(p.entitlements.map { e -> e.deepCopy().apply { refreshEntitlement(this) } }))
        addProperty("short_global_account_id", shortId(p))
        addProperty("last_terms_agreement", p.lastTermsAgreement)
        addProperty("support_number", data.root.str("support_number"))
    }

    /** An approved profile whose time is up reads as expired. */
    private fun refreshEntitlement(e: JsonObject) {
        val until = e.str("valid_until_millis")?.toLong()
        if (until != null && until < clock() && e.getAsJsonObject("status").str("name") == "approved") {
            e.add("status", status("expired", "The profile has expired"))
        }
        e.remove("valid_until_millis")
    }

    private fun updateProfile(me: Passenger, body: JsonObject): StubResponse {
        val terms = body.str("terms_version")
        if (terms != null && terms != data.root.str("terms_version")) {
            return error(400, BAD_REQUEST, "Terms version $terms is not the current one", mapOf("terms_version" to "outdated"))
        }
        val email = body.str("email")
        if (email != null && !Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) {
            return error(400, BAD_REQUEST, "Invalid e-mail", mapOf("email" to "invalid"))
        }
        body.str("first_name")?.let { me.firstName = it }
        body.str("last_name")?.let { me.lastName = it }
        me.entitlements.firstOrNull()?.getAsJsonObject("request_data")?.let { general ->
            body.str("first_name")?.let { general.addProperty("first_name", it) }
            body.str("last_name")?.let { general.addProperty("last_name", it) }
        }
        email?.let { me.email = it }
        terms?.let { me.lastTermsAgreement = it }
        me.updatedAt = clock()
        return okData(profileJson(me))
    }

    private fun deleteAccount(me: Passenger): StubResponse {
        me.deleted = true
        tokens.values.removeIf { it === me }
        members.removeIf { it.organizer === me || it.passenger === me }
        return okData(JsonObject().apply { addProperty("deleted", true) })
    }

    private fun status(name: String, description: String) = JsonObject().apply {
        addProperty("name", name); addProperty("description", description)
    }

    private fun profileDef(id: String) = data.root.getAsJsonArray("profiles").map { it.asJsonObject }.firstOrNull { it.str("id") == id }

    /**
     * PUT or PATCH passengers/me/profiles/{id}. An id of the passenger's own entitlement (its
     * entity_profile_id, e.g. the general account profile every passenger has) completes that
     * entitlement's request data. A profile id of profiles/grouped requests that profile: the required
     * fields (of the chosen group, group_id) are checked, and a profile that needs no document is
     * decided at once (by age where the profile has one), the others wait for review.
     */
    private fun requestProfile(me: Passenger, id: String, fields: JsonObject): StubResponse {
        me.entitlements.firstOrNull { it.str("entity_profile_id") == id }?.let { own ->
            val requestData = own.getAsJsonObject("request_data")
            fields.entrySet().forEach { (k, v) -> requestData.add(k, v) }
            personalDetails(me, fields)
            own.addProperty("updated_at", isoTime(clock()))
            return okData(own.deepCopy().apply { refreshEntitlement(this) })
        }
        val profile = profileDef(id) ?: return error(404, NOT_FOUND, "Unknown profile $id")
        val groups = profile.getAsJsonArray("groups_requirements").map { it.asJsonObject }
        val group = groups.firstOrNull { it.int("id").toString() == fields.str("group_id") }
        if (groups.isNotEmpty() && group == null) return error(400, BAD_REQUEST, "No group chosen", mapOf("group_id" to "required"))
        val requirements = profile.getAsJsonArray("basic_requirements").map { it.asJsonObject } +
            (group?.getAsJsonArray("requirements")?.map { it.asJsonObject } ?: emptyList())
        val errors = LinkedHashMap<String, String>()
        for (r in requirements) {
            val name = r.str("field_name")!!
            val value = fields.str(name)
            if (value.isNullOrEmpty()) {
                if (r.bool("is_mandatory")) errors[name] = "required"
                continue
            }
            val regex = r.getAsJsonObject("type").str("validation_regex")?.trim()?.removeSurrounding("/")
            if (!regex.isNullOrEmpty() && !Regex(regex).matches(value)) errors[name] = "invalid"
        }
        if (errors.isNotEmpty()) return error(400, BAD_REQUEST, "The request is incomplete", errors)
        personalDetails(me, fields)
        val needsDocument = requirements.any { it.getAsJsonObject("type").let { t -> t.str("description") == "document" || t.str("data_type") == "document" } }
        val minAge = profile.int("min_age")
        val decided = when {
            needsDocument -> status("pending", "Waiting for review")
            minAge != null && age(fields.str("date_of_birth")) >= minAge -> status("approved", "Approved")
            minAge != null -> status("rejected", "Below the profile's age")
            else -> status("approved", "Approved")
        }
        me.entitlements.removeIf { it.str("profile_id") == id }
        val entitlement = entitlement(profile, decided, fields)
        me.entitlements.add(entitlement)
        return okData(entitlement.deepCopy().apply { refreshEntitlement(this) })
    }

    /** The server's staff review the documents of the requests waiting for review, and approve each. */
    fun approvePending() = synchronized(this) {
        passengers.flatMap { it.entitlements }.filter { it.getAsJsonObject("status").str("name") == "pending" }
            .forEach { it.add("status", status("approved", "Approved")) }
    }

    private fun personalDetails(me: Passenger, fields: JsonObject) {
        fields.str("first_name")?.takeIf { it.isNotEmpty() }?.let { me.firstName = it }
        fields.str("last_name")?.takeIf { it.isNotEmpty() }?.let { me.lastName = it }
        fields.str("date_of_birth")?.takeIf { it.isNotEmpty() }?.let { me.dateOfBirth = it }
        me.updatedAt = clock()
    }

    /** An entitlement to a profile for a year, with the fields it was asked with as its request data. */
    private fun entitlement(profile: JsonObject, decided: JsonObject, fields: JsonObject): JsonObject {
        val now = clock()
        val until = now + 365 * 24 * 60 * MINUTE
        return JsonObject().apply {
            addProperty("id", sequence.incrementAndGet().toString())
            addProperty("profile_id", profile.str("id"))
            addProperty("entity_profile_id", "E${sequence.incrementAndGet()}")
            addProperty("profile_name", profile.str("name"))
            addProperty("name", profile.str("name"))
            addProperty("external_id", profile.str("external_id"))
            addProperty("valid_from", isoTime(now))
            addProperty("valid_until", isoTime(until))
            addProperty("valid_until_millis", until.toString())
            addProperty("created_at", isoTime(now))
            addProperty("updated_at", isoTime(now))
            addProperty("is_anonymous", false)
            add("request_data", fields.deepCopy())
            add("status", decided)
        }
    }

    private fun age(dateOfBirth: String?): Int {
        val parts = dateOfBirth?.split('-', '/')?.mapNotNull { it.toIntOrNull() } ?: return -1
        if (parts.size != 3) return -1
        val year = if (parts[0] > 31) parts[0] else parts[2]
        return Calendar.getInstance().apply { timeInMillis = clock() }.get(Calendar.YEAR) - year
    }

    /** The discount of the passenger's best approved profile in force, with that profile. */
    private fun discount(me: Passenger): Pair<Int, JsonObject?> {
        val best = me.entitlements.filter {
            it.getAsJsonObject("status").str("name") == "approved" && (it.str("valid_until_millis")?.toLong() ?: Long.MAX_VALUE) >= clock()
        }.mapNotNull { e -> profileDef(e.str("profile_id")!!)?.let { it to e } }.maxByOrNull { it.first.int("discount_percent") ?: 0 }
        return (best?.first?.int("discount_percent") ?: 0) to best?.first
    }

    // endregion

    // region stops, lines and fares

    private fun stopJson(s: TransitData.Stop, sequence: Int? = null) = JsonObject().apply {
        addProperty("stop_id", s.id.toString())
        addProperty("stop_code", s.code)
        addProperty("stop_name", s.name)
        addProperty("stop_desc", "${s.name}, ${s.city}")
        addProperty("stop_lat", s.lat)
        addProperty("stop_lon", s.lon)
        addProperty("zone_id", s.zone)
        addProperty("city_name", s.city)
        addProperty("stop_sequence", sequence)
    }

    private fun agencyColor(id: String) = data.agency(id)?.str("color")?.removePrefix("#") // the module puts the "#" before it

    private fun routeSummary(r: TransitData.Route, priority: Int? = null) = JsonObject().apply {
        val stops = data.routeStops(r)
        addProperty("direction", r.direction)
        addProperty("priority", priority)
        addProperty("agency_id", r.agencyId)
        addProperty("route_id", r.routeId)
        addProperty("office_line_id", r.officeLineId)
        addProperty("alternative", r.alternative)
        addProperty("route_short_name", r.shortName)
        addProperty("first_stop_name", stops.first().name)
        addProperty("first_stop_city", stops.first().city)
        addProperty("last_stop_name", stops.last().name)
        addProperty("last_stop_city", stops.last().city)
    }

    private fun stationQr(s: TransitData.Stop) = "EVQR-ST-${s.code}"

    private fun faresJson(only: Pair<String, Int>? = null) = array(data.root.getAsJsonArray("fare_bands").map { it.asJsonObject }
        .filter { only == null || it.str("fare_code") == only.first }.map { b ->
            JsonObject().apply {
                addProperty("fare_code", b.str("fare_code")!!.toInt())
                addProperty("tariff", "%.2f".format(java.util.Locale.ENGLISH, b["price"].asInt / 100.0))
                addProperty("radius", b["max_km"].asInt.toString())
            }
        })

    private fun scanBus(request: StubRequest): StubResponse {
        val qr = request.param("qr")!!
        val vehicle = data.root.getAsJsonArray("vehicles").map { it.asJsonObject }.firstOrNull { it.str("qr") == qr }
            ?: return error(404, NOT_FOUND, "Unknown code")
        // a code with no route (a stop's sign, or a bus on no fixed line) names only the agency and the nearest stop of its lines
        val route = data.route(vehicle.str("route_id"))
        val agencyId = vehicle.str("agency_id")!!
        val lat = request.param("lat")?.toDoubleOrNull() ?: 0.0
        val lon = request.param("lon")?.toDoubleOrNull() ?: 0.0
        val stops = route?.let { data.routeStops(it) } ?: data.routes.filter { it.agencyId == agencyId }.flatMap { data.routeStops(it) }
        val stop = data.nearest(lat, lon, stops)!!
        return ok(JsonObject().apply {
            add("data", JsonObject().apply {
                addProperty("agency_color", agencyColor(agencyId))
                addProperty("agency_id", agencyId)
                addProperty("mean_of_transport_id", data.agency(agencyId)?.int("mean_of_transport_id"))
                addProperty("qr", qr)
                if (route != null) add("route", JsonObject().apply {
                    addProperty("date", TransitData.day(clock()))
                    addProperty("long_name", "${stops.first().name} - ${stops.last().name}")
                    addProperty("office_line_id", route.officeLineId)
                    addProperty("route_id", route.routeId)
                    addProperty("short_name", route.shortName)
                })
                add("stop", JsonObject().apply {
                    addProperty("code", stop.code)
                    addProperty("latitude", stop.lat)
                    addProperty("longitude", stop.lon)
                    addProperty("name", stop.name)
                    addProperty("stop_id", stop.id)
                })
            })
            addProperty("page", 1)
            addProperty("total", 1)
        })
    }

    private fun stationAnswer(station: TransitData.Stop, agencyId: String, fares: JsonArray, route: TransitData.Route?) = ok(JsonObject().apply {
        add("data", JsonObject().apply {
            addProperty("mean_of_transport_id", data.agency(agencyId)?.int("mean_of_transport_id"))
            addProperty("agency_id", agencyId)
            addProperty("agency_color", agencyColor(agencyId))
            add("fares", fares)
            add("stop", JsonObject().apply {
                addProperty("stop_id", station.id)
                addProperty("name", station.name)
                addProperty("code", station.code)
                addProperty("latitude", station.lat)
                addProperty("longitude", station.lon)
            })
            add("route", route?.let { r ->
                JsonObject().apply {
                    addProperty("route_id", r.routeId)
                    addProperty("short_name", r.shortName)
                    addProperty("long_name", data.routeStops(r).let { "${it.first().name} - ${it.last().name}" })
                    addProperty("office_line_id", r.officeLineId)
                    addProperty("date", TransitData.day(clock()))
                }
            } ?: JsonNull.INSTANCE)
            addProperty("qr", stationQr(station))
        })
        addProperty("page", 1)
        addProperty("total", 1)
    })

    /** The station the passenger stands in (train, or light rail for "other"), within the station radius. */
    private fun stationAt(request: StubRequest, train: Boolean): TransitData.Stop? {
        val lat = request.param("lat")?.toDoubleOrNull() ?: return null
        val lon = request.param("lon")?.toDoubleOrNull() ?: return null
        val station = data.nearest(lat, lon, data.stops.filter { if (train) it.train else it.lightRail }) ?: return null
        return station.takeIf { metres(lat, lon, it.lat, it.lon) <= data.root["station_radius_m"].asDouble }
    }

    private fun stationFares(request: StubRequest): StubResponse {
        val train = request.param("transport_type") != "other"
        val station = stationAt(request, train) ?: return error(400, NOT_IN_STATION, "Not in a station")
        val agencyId = data.root.str(if (train) "train_agency_id" else "light_rail_agency_id")!!
        val route = if (train) null else data.routes.firstOrNull { it.agencyId == agencyId && station.code in it.stopCodes }
        return stationAnswer(station, agencyId, faresJson(), route)
    }

    /** Quote for a ride: the fare of its distance, the passenger's discount on one ticket, extra passengers at full price. */
    private fun quote(me: Passenger, from: TransitData.Stop, to: TransitData.Stop, km: Double, extra: Int, agencyId: String,
                      routeId: String?, qr: String?): JsonObject {
        val (fareCode, single) = data.fareFor(km)
        val (percent, profile) = discount(me)
        val own = (single * (100 - percent) / 100.0).roundToInt()
        return JsonObject().apply {
            addProperty("arrival_stop_name", to.name)
            addProperty("arrival_stop_code", to.code)
            addProperty("boarding_stop_name", from.name)
            addProperty("boarding_stop_code", from.code)
            add("discount_codes", array(listOfNotNull(profile?.str("external_id")).map { com.google.gson.JsonPrimitive(it) }))
            addProperty("extra_passengers", single * extra)
            addProperty("extra_passengers_count", extra)
            addProperty("extra_passengers_after_discount", single * extra)
            addProperty("fare_code", fareCode)
            addProperty("mean_of_transport_id", data.agency(agencyId)?.int("mean_of_transport_id"))
            addProperty("radius", km)
            addProperty("single_price", single)
            addProperty("total", single * (1 + extra))
            addProperty("total_after_discount", own + single * extra)
            addProperty("profile_id", profile?.str("id")?.toInt())
            addProperty("agency_id", agencyId)
            addProperty("route_id", routeId)
            addProperty("qr", qr)
            addProperty("profile_name", profile?.str("name") ?: "General")
        }
    }

    private fun nextRide(me: Passenger, body: JsonObject): StubResponse {
        val extra = body.int("extra_passengers") ?: 0
        if (extra < 0) return error(400, BAD_REQUEST, "extra_passengers below 0")
        val from = data.stop(body.str("departure_stop_code")) ?: return error(404, NOT_FOUND, "Unknown departure stop")
        val qr = body.str("qr")
        // a station ride (train, or light rail which the module sends with is_train false) names no route
        if (body.bool("is_train") || body.str("route_id") == null) {
            val agencyId = data.root.str(if (from.train) "train_agency_id" else "light_rail_agency_id")!!
            val arrivalCode = body.str("arrival_stop_code")
            val destinations = data.stops.filter { it.train == from.train && it.lightRail == from.lightRail && it.code != from.code }
            val chosen = destinations.filter { arrivalCode == null || it.code == arrivalCode }
            if (chosen.isEmpty()) return error(404, NOT_FOUND, "Unknown arrival station")
            val line = data.routes.firstOrNull { from.code in it.stopCodes }
            val quotes = chosen.map { to ->
                to to quote(me, from, to, metres(from.lat, from.lon, to.lat, to.lon) / 1000, extra, agencyId, line?.routeId, qr)
                    .apply { addProperty("line_number", line?.shortName) }
            }
            val first = quotes.first().second.deepCopy()
            if (qr != null) me.quotes[qr] = first
            first.add("price_options", array(quotes.map { (to, q) ->
                JsonObject().apply {
                    for (k in listOf("total", "total_after_discount", "extra_passengers", "extra_passengers_after_discount", "profile_id", "discount_codes")) add(k, q[k])
                    addProperty("single_extra_passenger_price", q["single_price"].asInt)
                    addProperty("radius", q["radius"].asDouble.roundToInt())
                    addProperty("eilat_ride", false)
                    addProperty("departure_date", body.str("departure_date"))
                    addProperty("related_text", to.name)
                    addProperty("line_name", to.code)
                }
            }))
            first.add("destination_stops", array(destinations.map { s ->
                JsonObject().apply {
                    addProperty("stop_name", s.name); addProperty("stop_code", s.code)
                    addProperty("stop_lat", s.lat); addProperty("stop_lon", s.lon); addProperty("city_name", s.city)
                }
            }))
            return okData(first)
        }
        val route = data.route(body.str("route_id")) ?: return error(404, NOT_FOUND, "Unknown route")
        val stops = data.routeStops(route)
        val a = stops.indexOfFirst { it.code == from.code }
        val b = stops.indexOfFirst { it.code == body.str("arrival_stop_code") }
        if (a < 0 || b < 0 || b <= a) return error(400, BAD_REQUEST, "The stops are not in order on the route")
        val q = quote(me, from, stops[b], pathKm(stops.subList(a, b + 1)), extra, route.agencyId, route.routeId, qr)
        q.addProperty("line_number", route.shortName)
        // the ticket is then asked for by the same code (none for a ride found without scanning)
        me.quotes[qr ?: ""] = q
        return okData(q)
    }

    // endregion

    // region payment and tickets

    private class Payment(val method: String, val member: Member?)

    /** How the passenger pays an amount: the family-pass budget when it covers it, else the host's card; null when neither. */
    private fun payer(me: Passenger, amount: Int): Payment? {
        val budget = members.firstOrNull { it.passenger === me && it.budget - it.used >= amount }
        if (budget != null) return Payment("family_pass", budget)
        return if (me.paymentMethod != null || me.directBilling) Payment("credit_card", null) else null
    }

    private fun charge(me: Passenger, payment: Payment, amount: Int, entry: JsonObject) {
        payment.member?.let { m ->
            m.used += amount
            if (m.used * 5 >= m.budget * 4) {
                alerts.getOrPut(m.organizer.id) { mutableListOf() }.add(JsonObject().apply {
                    addProperty("id", sequence.incrementAndGet().toString())
                    addProperty("title", "Budget almost used")
                    addProperty("message", "${m.name} has used ${m.used} of ${m.budget}")
                })
            }
        }
        entry.addProperty("billing_status", 1)
        entry.addProperty("billing_time", isoTime(clock()))
        entry.addProperty("total_amount_charged", amount)
        entry.addProperty("total_amount", amount)
        entry.addProperty("amount_cc", if (payment.member == null) amount else 0)
        entry.addProperty("is_refund", false)
        entry.addProperty("billed_millis", clock())
        entry.addProperty("invoice_key", UUID.randomUUID().toString())
        me.billing.add(entry)
    }

    private fun encryptedCodes(ticketId: Int, count: Int): JsonArray = array((0 until count).map { i ->
        val digest = MessageDigest.getInstance("SHA-256").digest("$ticketId:$i:${clock()}".toByteArray())
        com.google.gson.JsonPrimitive(Base64.getEncoder().encodeToString(digest))
    })

    private fun ticket(me: Passenger, q: JsonObject, qr: String?, train: Boolean, open: Boolean): JsonObject {
        val id = sequence.incrementAndGet()
        val extra = q.int("extra_passengers_count") ?: 0
        val agencyId = q.str("agency_id")!!
        val now = clock()
        return JsonObject().apply {
            addProperty("qr", qr)
            addProperty("id", id)
            // a light-rail ticket card reads its entrance time as ISO-8601 with the offset's colon
            addProperty("validation_date", if (agencyId != data.root.str("light_rail_agency_id")) isoTime(now)
                else java.time.OffsetDateTime.ofInstant(java.time.Instant.ofEpochMilli(now), java.time.ZoneId.systemDefault()).toString())
            addProperty("boarding_station_name", q.str("boarding_stop_name"))
            addProperty("boarding_station_code", q.str("boarding_stop_code"))
            addProperty("extra_passengers_count", extra)
            addProperty("total_cost", q.int("total_after_discount"))
            addProperty("line_number", q.str("line_number"))
            add("encrypted_qr_data", encryptedCodes(id, 1 + extra))
            addProperty("valid_until", isoTime(now + data.root["ticket_minutes"].asLong * MINUTE))
            addProperty("transfer_until", isoTime(now + data.root["ticket_minutes"].asLong * MINUTE))
            addProperty("profile_name", q.str("profile_name"))
            addProperty("agency_color", agencyColor(agencyId))
            addProperty("agency", data.agency(agencyId)?.str("name"))
            addProperty("agency_code", agencyId)
            addProperty("route_id", q.str("route_id"))
            addProperty("uncompleted_ride", open)
            addProperty("destination_station_code", q.str("arrival_stop_code"))
            addProperty("destination_station_name", q.str("arrival_stop_name"))
            addProperty("is_train", train)
        }
    }

    private fun historyEntry(ticket: JsonObject, q: JsonObject) = JsonObject().apply {
        addProperty("id", ticket["id"].asInt.toString())
        addProperty("type", "rides")
        add("rides", array(listOf(JsonObject().apply {
            addProperty("original_price", q.int("total"))
            addProperty("amount", q.int("total_after_discount"))
            addProperty("boarding_date", ticket.str("validation_date"))
            addProperty("arrival_date", isoTime(clock()))
            addProperty("line_number", q.str("line_number"))
            addProperty("line_destination_name", q.str("arrival_stop_name"))
            addProperty("boarding_station_name", q.str("boarding_stop_name"))
            addProperty("route_id", q.str("route_id")?.toIntOrNull() ?: 0)
            addProperty("agency_color", ticket.str("agency_color"))
            addProperty("extra_passengers_count", q.int("extra_passengers_count"))
            addProperty("agency_id", q.str("agency_id"))
            add("encrypted_qr_data", ticket["encrypted_qr_data"])
        })))
    }

    private fun travelBus(me: Passenger, body: JsonObject): StubResponse {
        val key = body.str("qr") ?: ""
        val q = me.quotes[key] ?: return error(400, BAD_REQUEST, "No priced ride for this code")
        val amount = q.int("total_after_discount")!!
        val payment = payer(me, amount) ?: return error(402, NO_PAYMENT_METHOD, "No payment method")
        val t = ticket(me, q, key, train = false, open = false)
        t.addProperty("payment_method", payment.method)
        charge(me, payment, amount, historyEntry(t, q))
        me.quotes.remove(key)
        me.tickets.add(t)
        return okData(t)
    }

    /**
     * Entering a train station opens a train ride, its fare worked out at the exit; a light-rail ride is
     * ticketed and charged at once by its quote.
     */
    private fun enterStation(me: Passenger, body: JsonObject): StubResponse {
        val qr = body.str("qr") ?: return error(400, BAD_REQUEST, "qr missing")
        val station = data.stops.firstOrNull { stationQr(it) == qr } ?: return error(404, NOT_FOUND, "Unknown station code")
        if (station.lightRail) return travelBus(me, body)
        if (me.openTrainRide != null) return error(409, OPEN_RIDE, "A train ride is already open")
        val priced = me.quotes[qr]
        val single = data.fareFor(0.0).second
        if (payer(me, priced?.int("total_after_discount") ?: single) == null) return error(402, NO_PAYMENT_METHOD, "No payment method")
        val agencyId = data.root.str(if (station.train) "train_agency_id" else "light_rail_agency_id")!!
        val q = priced ?: JsonObject().apply {
            addProperty("boarding_stop_name", station.name); addProperty("boarding_stop_code", station.code)
            addProperty("agency_id", agencyId); addProperty("extra_passengers_count", 0); addProperty("profile_name", discount(me).second?.str("name") ?: "General")
        }
        val t = ticket(me, q, qr, train = true, open = true)
        me.openTrainRide = t
        me.tickets.add(t)
        return okData(t)
    }

    /** Ends the open train ride at a station: its fare by distance from the entrance, charged now. */
    private fun closeTrainRide(me: Passenger, exit: TransitData.Stop): JsonObject? {
        val ride = me.openTrainRide ?: return null
        val entrance = data.stop(ride.str("boarding_station_code"))!!
        val q = quote(me, entrance, exit, metres(entrance.lat, entrance.lon, exit.lat, exit.lon) / 1000,
            ride.int("extra_passengers_count") ?: 0, ride.str("agency_code")!!, null, ride.str("qr"))
        val amount = q.int("total_after_discount")!!
        val payment = payer(me, amount) ?: return null
        ride.addProperty("uncompleted_ride", false)
        ride.addProperty("total_cost", amount)
        ride.addProperty("destination_station_code", exit.code)
        ride.addProperty("destination_station_name", exit.name)
        ride.addProperty("payment_method", payment.method)
        charge(me, payment, amount, historyEntry(ride, q))
        me.openTrainRide = null
        return q
    }

    /**
     * Checkout: the station the passenger leaves at (by location, or a station picked by hand whose
     * place the module sends), with the fare from the entrance and the station's code; the ride is
     * ended by PUT travel/train with that code.
     */
    private fun checkout(me: Passenger, request: StubRequest): StubResponse {
        val ride = me.openTrainRide ?: return error(404, NOT_FOUND, "No open train ride")
        val station = stationAt(request, train = true) ?: return error(400, NOT_IN_STATION, "Not in a station")
        val entrance = data.stop(ride.str("boarding_station_code"))!!
        val fare = data.fareFor(metres(entrance.lat, entrance.lon, station.lat, station.lon) / 1000)
        return stationAnswer(station, data.root.str("train_agency_id")!!, faresJson(fare), null)
    }

    /** Ends the open ride (id) at the station of the code that checkout or the station's fares gave. */
    private fun updateTrainRide(me: Passenger, body: JsonObject): StubResponse {
        val ride = me.openTrainRide ?: return error(404, NOT_FOUND, "No open ride")
        val id = body.int("id")
        if (id != null && id != 0 && id != ride.int("id")) return error(404, NOT_FOUND, "No open ride $id")
        val exit = data.stops.firstOrNull { stationQr(it) == body.str("qr") } ?: return error(400, NOT_IN_STATION, "Unknown station code")
        if (exit.code == ride.str("boarding_station_code")) return error(400, BAD_REQUEST, "The ride ends where it began")
        closeTrainRide(me, exit) ?: return error(402, NO_PAYMENT_METHOD, "No payment method")
        return okData(ride)
    }

    private fun paymentInformation(me: Passenger, request: StubRequest): StubResponse {
        val amount = request.param("plan_price")?.toDoubleOrNull()?.roundToInt()
            ?: request.param("qr")?.let { me.quotes[it]?.int("total_after_discount") } ?: 0
        val methods = JsonArray()
        if (request.param("show_restricted_coupons") != "0") {
            members.filter { it.passenger === me }.forEach { m ->
                methods.add(JsonObject().apply {
                    addProperty("amount", (m.budget - m.used).toLong())
                    addProperty("name", "Family pass of ${m.organizer.fullName}")
                    addProperty("id", "family-${m.id}")
                    add("public_identifier", JsonNull.INSTANCE)
                    addProperty("is_contract", false)
                    addProperty("is_usable", m.budget - m.used >= amount)
                    addProperty("not_usable_reason", if (m.budget - m.used >= amount) null else "The budget left is too small")
                    addProperty("block_extra_passengers", true)
                })
            }
        }
        me.paymentMethod?.let { card ->
            methods.add(JsonObject().apply {
                addProperty("amount", amount.toLong())
                addProperty("name", "Credit card")
                addProperty("id", card)
                addProperty("public_identifier", "**** " + card.takeLast(4))
                addProperty("is_contract", false)
                addProperty("is_usable", true)
                addProperty("block_extra_passengers", false)
            })
        }
        return ok(JsonObject().apply { add("data", methods); addProperty("resultCode", 0) })
    }

    private fun history(me: Passenger, request: StubRequest, customer: String): StubResponse {
        val months = request.param("number_of_months")?.toIntOrNull() ?: return error(400, BAD_REQUEST, "number_of_months missing")
        val whose = request.param("member_passenger_id")?.let { id ->
            members.firstOrNull { it.organizer === me && it.passenger?.id.toString() == id }?.passenger
                ?: return error(403, BAD_REQUEST, "Not a member of your family pass")
        } ?: me
        val since = Calendar.getInstance().apply { timeInMillis = clock(); add(Calendar.MONTH, -months) }.timeInMillis
        val list = whose.billing.filter { it["billed_millis"].asLong >= since }.reversed()
            .map { e ->
                e.deepCopy().apply {
                    remove("billed_millis")
                    addProperty("invoice_url", "https://${request.host}/$customer/invoices/${remove("invoice_key").asString}.pdf")
                }
            }
        return ok(JsonObject().apply { add("data", array(list)) })
    }

    private fun monthlyPrice(me: Passenger): StubResponse {
        val start = Calendar.getInstance().apply {
            timeInMillis = clock(); set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
        }
        val end = (start.clone() as Calendar).apply { add(Calendar.MONTH, 1); add(Calendar.DAY_OF_MONTH, -1) }
        val rides = me.billing.filter { it["billed_millis"].asLong >= start.timeInMillis && it.str("type") == "rides" }
            .flatMap { it.getAsJsonArray("rides").map { r -> r.asJsonObject } }
        return okData(JsonObject().apply {
            addProperty("passenger_id", me.id)
            addProperty("total", rides.sumOf { it.int("original_price") ?: 0 })
            addProperty("total_after_discount", rides.sumOf { it.int("amount") ?: 0 })
            addProperty("extra_passengers", rides.sumOf { it.int("extra_passengers_count") ?: 0 })
            addProperty("start_date", TransitData.day(start.timeInMillis))
            addProperty("end_date", TransitData.day(end.timeInMillis))
        })
    }

    // endregion

    // region station service

    private fun nearbyRoutes(body: JsonObject): StubResponse {
        val radius = body.int("distance")?.takeIf { it > 0 } ?: 500
        val agency = body.str("agency_id")?.takeIf { it.isNotEmpty() }
        val at = data.stop(body.str("stop_code"))
        val lat = at?.lat ?: body["stop_lat"]?.takeUnless { it.isJsonNull }?.asDouble ?: return error(400, BAD_REQUEST, "No position")
        val lon = at?.lon ?: body["stop_lon"]?.takeUnless { it.isJsonNull }?.asDouble ?: return error(400, BAD_REQUEST, "No position")
        val found = data.routes.filter { agency == null || it.agencyId == agency }
            .mapNotNull { r -> data.routeStops(r).dropLast(1).minOfOrNull { metres(lat, lon, it.lat, it.lon) }?.takeIf { it <= radius }?.let { r to it } }
            .sortedBy { it.second }
        return okData(JsonObject().apply {
            add("nearby_routes", array(found.mapIndexed { i, (r, _) -> routeSummary(r, i + 1) }))
        })
    }

    private fun routes(body: JsonObject): StubResponse {
        val name = body.str("route_short_name") ?: return error(400, BAD_REQUEST, "route_short_name missing")
        val agency = body.str("agency_id")?.takeIf { it.isNotEmpty() }
        val found = data.routes.filter { (agency == null || it.agencyId == agency) && it.shortName.equals(name, true) }
        return okData(JsonObject().apply { add("routes", array(found.mapIndexed { i, r -> routeSummary(r, i + 1) })) })
    }

    private fun routeDetails(body: JsonObject): StubResponse {
        val line = body.str("office_line_id") ?: return error(400, BAD_REQUEST, "office_line_id missing")
        val lat = body["stop_lat"]?.takeUnless { it.isJsonNull }?.asDouble
        val lon = body["stop_lon"]?.takeUnless { it.isJsonNull }?.asDouble
        val wanted = body.str("departure_stop_code")
        val details = data.routes.filter { it.officeLineId == line }.mapNotNull { r ->
            val stops = data.routeStops(r)
            val boarding = stops.dropLast(1).firstOrNull { it.code == wanted }
                ?: if (lat != null && lon != null) data.nearest(lat, lon, stops.dropLast(1)) else stops.first()
            boarding ?: return@mapNotNull null
            val distance = if (lat != null && lon != null) metres(lat, lon, boarding.lat, boarding.lon) else 0.0
            Triple(r, boarding, distance)
        }.sortedBy { it.third }
        return okData(JsonObject().apply {
            add("route_details", array(details.mapIndexed { i, (r, boarding, distance) ->
                JsonObject().apply {
                    addProperty("alternative", r.alternative)
                    addProperty("direction", r.direction)
                    addProperty("route_id", r.routeId)
                    addProperty("route_short_name", r.shortName)
                    add("stops", array(data.routeStops(r).let { all ->
                        all.mapIndexed { n, s ->
                            // boarding only at the first stop, alighting only at the last
                            stopJson(s, n + 1).apply {
                                addProperty("stop_time_policy", when (n) { 0 -> "only_pickup"; all.lastIndex -> "drop_off_only"; else -> "drop_off_and_pickup" })
                            }
                        }
                    }))
                    addProperty("boarding_stop_code", boarding.code)
                    addProperty("distance", distance)
                    addProperty("priority", i + 1)
                }
            }))
        })
    }

    private fun stationsByRoute(body: JsonObject): StubResponse {
        val route = data.route(body.str("route_id")) ?: return error(404, NOT_FOUND, "Unknown route")
        val a = route.stopCodes.indexOf(body.str("boarding_stop_code"))
        val b = route.stopCodes.indexOf(body.str("destination_stop_code"))
        if (a < 0 || b < a) return error(400, BAD_REQUEST, "The stops are not in order on the route")
        return okData(JsonObject().apply {
            add("stations_by_route", array((a..b).map { i ->
                JsonObject().apply { addProperty("stop_code", route.stopCodes[i]); addProperty("stop_sequence", i + 1) }
            }))
        })
    }

    /** The rides the passenger took most from stops near here; with no such rides, the lines leaving the nearest stop. */
    private fun likelyRides(me: Passenger, body: JsonObject): StubResponse {
        val lat = body["departure_lat"]?.takeUnless { it.isJsonNull }?.asDouble ?: return error(400, BAD_REQUEST, "No position")
        val lon = body["departure_lon"]?.takeUnless { it.isJsonNull }?.asDouble ?: return error(400, BAD_REQUEST, "No position")
        val size = body.int("result_size")?.takeIf { it > 0 } ?: 3
        val agency = body.str("agency_id")?.takeIf { it.isNotEmpty() }
        val taken = me.tickets.filter { !it.bool("is_train") }.mapNotNull { t ->
            val route = data.route(t.str("route_id")) ?: return@mapNotNull null
            val from = data.stop(t.str("boarding_station_code")) ?: return@mapNotNull null
            val to = data.stop(t.str("destination_station_code")) ?: return@mapNotNull null
            Triple(route, from, to).takeIf { metres(lat, lon, from.lat, from.lon) <= 1000 && (agency == null || route.agencyId == agency) }
        }.groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.map { it.key }
        val rides = taken.ifEmpty {
            data.routes.filter { agency == null || it.agencyId == agency }.mapNotNull { r ->
                val stops = data.routeStops(r)
                val from = data.nearest(lat, lon, stops.dropLast(1)) ?: return@mapNotNull null
                Triple(r, from, stops.last()).takeIf { metres(lat, lon, from.lat, from.lon) <= 1000 }
            }
        }.take(size)
        return okData(JsonObject().apply {
            add("lines", array(rides.map { (r, from, to) ->
                JsonObject().apply {
                    addProperty("route_id", r.routeId); addProperty("route_short_name", r.shortName); addProperty("office_line_id", r.officeLineId)
                    addProperty("departure_stop_code", from.code); addProperty("departure_stop_name", from.name); addProperty("departure_city_name", from.city)
                    addProperty("arrival_stop_code", to.code); addProperty("arrival_stop_name", to.name); addProperty("arrival_city_name", to.city)
                }
            }))
        })
    }

    // endregion

    // region plans

    private fun bundle(me: Passenger, body: JsonObject, host: String): StubResponse {
        val lat = body["lat"]?.takeUnless { it.isJsonNull }?.asDouble ?: return okData(null)
        val lon = body["lon"]?.takeUnless { it.isJsonNull }?.asDouble ?: return okData(null)
        val zone = data.nearest(lat, lon)?.zone?.toIntOrNull()
        val bought = me.billing.mapNotNull { it.str("plan_id") }.toSet()
        val offer = data.root.getAsJsonArray("bundles").map { it.asJsonObject }.firstOrNull { b ->
            zone != null && b.getAsJsonArray("zone_ids").any { it.asInt == zone } &&
                (body.str("bundle_type") == null || body.str("bundle_type") == b.str("bundle_type")) &&
                b.getAsJsonArray("plans").none { it.asJsonObject.str("id") in bought }
        } ?: return okData(null)
        return okData(JsonObject().apply {
            addProperty("bundle_type", offer.str("bundle_type"))
            add("transport_types", array(listOf(JsonObject().apply {
                addProperty("id", "zone-$zone"); addProperty("name", "Zone $zone"); addProperty("display_name", "Zone $zone")
                for (k in listOf("main_button", "plans_list_pay_button")) add(k, offer[k])
                add("companies", array(listOf(JsonObject().apply {
                    offer.getAsJsonObject("company")?.entrySet()?.forEach { (k, v) -> add(k, v) }
                    addProperty("id", offer.str("bundle_type")); addProperty("name", "Zone $zone"); addProperty("display_name", "Zone $zone")
                    add("plans", offer.getAsJsonArray("plans"))
                    addProperty("terms_url", "https://$host/static/plan-terms-${offer.str("bundle_type")}.pdf")
                })))
            })))
            for (k in listOf("deals_offer_header", "deals_offer_subtext", "deals_offer_package", "deals_offer_ask_checkbox", "deals_offer_no_button")) add(k, offer[k])
        })
    }

    private fun order(me: Passenger, amount: Int, entry: JsonObject): StubResponse {
        val payment = payer(me, amount) ?: return error(402, NO_PAYMENT_METHOD, "No payment method")
        val orderId = "ORD-${sequence.incrementAndGet()}"
        entry.addProperty("id", orderId)
        entry.addProperty("type", "plans")
        charge(me, payment, amount, entry)
        return ok(JsonObject().apply {
            add("data", JsonObject().apply { addProperty("order_id", orderId) })
            addProperty("resultCode", 0)
        })
    }

    private fun buyPartnerPlan(me: Passenger, body: JsonObject): StubResponse {
        val group = data.root.getAsJsonArray("marketplace").map { it.asJsonObject }.firstOrNull { it.str("code") == body.str("group_code") }
        val sub = group?.getAsJsonArray("productSubGroups")?.map { it.asJsonObject }?.firstOrNull { it.str("code") == body.str("sub_group_code") }
        val item = sub?.getAsJsonArray("productType")?.map { it.asJsonObject }?.firstOrNull { it.str("code") == body.str("item_code") && it.bool("active") }
            ?: return error(404, NOT_FOUND, "Unknown plan")
        val price = item["price"].asDouble
        if (body["price"]?.takeUnless { it.isJsonNull }?.asDouble != price) return error(400, BAD_REQUEST, "The price has changed", mapOf("price" to price.toString()))
        val amount = price.roundToInt()
        return order(me, amount, JsonObject().apply {
            addProperty("partner", sub.str("name"))
            addProperty("amount_of_credits", item.int("amount_of_credits"))
            addProperty("discount", "${item.int("discount_percent") ?: 0}%")
            addProperty("color", sub.str("color"))
            addProperty("coupon_code", "CP" + UUID.randomUUID().toString().replace("-", "").take(10).uppercase())
            addProperty("text_color", "#FFFFFF")
        })
    }

    private fun buyBundlePlan(me: Passenger, body: JsonObject): StubResponse {
        val planId = body.str("plan_id") ?: return error(400, BAD_REQUEST, "plan_id missing")
        val plan = data.root.getAsJsonArray("bundles").flatMap { it.asJsonObject.getAsJsonArray("plans").map { p -> p.asJsonObject } }
            .firstOrNull { it.str("id") == planId } ?: return error(404, NOT_FOUND, "Unknown plan")
        if (me.billing.any { it.str("plan_id") == planId }) return error(409, BAD_REQUEST, "The plan was already bought")
        return order(me, plan["price"].asInt, JsonObject().apply { // bundle prices are in agorot
            addProperty("plan_id", planId)
            addProperty("contract_details", plan.str("notes"))
            addProperty("amount_of_credits", plan.int("amount_of_credits"))
        })
    }

    // endregion

    // region family pass

    private fun familySettings() = data.root.getAsJsonObject("family_pass")

    private fun memberStatus(m: Member) = if (m.active) "active" else "pending"

    private fun memberType(id: Int?) = familySettings().getAsJsonArray("member_types").map { it.asJsonObject }.firstOrNull { it.int("id") == id }?.str("title")

    private fun subscription(me: Passenger): StubResponse {
        val own = members.filter { it.organizer === me }
        return okData(JsonObject().apply {
            add("subscription", JsonObject().apply {
                add("organizer", JsonObject().apply {
                    addProperty("passenger_id", me.id.toString())
                    addProperty("full_name", me.fullName)
                    add("alerts", array(alerts[me.id].orEmpty()))
                    addProperty("profile_title", discount(me).second?.str("name") ?: "General")
                })
                add("members", array(own.map { m ->
                    JsonObject().apply {
                        addProperty("id", m.id.toString())
                        addProperty("passenger_id", m.passenger?.id?.toString())
                        addProperty("profile_title", m.passenger?.let { discount(it).second?.str("name") } ?: "General")
                        addProperty("full_name", m.name)
                        addProperty("phone_country_code", m.phoneCountryCode)
                        addProperty("phone", m.phone)
                        addProperty("budget_amount", m.budget.toString())
                        addProperty("status", memberStatus(m))
                        addProperty("type", memberType(m.typeId))
                        addProperty("remaining_balance", m.budget - m.used)
                        addProperty("used_amount", m.used)
                        addProperty("subscription_member_status_id", if (m.active) 2 else 1)
                        addProperty("subscription_member_type_id", m.typeId)
                        addProperty("send_notifications", m.notify)
                    }
                }))
            })
            add("additional_data", JsonObject().apply {
                add("member_type_options", familySettings().getAsJsonArray("member_types"))
                add("member_status_options", array(listOf(JsonObject(), JsonObject())))
                addProperty("max_members_number", familySettings()["max_members"].asInt.toString())
            })
        })
    }

    private fun memberJson(m: Member) = JsonObject().apply {
        addProperty("id", m.id.toString())
        addProperty("passenger_id", m.passenger?.id?.toString())
        addProperty("full_name", m.name)
        addProperty("subscription_member_status_id", if (m.active) 2 else 1)
        addProperty("send_notification", m.notify)
        addProperty("budget_amount", m.budget.toString())
        add("subscription", JsonObject().apply {
            addProperty("name", "Family pass")
            add("organizer", JsonObject().apply { addProperty("full_name", m.organizer.fullName) })
        })
        addProperty("type", memberType(m.typeId))
        addProperty("status", memberStatus(m))
        addProperty("remaining_balance", m.budget - m.used)
        addProperty("used_amount", m.used)
    }

    /** The caller's side: the pass it belongs to, and the invitations sent to its phone. */
    private fun memberView(me: Passenger): StubResponse {
        val joined = members.firstOrNull { it.passenger === me }
        val invitations = members.filter { !it.active && it.phone == me.phone && it.organizer !== me }
        return okData(JsonObject().apply {
            add("member", joined?.let { memberJson(it) } ?: JsonNull.INSTANCE)
            add("requests", array(invitations.map { m -> memberJson(m).apply { remove("remaining_balance"); remove("used_amount") } }))
            add("alerts", array(emptyList()))
        })
    }

    private fun invite(me: Passenger, body: JsonObject): StubResponse {
        if (body.int("organizer_passenger_id")?.toLong() != me.id) return error(403, BAD_REQUEST, "Only the organizer invites")
        val phone = body.str("phone")?.filter { it.isDigit() }?.takeIf { it.length >= 7 }
            ?: return error(400, BAD_REQUEST, "Invalid phone", mapOf("phone" to "invalid"))
        val name = body.str("name")?.takeIf { it.isNotBlank() } ?: return error(400, BAD_REQUEST, "Name missing", mapOf("name" to "required"))
        val budget = body.int("budget_amount") ?: 0
        if (budget < 0) return error(400, BAD_REQUEST, "Invalid budget", mapOf("budget_amount" to "invalid"))
        val own = members.filter { it.organizer === me }
        if (own.size >= familySettings()["max_members"].asInt) return error(400, BAD_REQUEST, "The family pass is full")
        if (own.any { it.phone == phone } || phone == me.phone) return error(409, BAD_REQUEST, "Already invited")
        val member = Member(sequence.incrementAndGet(), me, name, phone, body.str("phone_country_code") ?: "972",
            body.int("member_type_id"), body.bool("receive_notifications"), budget)
        members.add(member)
        return okData(memberJson(member))
    }

    private fun approve(me: Passenger, body: JsonObject): StubResponse {
        val id = body.int("subscription_request_id") ?: return error(400, BAD_REQUEST, "subscription_request_id missing")
        val m = members.firstOrNull { it.id == id && !it.active && it.phone == me.phone }
            ?: return error(404, NOT_FOUND, "No such invitation")
        if (body.bool("approve")) {
            if (members.any { it.passenger === me }) return error(409, BAD_REQUEST, "Already in a family pass")
            m.passenger = me
        } else {
            members.remove(m)
        }
        return okData(memberJson(m))
    }

    private fun updateMember(me: Passenger, id: Int, body: JsonObject): StubResponse {
        val m = members.firstOrNull { it.id == id && it.organizer === me } ?: return error(404, NOT_FOUND, "No such member")
        body.str("name")?.takeIf { it.isNotBlank() }?.let { m.name = it }
        body.int("member_type_id")?.let { m.typeId = it }
        if (body.has("receive_notifications") && !body["receive_notifications"].isJsonNull) m.notify = body.bool("receive_notifications")
        body.int("budget_amount")?.let {
            if (it < m.used) return error(400, BAD_REQUEST, "The budget is below what was used", mapOf("budget_amount" to "too_low"))
            m.budget = it
        }
        return okData(memberJson(m))
    }

    private fun removeMember(me: Passenger, id: Int): StubResponse {
        val m = members.firstOrNull { it.id == id && (it.organizer === me || it.passenger === me) }
            ?: return error(404, NOT_FOUND, "No such member")
        members.remove(m)
        return okData(JsonObject().apply { addProperty("id", id.toString()) })
    }

    private fun dismissAlert(me: Passenger, body: JsonObject): StubResponse {
        val id = body.str("alert_id") ?: return error(400, BAD_REQUEST, "alert_id missing")
        if (alerts[me.id]?.removeIf { it.str("id") == id } != true) return error(404, NOT_FOUND, "No such alert")
        return okData(JsonObject().apply { addProperty("alert_id", id) })
    }

    // endregion
}
