// Stands in for the parking server behind QuanerexApi (QuanerexService) and ILBaseResponseService:
// the Gson envelope of BaseResponse (Status, Message, Errors), state kept per account, every answer
// computed from the requests. Cities, zones, tariffs and the other fixed data come from
// stubs/server/parking-data.json. An unknown or missing token gets Status 401 in an HTTP 200 body,
// as BaseResponseServerCallback reads it. Payment is this server's own bookkeeping; nothing is
// charged anywhere.
package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.roundToLong

class ParkingApi(
    dataFile: File = File(System.getProperty("stubs.server.parkingData", "stubs/server/parking-data.json")),
    /** The server's clock; tests may set it. */
    var clock: () -> Long = { System.currentTimeMillis() }
) : HostHandler {

    override val hosts = listOf("app.parking-service.example", "app.parking-api.example", "api.example", STATIC_HOST)

    companion object {
        const val STATIC_HOST = "static.example"
        const val TYPE_PRIVATE = 1
        const val TYPE_BUSINESS = 2
        const val ON_STREET = 1
        const val PARKING_LOT = 2
    }

    internal val gson: Gson = GsonBuilder().serializeNulls().create()
    internal val data: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val ids = AtomicLong(1000)
    private val started = clock()
    internal fun nextId() = ids.incrementAndGet()

    // region state
    class Car(var number: String, var nickName: String? = null, var bluetoothName: String? = null,
              var bluetoothAddress: String? = null, var cityId: Long? = null, var permit: String? = null) {
        val services = HashMap<String, Int>()
    }

    class Session(val id: Long, val type: Int, val customerId: Long, val car: String, val cityId: Long?, val zoneId: Long?,
                  val tariffId: Long?, val geo: String?, val dateIn: Long, var maxEnd: Long?) {
        var closedAt: Long? = null
        var amount = 0.0
        var comment: String? = null
    }

    /** A booked amount; credit is the part the account's balance paid. */
    class Charge(val date: Long, val kind: Int, val car: String?, val location: String, val amount: Double, val comment: String?,
                 val start: Long = date, val credit: Double = 0.0)

    inner class Customer(val id: Long, val phone: String, val type: Int, var role: Int) {
        val accountId = id
        val token = UUID.randomUUID().toString()
        val accountKey = UUID.randomUUID().toString().take(8)
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var address: String? = null
        var cityName: String? = null
        var cityId: Long? = null
        var passport: String? = null
        var businessName: String? = null
        var businessNumber: String? = null
        var additionalEmail: String? = null
        var language = "he"
        var pushToken: String? = null
        var termsAccepted = false
        var carsChanged = clock()
        val settings = linkedMapOf("ServiceStatus" to true, "Memorix" to false, "Reminders" to true,
            "AutoClosePark" to false, "AutoExtensionPark" to false, "StarterService" to false,
            "ParkingLotsService" to true, "FlatTireService" to false)
        var balance = 0.0
        val cars = ArrayList<Car>()
        val charges = ArrayList<Charge>()
        val usedCoupons = HashSet<String>()
        val confirmedCars = HashSet<String>()
        val history = ArrayList<Pair<String, String>>()
        fun car(number: String) = cars.firstOrNull { it.number == number }
    }

    internal val services = ParkingApiServices(this)
    internal val customers = ArrayList<Customer>()
    internal val sessions = ArrayList<Session>()
    private val appKeys = HashMap<String, String>()
    private val smsCodes = HashMap<String, String>()
    private val verifiedPhones = HashMap<String, String>()
    private val confirmations = HashMap<String, String>()

    /** The oldest app version ("8.40") the server registers; older apps are told to update. */
    var minimumAppVersion: String? = null

    /** The SMS codes sent, by phone (country code and number as the app sent them). */
    val smsOutbox = LinkedHashMap<String, String>()

    /** Routes ("Parking/StopParking") whose next request this server refuses, as a server that fails for a moment. */
    val refuseOnce = HashSet<String>()

    /** Every SMS and push this server sent, as (phone, text). */
    val outbox = ArrayList<Pair<String, String>>()

    internal fun send(kind: String, phone: String, text: String) {
        outbox.add(phone to text)
        println("[parking stand-in] $kind to $phone: $text")
    }
    // endregion

    // region envelope and routing
    inner class Call(val request: StubRequest, val route: String) {
        val body: JsonElement? by lazy { request.text.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) } }
        val json: JsonObject get() = body?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val customer: Customer? by lazy {
            val auth = request.header("Authorization")?.removePrefix("Bearer ")?.trim()
            customers.firstOrNull { it.token == auth }
        }
        fun str(name: String) = json.get(name)?.takeIf { !it.isJsonNull }?.asString
        fun long(name: String) = json.get(name)?.takeIf { !it.isJsonNull }?.asLong
        fun param(name: String) = request.query.entries.firstOrNull { it.key.equals(name, true) }?.value?.firstOrNull()
        /** A String body, which Gson sends as a JSON string literal. */
        val text: String get() = body?.takeIf { it.isJsonPrimitive }?.asString ?: request.text
    }

    private class Reject(val reply: Map<String, Any?>) : Exception()

    internal fun ok(vararg fields: Pair<String, Any?>): Map<String, Any?> = linkedMapOf("Status" to 200, "Message" to null, *fields)
    internal fun fail(status: Int, message: String, errors: Map<String, String>? = null): Map<String, Any?> =
        linkedMapOf("Status" to status, "Message" to message, "Errors" to errors)
    internal fun reject(status: Int, message: String, errors: Map<String, String>? = null): Nothing =
        throw Reject(fail(status, message, errors))

    internal fun Call.me(): Customer = customer ?: reject(401, "Unauthorized")

    /** Invited phones by the guest token they signed in with; the token still shows the invitations once the phone registers. */
    internal val guests = HashMap<String, String>()
    internal fun Call.invitedPhone(): String = guests[request.header("Authorization")?.removePrefix("Bearer ")?.trim()] ?: me().phone

    private val routes = HashMap<String, Call.() -> Any?>()
    internal fun route(method: String, path: String, action: Call.() -> Any?) {
        routes["$method ${path.lowercase()}"] = action
    }

    override fun handle(request: StubRequest): StubResponse = synchronized(this) {
        if (request.host == STATIC_HOST) return staticResource(request)
        val path = request.path.trim('/').split('/').let { if (it.first().equals("SmartPhoneAPI", true)) it.drop(1) else it }
            .joinToString("/")
        val action = routes["${request.method} ${path.lowercase()}"]
            ?: return StubResponse(404, gson.toJson(fail(404, "No such endpoint: ${request.method} $path")))
        if (refuseOnce.removeIf { it.equals(path, true) }) return StubResponse(200, gson.toJson(fail(503, "The service is busy, try again")))
        val reply = try {
            Call(request, path).action()
        } catch (e: Reject) {
            e.reply
        }
        StubResponse(200, gson.toJson(reply))
    }
    // endregion

    // region time and money
    private val dateFormat get() = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
    internal fun time(millis: Long?): String? = millis?.let { dateFormat.format(Date(it)) }
    internal fun money(value: Double): Double = (value * 100).roundToLong() / 100.0
    // endregion

    // region data
    internal fun cities(): List<JsonObject> = data.getAsJsonArray("Cities").map { it.asJsonObject }
    internal fun city(id: Long?) = cities().firstOrNull { it.get("ID").asLong == id }
    internal fun zones(city: JsonObject): List<JsonObject> = city.getAsJsonArray("Zones").map { it.asJsonObject }
    internal fun tariffs(): List<JsonObject> = data.getAsJsonArray("Tariffs").map { it.asJsonObject }
    internal fun list(name: String): List<JsonObject> = data.getAsJsonArray(name)?.map { it.asJsonObject } ?: emptyList()
    internal fun JsonObject.num(name: String): Double? = opt(name)?.asDouble
    internal fun JsonObject.opt(name: String): JsonElement? = get(name)?.takeIf { !it.isJsonNull }

    /** The tariff of a zone that applies at a moment: its days (bit 0 = Sunday) and hours. */
    internal fun tariffAt(cityId: Long?, zoneId: Long?, at: Long): JsonObject? {
        val cal = Calendar.getInstance().apply { timeInMillis = at }
        val day = cal.get(Calendar.DAY_OF_WEEK) - 1
        val minute = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
        return tariffs().firstOrNull { t ->
            t.get("CityID").asLong == cityId && (t.get("ZoneID")?.takeIf { !it.isJsonNull }?.asLong ?: zoneId) == zoneId &&
                (t.get("DaysOfWeek").asInt shr day) and 1 == 1 &&
                minute >= minutes(t.get("BeginAt").asString) && minute < minutes(t.get("EndAt").asString)
        }
    }

    private fun minutes(hhmm: String) = hhmm.split(':').let { it[0].toInt() * 60 + it[1].toInt() }

    /**
     * The price of parking from start to end: each charged minute at the hour price of the tariff in
     * force (the first charged hour at its own price when the tariff has one), after the tariff's
     * free minutes, capped per day by the tariff's daily cap.
     */
    internal fun price(cityId: Long?, zoneId: Long?, start: Long, end: Long): Double {
        var total = 0.0
        var dayTotal = 0.0
        var day = -1
        var cap: Double? = null
        var charged = 0
        var t = start
        while (t + 60_000 <= end + 59_999) {
            val cal = Calendar.getInstance().apply { timeInMillis = t }
            if (cal.get(Calendar.DAY_OF_YEAR) != day) {
                total += dayTotal.coerceAtMost(cap ?: Double.MAX_VALUE)
                day = cal.get(Calendar.DAY_OF_YEAR); dayTotal = 0.0; cap = null
            }
            val tariff = tariffAt(cityId, zoneId, t)
            if (tariff != null) {
                charged++
                val free = tariff.num("FreeTime")?.toInt() ?: 0
                if (charged > free) {
                    val first = tariff.num("FirstHourPrice")
                    val hour = if (first != null && charged - free <= 60) first else tariff.num("HourPrice") ?: 0.0
                    dayTotal += hour / 60.0
                }
                tariff.num("DailyCapPrice")?.let { cap = it }
            }
            t += 60_000
        }
        total += dayTotal.coerceAtMost(cap ?: Double.MAX_VALUE)
        return money(total)
    }
    // endregion

    // region answers shared by several calls
    internal fun sessionDto(s: Session): Map<String, Any?> {
        val now = clock()
        val amount = if (s.closedAt == null && s.type == ON_STREET) price(s.cityId, s.zoneId, s.dateIn, now) else s.amount
        return linkedMapOf("ID" to s.id, "TransactionType" to s.type, "CarNumber" to s.car, "CustomerID" to s.customerId,
            "CityID" to s.cityId, "ZoneID" to s.zoneId, "TariffID" to s.tariffId, "GeoLocation" to s.geo,
            "DateIn" to time(s.dateIn), "DateOut" to time(s.closedAt ?: s.maxEnd ?: paidUntil(s, now)), "ServerTime" to time(now),
            "Amount" to amount, "Balance" to customers.firstOrNull { it.id == s.customerId }?.balance,
            "IsClosed" to (s.closedAt != null))
    }

    /** An open on-street session without a time limit runs to the end of the tariff it is in today. */
    private fun paidUntil(s: Session, now: Long): Long? {
        if (s.closedAt != null || s.type != ON_STREET) return null
        val end = tariffAt(s.cityId, s.zoneId, now)?.get("EndAt")?.asString ?: return null
        return Calendar.getInstance().apply { timeInMillis = now; set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis + minutes(end) * 60_000L
    }

    internal fun activeSessions(c: Customer, type: Int) = sessions.filter {
        it.customerId == c.id && it.type == type && it.closedAt == null
    }

    /** Closes sessions whose maximum time has run out, at that time. */
    internal fun closeExpired() {
        val now = clock()
        sessions.filter { it.closedAt == null && it.maxEnd != null && it.maxEnd!! <= now }.forEach { close(it, it.maxEnd!!) }
    }

    internal fun close(s: Session, at: Long) {
        s.closedAt = at
        if (s.type == ON_STREET) s.amount = price(s.cityId, s.zoneId, s.dateIn, at)
        val c = customers.first { it.id == s.customerId }
        val location = city(s.cityId)?.get("Name")?.asString ?: ""
        charge(c, at, s.type, s.car, location, s.amount, s.comment, s.dateIn)
        services.notify(c, "Parking ended", "Car ${s.car} in $location: ${s.amount}")
    }

    /** Books an amount: the account's credit pays first, the rest goes on the payment method. */
    internal fun charge(c: Customer, at: Long, kind: Int, car: String?, location: String, amount: Double, comment: String?,
                        start: Long = at) {
        val credit = minOf(c.balance, amount)
        c.balance = money(c.balance - credit)
        c.charges.add(Charge(at, kind, car, location, amount, comment, start, credit))
    }

    internal fun accountDto(c: Customer) = linkedMapOf("Token" to c.token, "CustomerID" to c.id, "AccountID" to c.accountId,
        "AccountType" to c.type, "AccountRole" to c.role)

    internal fun accountsOf(phone: String) = customers.filter { it.phone == phone }

    internal fun carDto(car: Car, row: Int) = linkedMapOf("CarNumber" to car.number, "BluetoothName" to car.bluetoothName,
        "NickName" to car.nickName, "RowNumber" to row, "CityID" to car.cityId, "PermitDescription" to car.permit,
        "BluetoothAddress" to car.bluetoothAddress)

    internal fun profileDto(c: Customer) = linkedMapOf("FirstName" to c.firstName, "LastName" to c.lastName, "Email" to c.email,
        "Address" to c.address, "CityName" to c.cityName, "CityID" to c.cityId, "Passport" to c.passport)

    internal fun status(c: Customer): Map<String, Any?> {
        closeExpired()
        return ok("Settings" to (c.settings + mapOf("PaymentType" to if (services.hasCard(c.id)) 1 else 0,
                "BillingProgram" to 1, "ServerLanguage" to c.language, "RoadServicesType" to (c.cars.mapNotNull { it.services["road"] }.maxOrNull() ?: 0))),
            "AccountName" to (c.businessName ?: listOfNotNull(c.firstName, c.lastName).joinToString(" ")),
            "AccountBalance" to c.balance, "ShowTerms" to !c.termsAccepted, "ShouldUpdateVersion" to false,
            "BillingProgramName" to (services.planName(c.id) ?: "Basic"), "IsAccountOwner" to (c.role != 0 || c.type == TYPE_PRIVATE),
            "ActiveParkingSessions" to activeSessions(c, ON_STREET).map { sessionDto(it) },
            "ActiveParkingLotSessions" to services.openLotSessions(c.id).map {
                mapOf("ID" to it.id, "ParkingLotID" to it.lotId, "CustomerID" to c.id, "CarNumber" to it.car) },
            "AccountRole" to c.role, "AccountKey" to c.accountKey, "AllowEVCharge" to true, "AllowInviteFriends" to true,
            "AllowFnx" to true, "SupportTempCar" to true, "AllowShtifomat" to true, "AllowUseRavKav" to true, "AllowUseRavPass" to true,
            "AllowPoiGeoSearch" to true, "ParkingLotsSubscriptions" to services.subscribedLots(c.id),
            "ParkingLotSubscriptionsPurchased" to services.subscribedLots(c.id).isNotEmpty(),
            "DataLastUpdate" to mapOf("LocationLastUpdate" to time(started), "ParkingLotLastUpdate" to time(started),
                "CustomerCarLastUpdate" to time(c.carsChanged), "FlatTireStations" to time(started)),
            "PromotionMessageID" to services.promotionMessageId,
            "ParkingLotsDiscountData" to data.get("ParkingLotsDiscount"))
    }
    // endregion

    init {
        accountRoutes()
        carRoutes()
        parkingRoutes()
        services.routes()
    }

    // region app, login, account
    private fun accountRoutes() {
        route("POST", "App/RegisterApp") {
            val secret = text
            if (secret.isBlank()) reject(400, "Missing key", mapOf("SecretKey" to "required"))
            val version = request.header("AppVersion")?.split('.')?.map { it.toIntOrNull() ?: 0 } ?: emptyList()
            minimumAppVersion?.let { min -> if (compareValuesBy(version, min.split('.').map { it.toInt() }) { it.joinToString(".") { n -> "%05d".format(n) } } < 0) reject(401, "Update required") }
            val key = appKeys.getOrPut(secret) { UUID.randomUUID().toString() }
            ok("AppConfig" to linkedMapOf("Domain" to "https://${request.host}/SmartPhoneAPI/", "AppKey" to key,
                "WhatsAppContactQueryAndroid" to data.get("WhatsAppContact")?.asString,
                "QuanerexContactNumber" to data.get("ContactNumber")?.asString,
                "PremiumRescueContactNumber" to data.get("RescueContactNumber")?.asString,
                "EvmetecContactNumber" to data.get("TransitContactNumber")?.asString,
                "ParkingHistoryYearCount" to 3, "InvoicesYearCount" to 3, "CreditCardUpdateEnableSkip" to true,
                "ParkingLotPayment" to mapOf("SearchingRadius" to 1500, "MaxDisplayedParkingLots" to 3)))
        }
        route("POST", "Account/ValidatePhoneNumber") {
            val phone = phoneKey(str("CountryCode"), str("PhoneNumber"))
            val code = (100000 + (Math.random() * 900000).toInt()).toString()
            smsCodes[phone] = code
            smsOutbox[phone] = code
            send("SMS", phone, "your code is $code")
            ok()
        }
        route("POST", "Account/Login") { login(phoneKey(str("CountryCode"), str("PhoneNumber")), str("Password")) }
        route("POST", "Account/ReferralLogin") {
            val phone = phoneKey(str("CountryCode"), str("PhoneNumber"))
            val reply = login(phone, str("Password"))
            val inviter = customers.firstOrNull { it.accountKey == str("ReferralData") }
            if (reply["Status"] == 200 && inviter != null) {
                accountMembers.getOrPut(inviter.id) { ArrayList() }.firstOrNull { it.phone == phone }?.status = 2
                reply + ("Message" to "Joined the account of ${inviter.firstName ?: inviter.businessName ?: ""}".trim())
            } else reply
        }
        route("POST", "Account/PrivateRegistration") { register(TYPE_PRIVATE, 0) }
        route("POST", "Account/SmbRegistration") { register(TYPE_BUSINESS, 1) }
        route("GET", "Account/GetAccounts") { ok("Accounts" to accountsOf(me().phone).map { accountDto(it) }) }
        route("POST", "Account/ConvertReferralData") {
            val inviter = customers.firstOrNull { it.accountKey == str("ReferralData") } ?: reject(404, "Unknown invitation")
            val c = me()
            accountMembers.getOrPut(inviter.id) { ArrayList() }.firstOrNull { it.phone == c.phone }?.status = 2
            ok("Accounts" to accountsOf(c.phone).map { accountDto(it) })
        }
        route("GET", "App/GetStatus") { status(me()) }
        route("GET", "Account/GetSettings") { status(me()) }
        route("POST", "Account/ChangeLanguage") { me().language = param("language") ?: "he"; status(me()) }
        route("GET", "Account/GetProfile") { ok("AccountProfile" to profileDto(me())) }
        route("POST", "Account/UpdateProfile") {
            val c = me()
            val email = str("Email")
            if (email != null && !email.contains('@')) reject(400, "Invalid email", mapOf("Email" to "invalid"))
            c.firstName = str("FirstName") ?: c.firstName; c.lastName = str("LastName") ?: c.lastName
            c.email = email ?: c.email; c.address = str("Address") ?: c.address; c.cityName = str("CityName") ?: c.cityName
            c.cityId = long("CityID") ?: c.cityId; c.passport = str("Passport") ?: c.passport
            ok("AccountProfile" to profileDto(c))
        }
        route("POST", "Account/SavePushToken") { me().pushToken = param("pushToken"); ok() }
        route("POST", "Account/ActivateService") {
            val c = me()
            mapOf("ParkingService" to "ParkingLotsService", "AutoExtension" to "AutoExtensionPark", "AutoClose" to "AutoClosePark",
                "PPPRService" to "Reminders", "TollRoadService" to "TollRoadService").forEach { (field, setting) ->
                json.get(field)?.takeIf { !it.isJsonNull }?.let { c.settings[setting] = it.asBoolean }
            }
            ok()
        }
        route("POST", "Account/ActivateCouponCode") {
            val c = me()
            val code = param("code")?.trim()?.uppercase() ?: ""
            val coupon = list("Coupons").firstOrNull { it.get("Code").asString == code }
                ?: reject(404, "No such coupon", mapOf("code" to "unknown"))
            if (!c.usedCoupons.add(code)) reject(400, "This coupon was already used", mapOf("code" to "used"))
            c.balance = money(c.balance + coupon.get("Amount").asDouble)
            ok("Message" to "${coupon.get("Amount").asDouble} added to your balance")
        }
    }

    private fun phoneKey(country: String?, phone: String?): String =
        "${country ?: ""}-${(phone ?: "").filter { it.isDigit() }.trimStart('0')}"

    private fun login(phone: String, password: String?): Map<String, Any?> {
        val code = smsCodes[phone]
        if (code == null || code != password) return fail(400, "Wrong code", mapOf("Password" to "wrong code"))
        smsCodes.remove(phone)
        val accounts = accountsOf(phone)
        if (accounts.isEmpty()) {
            val guest = UUID.randomUUID().toString()
            verifiedPhones[phone] = guest
            // A phone that a lot invited signs in as a guest, to see its invitations; others register.
            val reply = fail(404, "No account for this phone number")
            return if (services.isInvited(phone)) reply + ("GuestToken" to guest.also { guests[it] = phone }) else reply
        }
        return ok("Accounts" to accounts.map { accountDto(it) })
    }

    /** A phone that signed in with its SMS code and has no account of this type gets one. */
    private fun Call.register(type: Int, role: Int): Map<String, Any?> {
        val phone = phoneKey(str("CountryCode"), str("PhoneNumber"))
        if (phone !in verifiedPhones && accountsOf(phone).isEmpty()) reject(401, "Phone number not verified")
        if (accountsOf(phone).any { it.type == type }) reject(400, "An account exists", mapOf("PhoneNumber" to "registered"))
        val email = str("Email")
        if (email.isNullOrBlank() || !email.contains('@')) reject(400, "Invalid email", mapOf("Email" to "invalid"))
        val c = Customer(nextId(), phone, type, role)
        c.firstName = str("FirstName"); c.lastName = str("LastName"); c.email = email; c.businessName = str("BusinessName")
        c.businessNumber = str("BusinessNumber"); c.additionalEmail = str("AdditionalEmail")
        str("LicensePlate")?.takeIf { it.isNotBlank() }?.let { c.cars.add(Car(it)) }
        customers.add(c)
        verifiedPhones.remove(phone)
        // the new account comes first
        return ok("Accounts" to (listOf(c) + accountsOf(phone).filter { it !== c }).map { accountDto(it) })
    }

    internal class Member(val phone: String, var status: Int)
    internal val accountMembers = HashMap<Long, ArrayList<Member>>()
    // endregion

    // region cars
    private fun carRoutes() {
        route("GET", "Car/GetCars") { val c = me(); ok("Cars" to c.cars.mapIndexed { i, car -> carDto(car, i + 1) }) }
        route("POST", "Car/AddCar") {
            val c = me()
            val number = str("CarNumber")?.filter { it.isDigit() } ?: ""
            if (number.length !in 5..8) reject(400, "Invalid car number", mapOf("CarNumber" to "invalid"))
            if (c.car(number) != null) reject(400, "The car is already in the account", mapOf("CarNumber" to "exists"))
            c.carsChanged = clock()
            c.cars.add(Car(number, str("NickName"), str("BluetoothName"), str("BluetoothAddress"), long("CityID"), str("PermitDescription")))
            ok("RowNumber" to c.cars.size)
        }
        route("POST", "Car/UpdateCar") {
            val car = me().car(param("carNumber") ?: "") ?: reject(404, "No such car")
            me().carsChanged = clock()
            // The app sends only the fields it changes (the nickname, or the Bluetooth name with "" for none)
            car.nickName = str("NickName") ?: car.nickName
            str("BluetoothName")?.let { car.bluetoothName = it; car.bluetoothAddress = str("BluetoothAddress") }
            car.cityId = long("CityID") ?: car.cityId; car.permit = str("PermitDescription") ?: car.permit
            ok()
        }
        route("POST", "Car/DeleteCar") {
            val c = me()
            val car = c.car(param("carNumber") ?: "") ?: reject(404, "No such car")
            if (sessions.any { it.customerId == c.id && it.car == car.number && it.closedAt == null }) {
                reject(400, "The car is parked now", mapOf("carNumber" to "parked"))
            }
            c.cars.remove(car)
            c.carsChanged = clock()
            ok()
        }
        route("GET", "Car/GetConfirmationMessage") {
            val c = me()
            ok("Message" to "Cars in the account: ${c.cars.size}. Only cars listed here can be parked without confirmation.")
        }
    }
    // endregion

    // region locations and on-street parking
    private fun parkingRoutes() {
        route("GET", "Location/GetLocations") { ok("Cities" to cities().map { cityDto(it) }) }
        route("GET", "Location/GetLocationsByGeoLocation") {
            val lat = param("lat")?.toDouble() ?: 0.0
            val lng = param("lng")?.toDouble() ?: 0.0
            val nearest = cities().minByOrNull { distance(it.get("GeoLocation").asString, lat, lng) }
            ok("Cities" to listOfNotNull(nearest).map { cityDto(it) })
        }
        route("GET", "Location/GetParkingTariffs") {
            val cityId = param("cityID")?.toLong()
            val zoneId = param("zoneID")?.toLong()
            ok("ParkingTariffs" to tariffs().filter {
                (cityId == null || it.get("CityID").asLong == cityId) &&
                    (zoneId == null || it.get("ZoneID")?.takeIf { z -> !z.isJsonNull }?.asLong ?: zoneId == zoneId)
            })
        }
        route("POST", "Parking/StartParking") { startParking(me(), extend = false) }
        route("POST", "Parking/ExtendParking") { startParking(me(), extend = true) }
        route("POST", "Parking/StopParking") {
            val c = me()
            closeExpired()
            val s = sessions.firstOrNull { it.id == long("ParkingID") && it.customerId == c.id }
                ?: return@route ok("ParkStatus" to 15, "Message" to "No such parking")
            if (s.closedAt != null) return@route ok("ParkStatus" to 4, "Message" to "The parking had already ended",
                "ParkingSession" to sessionDto(s))
            close(s, clock())
            ok("ParkStatus" to 3, "Message" to "Parking ended. Price: ${s.amount}", "ParkingSession" to sessionDto(s))
        }
        route("GET", "Parking/GetActiveParkingSessions") {
            val c = me()
            closeExpired()
            // a lot session carries its lot in ZoneID
            ok("ActiveParkingSessions" to activeSessions(c, ON_STREET).map { sessionDto(it) } + services.openLotSessions(c.id).map {
                linkedMapOf("ID" to it.id, "TransactionType" to PARKING_LOT, "CarNumber" to it.car, "CustomerID" to c.id,
                    "ZoneID" to it.lotId, "DateIn" to time(it.entry), "ServerTime" to time(clock()), "IsClosed" to false)
            })
        }
        route("POST", "Parking/GetParkingInfo") {
            val c = me()
            val cityId = long("CityID")
            city(cityId) ?: reject(404, "No such city", mapOf("CityID" to "unknown"))
            val tariff = tariffAt(cityId, long("ZoneID"), clock())
            val s = activeSessions(c, ON_STREET).firstOrNull { it.car == str("CarNumber") }
            // as the app reads it: -2 no parking to extend, -1 no extension needed (free now), 0 one more period,
            // 1 a period or the rest of the tariff's day (a tariff with a daily cap)
            ok("ExtensionType" to when { s == null -> -2; tariff == null -> -1; tariff.has("DailyCapPrice") -> 1; else -> 0 },
                "ParkingSession" to s?.let { sessionDto(it) })
        }
        route("GET", "Parking/GetCloseTransactions") {
            val c = me()
            closeExpired()
            ok("Transactions" to sessions.filter { it.customerId == c.id && it.closedAt != null }
                .sortedByDescending { it.closedAt }.map { mapOf("GeoLocation" to it.geo, "CloseDateTime" to time(it.closedAt)) })
        }
        route("GET", "ParkingSession/NotifyOnAutoTerminationTrigged") {
            val c = me()
            val s = sessions.firstOrNull { it.id == param("transactionID")?.toLong() && it.customerId == c.id }
                ?: reject(404, "No such parking")
            c.history.add("AutoTermination" to "session ${s.id}")
            ok()
        }
    }

    private fun cityDto(city: JsonObject) = linkedMapOf("ID" to city.get("ID").asLong, "Name" to city.get("Name").asString,
        "CityNumber" to city.get("CityNumber").asString, "Zones" to zones(city))

    internal fun distance(geo: String?, lat: Double, lng: Double): Double {
        val (la, ln) = (geo ?: "0,0").split(',').map { it.trim().toDouble() }
        return (la - lat) * (la - lat) + (ln - lng) * (ln - lng)
    }

    private fun Call.startParking(c: Customer, extend: Boolean): Map<String, Any?> {
        closeExpired()
        val now = clock()
        val carNumber = str("CarNumber") ?: reject(400, "Missing car", mapOf("CarNumber" to "required"))
        val cityId = long("CityID")
        val city = city(cityId) ?: reject(404, "No such city", mapOf("CityID" to "unknown"))
        val zoneId = long("ZoneID")
        if (zoneId != null && zones(city).none { it.get("ID").asLong == zoneId }) reject(404, "No such zone", mapOf("ZoneID" to "unknown"))
        val maxTime = json.get("MaxTime")?.takeIf { !it.isJsonNull }?.asInt
        val running = activeSessions(c, ON_STREET).firstOrNull { it.car == carNumber }
        if (extend) {
            val s = running ?: return ok("ParkStatus" to 15, "Message" to "No parking to extend")
            s.maxEnd = maxTime?.let { (s.maxEnd ?: now) + it * 60_000L }
            return ok("ParkStatus" to 1, "Message" to "Parking extended", "ParkingSession" to sessionDto(s))
        }
        if (running != null) {
            return ok("ParkStatus" to 10, "Message" to "Car $carNumber is already parked", "ParkingSession" to sessionDto(running))
        }
        val confirmed = str("ConfirmationCode")?.let { confirmations.remove("${c.id}:$carNumber") == it } ?: false
        val tariff = tariffAt(cityId, zoneId, now)
        if (confirmed) c.confirmedCars.add(carNumber)
        if (!confirmed && c.car(carNumber) == null && carNumber !in c.confirmedCars) {
            return ok("ParkStatus" to 5, "Message" to "Car $carNumber is not in your account. Park it anyway?",
                "ConfirmationCode" to confirmation(c, carNumber))
        }
        if (!confirmed && tariff == null) {
            return ok("ParkStatus" to 11, "Message" to "Parking in ${city.get("Name").asString} is free now",
                "ConfirmationCode" to confirmation(c, carNumber))
        }
        val maxEnd = (maxTime ?: tariff?.get("ParkingMaxTime")?.takeIf { !it.isJsonNull }?.asInt?.takeIf { it > 0 })
            ?.let { now + it * 60_000L }
        val s = Session(nextId(), ON_STREET, c.id, carNumber, cityId, zoneId, tariff?.get("ID")?.asLong, str("GeoLocation"), now, maxEnd)
        s.comment = str("Comment")
        sessions.add(s)
        return ok("ParkStatus" to 1, "Message" to "Parking started", "ParkingSession" to sessionDto(s))
    }

    private fun confirmation(c: Customer, car: String): String =
        (1000 + (Math.random() * 9000).toInt()).toString().also { confirmations["${c.id}:$car"] = it }
    // endregion

    // region static resources (pages the server names, flat-tire stations)
    private fun staticResource(request: StubRequest): StubResponse {
        val name = request.path.trim('/')
        if (name == "FlatTireStations.json") {
            return StubResponse(200, gson.toJson(mapOf("Stations" to list("FlatTireStations"))))
        }
        Regex("invoice-(\\d+)-(\\d{4})(\\d{2})\\.html").matchEntire(name)?.let { m ->
            val (id, year, month) = m.destructured
            val c = customers.firstOrNull { it.id == id.toLong() } ?: return StubResponse(404, "text/plain", "No invoice".toByteArray())
            val rows = c.charges.filter { time(it.date)!!.substring(3, 10) == "$month-$year" }
                .joinToString("") { "<tr><td>${time(it.date)}</td><td>${it.location}</td><td>${it.car ?: ""}</td><td>${it.amount}</td></tr>" }
            return StubResponse(200, "text/html; charset=utf-8", ("<html><body><h1>Invoice $id-$year$month</h1><table>$rows</table>" +
                "<p>Total ${money(c.charges.filter { time(it.date)!!.substring(3, 10) == "$month-$year" }.sumOf { it.amount })}</p></body></html>").toByteArray())
        }
        // a car wash's invoice, as the PDF document that a download gets
        Regex("wash-(\\d+)-(\\d+)\\.pdf").matchEntire(name)?.let { m ->
            val wash = customers.firstOrNull { it.id == m.groupValues[1].toLong() }?.charges
                ?.firstOrNull { it.kind == ParkingApiServices.KIND_WASH && it.date == m.groupValues[2].toLong() }
                ?: return StubResponse(404, "text/plain", "No invoice".toByteArray())
            return StubResponse(200, "application/pdf", TransitData.pdf(listOf("Car wash invoice", "${time(wash.date)} ${wash.location}",
                "Car ${wash.car}", "Total ${wash.amount}")))
        }
        val page = data.getAsJsonObject("Pages")?.get(name.removeSuffix(".html"))?.asString
            ?: return StubResponse(404, "text/plain", "No page $name".toByteArray())
        return StubResponse(200, "text/html; charset=utf-8",
            "<html><body><h1>${name.removeSuffix(".html")}</h1>${if (page.startsWith("<")) page else "<p>$page</p>"}</body></html>".toByteArray())
    }
    // endregion
}
