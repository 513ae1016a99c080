// Stands in for the parking server's other areas (see ParkingApi): info pages, logs, invoices and
// history, payment, lots, lot subscriptions, invitations, account and company members, car services,
// starter, loyalty, invite-a-friend, messages and notifications, products, insurance quotes and the
// transit-card payments the parking account makes. Payment is bookkeeping only.
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.math.ceil

internal class ParkingApiServices(private val api: ParkingApi) {

    class Card(val number: String, val expiry: String, val name: String, val type: Int)
    class Notification(val id: Long, val customerId: Long, val date: Long, val title: String, val text: String) {
        var read = false
    }
    class LotSession(val id: Long, val customerId: Long, val lotId: Long, val car: String, val entry: Long, val token: String) {
        var closedAt: Long? = null
        var paid = 0.0
    }
    class Subscription(val id: Long, val customerId: Long, val lot: JsonObject, val def: JsonObject, val cars: MutableList<String>,
                       var autoRenewal: Boolean, val created: Long, val expires: Long) {
        var status = 1
    }
    class Invitation(val id: Int, val phone: String, val lotId: Long, val invitedBy: String, val start: Long, val end: Long) {
        /** 10 pending, 11 accepted, 12 no longer valid. */
        var status = 10
        var car: String? = null
    }
    class StarterRecord(val id: String, val customerId: Long, val car: String, val cityId: Long, val zoneId: Long)

    internal val cards = HashMap<Long, Card>()
    private val notifications = ArrayList<Notification>()
    private val lotSessions = ArrayList<LotSession>()
    private val subscriptions = ArrayList<Subscription>()
    private val invitations = ArrayList<Invitation>()
    internal val companyMembers = HashMap<Long, ArrayList<Map<String, Any?>>>()
    private val lotConfirmations = HashMap<String, Triple<Long, String, Long>>()
    private val starterRecords = HashMap<String, StarterRecord>()
    private val starterZones = HashMap<Pair<Long, Long>, Boolean>()
    private val referrals = HashMap<Long, Long>()
    private val friendsActivated = HashMap<Long, Int>()
    private val plans = HashMap<Long, JsonObject>()
    internal val quotes = HashMap<String, JsonObject>()
    private val ravKav = ArrayList<Pair<Long, Map<String, Any?>>>()
    /** Customers whose transit (Rav-Pass) account holds their payment details. */
    private val ravPassLinked = HashSet<Long>()
    val log = ArrayList<String>()

    private val stationsHost = "https://${ParkingApi.STATIC_HOST}"

    fun routes() = with(api) {
        infoRoutes()
        paymentRoutes()
        lotRoutes()
        subscriptionRoutes()
        memberRoutes()
        carServiceRoutes()
        starterRoutes()
        rewardRoutes()
        messageRoutes()
        productRoutes()
    }

    // region hand-ins: what reaches the server from outside the app (a lot's gate, a lot's invitation, a car wash)
    /** A car passes a lot's entry gate; a car whose lot service is on gets a payment token (printed, as the push would carry it). */
    fun lotEntry(lotId: Long, carNumber: String): String? = synchronized(api) {
        val owner = api.customers.firstOrNull { c -> c.car(carNumber)?.services?.get("lot") == 1 } ?: return null
        val s = LotSession(api.nextId(), owner.id, lotId, carNumber, api.clock(), UUID.randomUUID().toString().take(12))
        lotSessions.add(s)
        api.send("push", owner.phone, "car $carNumber entered lot $lotId, payment token ${s.token}")
        s.token
    }

    /** A lot invites a phone to park there for some hours. */
    fun invite(phone: String, lotId: Long, invitedBy: String, hours: Int): Int = synchronized(api) {
        val now = api.clock()
        Invitation(invitations.size + 1, phone, lotId, invitedBy, now, now + hours * 3_600_000L).also { invitations.add(it) }.id
    }

    /** A registered car is washed at a station: the wash is booked to its account. */
    fun carWash(carNumber: String, stationId: Long): Boolean = synchronized(api) {
        val c = api.customers.firstOrNull { it.car(carNumber)?.services?.get("wash") == 2 } ?: return false
        val station = api.list("CarWashStations").firstOrNull { it.get("ID").asLong == stationId } ?: return false
        api.charge(c, api.clock(), KIND_WASH, carNumber, station.get("Name").asString, station.get("Price").asDouble, null)
        true
    }
    // endregion

    fun notify(c: ParkingApi.Customer, title: String, text: String) {
        notifications.add(Notification(api.nextId(), c.id, api.clock(), title, text))
    }

    private fun ParkingApi.lot(id: Long?) = list("ParkingLots").firstOrNull { it.get("ID").asLong == id }

    private fun ParkingApi.monthOf(at: Long) = Calendar.getInstance().apply { timeInMillis = at }.let {
        it.get(Calendar.YEAR) to it.get(Calendar.MONTH) + 1
    }

    /** The start-up promotion (a MessageID of Promotions) that the status names, as the service's staff set it; none by default. */
    var promotionMessageId: Int? = null

    // region info, logs, invoices, history
    private fun ParkingApi.infoRoutes() {
        route("GET", "Info/GetPromotionMessage") {
            val id = param("messageID")?.toInt()
            val message = list("Promotions").firstOrNull { it.get("MessageID").asInt == id } ?: reject(404, "No such message")
            ok("PromotionMessage" to message)
        }
        route("GET", "Info/GetSpecialMessage") {
            val text = data.getAsJsonObject("SpecialMessages")?.get(param("key") ?: "")?.asString ?: reject(404, "No such message")
            ok("Message" to text)
        }
        val keepLog: ParkingApi.Call.() -> Any? = {
            log.add("$route ${customer?.id ?: "-"} ${request.text}")
            println("[parking stand-in] $route from ${customer?.id ?: "a signed-out app"}: ${request.text.take(200)}")
            ok()
        }
        route("POST", "Info/SendLog", keepLog)
        route("POST", "App/SendLog", keepLog)
        route("POST", "Info/SendErrorLog") { me(); keepLog() }
        route("POST", "App/SendErrorLog", keepLog)
        route("POST", "Info/SendSupportRequest") {
            if ((str("Subject") ?: "").isBlank() || (str("Message") ?: "").isBlank()) reject(400, "A subject and a message are needed")
            me(); keepLog()
        }
        route("POST", "Info/WriteHistory") {
            val c = me()
            c.history.add((str("Type") ?: "") to (str("Description") ?: ""))
            if (str("Type") == "terms") c.termsAccepted = true
            ok()
        }
        route("GET", "Info/GetPageNavigation") {
            val key = param("pageType") ?: ""
            data.getAsJsonObject("Pages")?.get(key) ?: reject(404, "No such page")
            ok("StartUrl" to "$stationsHost/$key.html", "Url" to "$stationsHost/$key.html")
        }
        route("GET", "Info/GetResourceUrl") {
            val type = param("resourceType") ?: ""
            if (type != "FlatTireStations") reject(404, "No such resource")
            ok("Message" to "$stationsHost/$type.json")
        }
        route("GET", "Info/GetInvoices") {
            val c = me()
            val year = param("year")?.toInt()
            val now = monthOf(clock())
            ok("Invoices" to c.charges.groupBy { monthOf(it.date) }.filterKeys { it.first == year }.toSortedMap(compareBy { it.second })
                .map { (month, charges) ->
                    val number = "%d-%d%02d".format(c.id, month.first, month.second)
                    mapOf("Number" to number, "Date" to "01-%02d-%d".format(month.second, month.first),
                        "Sum" to money(charges.sumOf { it.amount }), "Paid" to (month != now), "Url" to "$stationsHost/invoice-$number.html")
                })
        }
        route("POST", "Info/SendInvoice") {
            val c = me()
            val number = param("invoiceNumber") ?: ""
            if (!number.startsWith("${c.id}-")) reject(404, "No such invoice")
            println("[parking stand-in] invoice $number mailed to ${param("email")}")
            c.history.add("InvoiceMailed" to "$number ${param("email")}")
            ok("Message" to "The invoice was sent to ${param("email")}")
        }
        route("GET", "Info/GetTransactionHistory") {
            val c = me()
            ok("Transactions" to monthCharges(c, param("year")?.toInt(), param("month")?.toInt()).map {
                mapOf("CarNumber" to it.car, "Location" to it.location, "StartTime" to time(it.start), "EndTime" to time(it.date),
                    "Price" to it.amount, "Type" to it.kind, "Comment" to it.comment)
            }, "Pdf" to "$stationsHost/history-${c.id}-${param("year")}-${param("month")}.pdf", "Email" to c.email)
        }
        route("POST", "Info/SendTransactionHistory") {
            val c = me()
            val count = monthCharges(c, param("year")?.toInt(), param("month")?.toInt()).size
            println("[parking stand-in] history of ${param("month")}/${param("year")} ($count entries) mailed to ${param("email")}")
            c.history.add("HistoryMailed" to "${param("month")}/${param("year")} $count ${param("email")}")
            ok("Message" to "The history was sent to ${param("email")}")
        }
    }

    private fun ParkingApi.monthCharges(c: ParkingApi.Customer, year: Int?, month: Int?) =
        c.charges.filter { monthOf(it.date) == (year to month) }.sortedByDescending { it.date }
    // endregion

    // region payment
    /** Card data as the payment page (Pages.CreditCardUpdate) hands it over in its data parameter: Number=...;Expiry=MM/YY;Name=... */
    private fun ParkingApi.card(data: String): Card {
        val fields = data.split(';').associate { it.substringBefore('=').trim() to it.substringAfter('=', "").trim() }
        val number = fields["Number"]?.filter { it.isDigit() } ?: ""
        val luhn = number.reversed().mapIndexed { i, ch -> (ch - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }.sum()
        if (number.length < 12 || luhn % 10 != 0) throw IllegalArgumentException("The card number is not valid")
        val expiry = fields["Expiry"] ?: ""
        val (mm, yy) = expiry.split('/').map { it.toIntOrNull() ?: 0 }.let { (it.getOrNull(0) ?: 0) to (it.getOrNull(1) ?: 0) }
        val (year, month) = monthOf(clock())
        if (mm !in 1..12 || 2000 + yy < year || (2000 + yy == year && mm < month)) throw IllegalArgumentException("The card has expired")
        return Card(number, expiry, fields["Name"] ?: "", if (number.startsWith("9")) 4 else 1)
    }

    private fun ParkingApi.paymentRoutes() {
        route("POST", "Payment/GetCreditCardDetails") {
            me()
            try {
                val card = card(text)
                ok("CardDetails" to mapOf("Type" to card.type, "Suffix" to card.number.takeLast(4)), "ShowPricingPlan" to false)
            } catch (e: IllegalArgumentException) {
                fail(400, e.message ?: "") + ("IsRecoverable" to true)
            }
        }
        route("POST", "Payment/UpdateCreditCard") {
            val c = me()
            val card = try { card(text) } catch (e: IllegalArgumentException) { reject(400, e.message ?: "") }
            val first = cards.put(c.id, card) == null
            ok("Message" to "The card ending ${card.number.takeLast(4)} will pay from now on", "ShowPricingPlan" to first)
        }
        route("GET", "Payment/GetPrepaidPrices") {
            me()
            ok("Prices" to data.getAsJsonArray("PrepaidPrices").map { it.asFloat })
        }
        route("POST", "Payment/UpdatePrepaidCreditCard") {
            val c = me()
            val card = try { card(text) } catch (e: IllegalArgumentException) { reject(400, e.message ?: "") }
            if (card.type != 4) reject(400, "The card is not a prepaid card")
            val amount = param("amount")?.toDoubleOrNull()?.takeIf { a -> data.getAsJsonArray("PrepaidPrices").any { it.asDouble == a } }
                ?: reject(400, "No such prepaid amount")
            cards[c.id] = card
            c.balance = money(c.balance + amount)
            ok("Message" to "The prepaid card ending ${card.number.takeLast(4)} was charged with $amount; the balance is ${c.balance}")
        }
        route("GET", "Payment/GetPaymentMethod") {
            val c = me()
            val card = cards[c.id] ?: reject(404, "No payment method")
            ok("PaymentMethod" to mapOf("ID" to "${c.id}-card", "FullName" to card.name, "Number" to "****" + card.number.takeLast(4),
                "ExpairedDate" to card.expiry, "Balance" to c.balance, "CardType" to card.type))
        }
    }

    fun hasCard(customerId: Long) = cards.containsKey(customerId)

    fun isInvited(phone: String) = invitations.any { it.phone == phone && it.end > api.clock() }
    // endregion

    // region parking lots
    private fun ParkingApi.lotPrice(lot: JsonObject, from: Long, to: Long): Double {
        val hours = ceil((to - from).coerceAtLeast(1) / 3_600_000.0)
        val full = hours * lot.get("HourPrice").asDouble
        val capped = lot.num("DailyCapPrice")?.let { cap -> ceil(hours / 24) * cap }?.coerceAtMost(full) ?: full
        return money(capped * (100 - (lot.num("Discount") ?: 0.0)) / 100)
    }

    /** A ticket's code ends with the time it was printed at the gate, HHmm: today, or yesterday for a time still to come. */
    private fun ParkingApi.ticketEntry(code: String): Long? {
        val digits = code.filter { it.isDigit() }.takeLast(4).takeIf { it.length == 4 } ?: return null
        val (h, m) = digits.take(2).toInt() to digits.takeLast(2).toInt()
        if (h > 23 || m > 59) return null
        return Calendar.getInstance().apply { timeInMillis = clock(); set(Calendar.HOUR_OF_DAY, h); set(Calendar.MINUTE, m)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis.let { if (it <= clock()) it else it - 86_400_000L }
    }

    private fun ParkingApi.lotRoutes() {
        route("GET", "ParkingLot/GetParkingLots") { me(); ok("ParkingLots" to list("ParkingLots").map { lotDto(it) }) }
        route("GET", "ParkingLot/GetParkingLotsStatus") {
            me()
            ok("Statuses" to list("ParkingLots").map { lot ->
                val inside = lotSessions.count { it.lotId == lot.get("ID").asLong && it.closedAt == null }
                mapOf("ParkingLotID" to lot.get("ID").asLong, "Status" to if (inside >= lot.get("Capacity").asInt) "Full" else "Available")
            })
        }
        route("POST", "ParkingLot/ApprovePayment") {
            val c = me()
            val lot = lot(long("ParkingLotID")) ?: reject(404, "No such parking lot")
            val type = json.get("Type").asInt
            val code = str("Code") ?: ""
            if (type in listOf(3, 4, 7)) {
                if (lot.get("PaymentType").asInt != type) reject(400, "This lot does not take this kind of ticket")
                val entry = ticketEntry(code) ?: reject(404, "Unknown ticket")
                if (c.charges.any { it.comment == "ticket $code" }) reject(400, "The ticket was already paid")
                val price = lotPrice(lot, entry, clock())
                charge(c, clock(), ParkingApi.PARKING_LOT, null, lot.get("Name").asString, price, "ticket $code", entry)
                return@route ok("Message" to "Paid $price for the ticket at ${lot.get("Name").asString}. The gate will open.")
            }
            val s = lotSession(c, code) ?: reject(404, "No such parking")
            val covered = subscriptions.firstOrNull { it.customerId == c.id && it.status == 1 && it.lot.get("ID").asLong == s.lotId && s.car in it.cars &&
                (subscriptionDto(it)["RemainEntries"] as Int? ?: 1) > 0 }
            val price = if (covered != null) 0.0 else lotPrice(lot, s.entry, clock())
            s.closedAt = clock(); s.paid = price
            charge(c, clock(), ParkingApi.PARKING_LOT, s.car, lot.get("Name").asString, price, "lot session ${s.id}", s.entry)
            notify(c, "Parking lot", "Paid $price at ${lot.get("Name").asString}")
            ok("Message" to "Paid $price at ${lot.get("Name").asString}")
        }
        route("POST", "ParkingLot/RejectPayment") {
            val c = me()
            val s = lotSession(c, str("Code") ?: "") ?: reject(404, "No such parking")
            s.closedAt = clock()
            ok("Message" to "Pay at the lot's cashier")
        }
        route("POST", "ParkingLot/CancelPayment") {
            val c = me()
            val s = lotSessions.firstOrNull { it.id == param("sessionID")?.toLong() && it.customerId == c.id } ?: reject(404, "No such parking")
            if (lot(s.lotId)?.get("SupportCancelPayment")?.asBoolean != true) reject(400, "This lot cannot cancel a payment")
            if (s.closedAt == null || s.paid == 0.0) reject(400, "Nothing to cancel")
            c.charges.filter { it.comment == "lot session ${s.id}" }.forEach { c.balance = money(c.balance + it.credit); c.charges.remove(it) }
            val refunded = s.paid
            s.paid = 0.0; s.closedAt = null
            ok("Message" to "The payment of $refunded was cancelled")
        }
        route("GET", "ParkingLot/GetActiveSessionMessage") {
            val c = me()
            val s = lotSessions.firstOrNull { it.id.toString() == param("transactionID") && it.customerId == c.id && it.closedAt == null }
                ?: reject(404, "No such parking")
            val lot = lot(s.lotId)!!
            ok("Message" to "Car ${s.car} at ${lot.get("Name").asString} since ${time(s.entry)}, so far ${lotPrice(lot, s.entry, clock())}")
        }
        route("GET", "ParkingLot/GetPaymentData") {
            val c = me()
            val s = lotSession(c, param("token") ?: "") ?: reject(404, "No such parking")
            val lot = lot(s.lotId)!!
            val price = lotPrice(lot, s.entry, clock())
            // an action names the paying account by its token, and its payment method (1 a card); the second, the phone's other account
            val action = { a: ParkingApi.Customer, text: String -> mapOf("Text" to text, "Token" to a.token, "PaymentType" to if (hasCard(a.id)) 1 else 0,
                "CustomerType" to a.type, "NoPaymentMethodConfirmationText" to if (hasCard(a.id)) null else "Add a payment method first") }
            ok("PaymentData" to mapOf("Title" to lot.get("Name").asString,
                "Text" to "Car ${s.car} since ${time(s.entry)}: $price", "ParkingLotID" to s.lotId, "TransactionID" to s.id,
                "ActionTitle" to "Pay $price", "Disclaimer" to null, "PrimaryAction" to action(c, "Pay"),
                "SecondaryAction" to accountsOf(c.phone).firstOrNull { it !== c }?.let {
                    action(it, "Pay with ${it.businessName ?: listOfNotNull(it.firstName, it.lastName).joinToString(" ")}") }))
        }
        route("POST", "ParkingLot/EnableParkingLotMessage") {
            val c = me()
            val car = c.car(param("carNumber") ?: "") ?: reject(404, "No such car")
            val on = param("type")?.toInt() != 0
            if (!on) car.services["lot"] = 0 else {
                car.services["lot"] = -1
                val token = UUID.randomUUID().toString().take(8)
                lotConfirmations[token] = Triple(c.id, car.number, clock())
                send("SMS", c.phone, "confirm lot payments for car ${car.number} with token $token")
            }
            ok("ParkingLotStatus" to lotStatus(car))
        }
        route("GET", "ParkingLot/GetParkingLotConfirmationMessageData") {
            me()
            val (_, car, sent) = lotConfirmations[param("token")] ?: reject(404, "No such message")
            ok("ParkingLotConfirmationMessageData" to mapOf("Text" to "Let parking lots charge this account for car $car?",
                "Expired" to (clock() - sent > 86_400_000L)))
        }
        route("POST", "ParkingLot/ApproveParkingLotMessageToPhone") {
            me()
            val (owner, carNumber, sent) = lotConfirmations.remove(param("token")) ?: reject(404, "No such message")
            if (clock() - sent > 86_400_000L) reject(400, "The message has expired")
            val car = customers.first { it.id == owner }.car(carNumber) ?: reject(404, "No such car")
            car.services["lot"] = if (param("isConfirmed").toBoolean()) 1 else 0
            ok()
        }
    }

    fun openLotSessions(customerId: Long) = lotSessions.filter { it.customerId == customerId && it.closedAt == null }

    private fun lotSession(c: ParkingApi.Customer, code: String) =
        lotSessions.firstOrNull { s -> api.accountsOf(c.phone).any { it.id == s.customerId } && s.closedAt == null &&
            (s.token == code || s.id.toString() == code) }

    private fun lotStatus(car: ParkingApi.Car) = when (car.services["lot"] ?: 0) {
        1 -> mapOf("Status" to 1, "StatusDesc" to "On")
        -1 -> mapOf("Status" to -1, "StatusDesc" to "Waiting for approval")
        else -> mapOf("Status" to 0, "StatusDesc" to "Off")
    }

    private fun ParkingApi.lotDto(lot: JsonObject) = mapOf("ID" to lot.get("ID").asLong, "Name" to lot.get("Name").asString,
        "GeoLocation" to lot.get("GeoLocation").asString, "PaymentType" to lot.get("PaymentType").asInt,
        "ImageURL" to null, "Description" to "${lot.get("HourPrice").asDouble} an hour", "Address" to lot.get("Address").asString,
        "HasSubscriptions" to (lot.getAsJsonArray("Subscriptions")?.size() ?: 0 > 0),
        "SupportCancelPayment" to lot.get("SupportCancelPayment").asBoolean, "Discount" to lot.num("Discount")?.toInt())
    // endregion

    // region lot subscriptions
    private fun ParkingApi.subscriptionRoutes() {
        route("GET", "ParkingLotSubscriptions/Get") {
            me()
            ok("ParkingLots" to list("ParkingLots").filter { it.has("Subscriptions") }.map { lot ->
                mapOf("ParkingLotID" to lot.get("ID").asLong, "Subscriptions" to lot.getAsJsonArray("Subscriptions"))
            })
        }
        route("GET", "ParkingLotSubscriptions/GetExistingSubscriptions") {
            val c = me()
            renew()
            ok("Subscriptions" to subscriptions.filter { it.customerId == c.id && it.status == 1 }.map { subscriptionDto(it) })
        }
        route("POST", "ParkingLotSubscriptions/Purchase") {
            val c = me()
            val defId = long("SubscriptionDefinitionID")
            val lot = list("ParkingLots").firstOrNull { l -> l.getAsJsonArray("Subscriptions")?.any { it.asJsonObject.get("ID").asLong == defId } == true }
                ?: reject(404, "No such subscription")
            val def = lot.getAsJsonArray("Subscriptions").map { it.asJsonObject }.first { it.get("ID").asLong == defId }
            val cars = json.getAsJsonArray("Cars")?.map { it.asString } ?: emptyList()
            if (cars.isEmpty() || cars.size > def.get("MaxCars").asInt) reject(400, "Choose 1 to ${def.get("MaxCars").asInt} cars", mapOf("Cars" to "count"))
            cars.firstOrNull { c.car(it) == null }?.let { reject(400, "Car $it is not in the account", mapOf("Cars" to it)) }
            if (!hasCard(c.id)) reject(400, "Add a payment method first")
            val s = buy(c, lot, def, cars.toMutableList(), json.get("AutoRenewal")?.takeIf { !it.isJsonNull }?.asBoolean ?: false, clock())
            notify(c, "Subscription", "${def.get("Title").asString} at ${lot.get("Name").asString}")
            ok("Subscription" to subscriptionDto(s), "Disclaimer" to def.opt("Disclaimer")?.asString)
        }
        route("GET", "ParkingLotSubscriptions/AutoRenewal") {
            val s = mySubscription(me(), param("subscriptionTransactionID")?.toLong())
            if (s.def.get("EnableAutoRenewal")?.asBoolean != true) reject(400, "This subscription does not renew")
            s.autoRenewal = param("autoRenewal").toBoolean()
            ok("Subscription" to subscriptionDto(s))
        }
        route("POST", "ParkingLotSubscriptions/UpdateSubscriptionCar") {
            val c = me()
            val s = mySubscription(c, long("SubscriptionTransactionID"))
            str("DeletedCar")?.let { s.cars.remove(it) }
            str("NewCar")?.let {
                if (c.car(it) == null) reject(400, "Car $it is not in the account")
                if (s.cars.size >= s.def.get("MaxCars").asInt) reject(400, "The subscription has no room for another car")
                s.cars.add(it)
            }
            ok("Subscription" to subscriptionDto(s))
        }
        route("GET", "ParkingLotSubscriptions/History") {
            val c = me()
            val year = param("year")?.toInt()
            ok("Subscriptions" to subscriptions.filter { it.customerId == c.id && monthOf(it.created).first == year }.map {
                mapOf("Name" to it.def.get("Title").asString, "ParkingLotName" to it.lot.get("Name").asString,
                    "ParkingLotAddress" to it.lot.get("Address").asString, "Created" to time(it.created),
                    "Description" to it.def.get("Description").asString, "RepurchaseSubscriptionID" to it.def.get("ID").asLong)
            })
        }
        route("POST", "ParkingLotSubscriptions/Cancel") {
            val s = mySubscription(me(), long("TransactionID"))
            s.status = 2; s.autoRenewal = false
            ok("Message" to "The subscription at ${s.lot.get("Name").asString} is cancelled", "Subscription" to subscriptionDto(s))
        }
    }

    private fun ParkingApi.buy(c: ParkingApi.Customer, lot: JsonObject, def: JsonObject, cars: MutableList<String>, auto: Boolean, at: Long): Subscription {
        val s = Subscription(nextId(), c.id, lot, def, cars, auto, at, at + def.get("Days").asLong * 86_400_000L)
        subscriptions.add(s)
        charge(c, at, ParkingApi.PARKING_LOT, cars.first(), lot.get("Name").asString,
            money(def.get("Price").asDouble + (def.num("Commission") ?: 0.0)), def.get("Title").asString)
        return s
    }

    /** Subscriptions that ran out end, and the ones set to renew are bought again. */
    private fun ParkingApi.renew() {
        subscriptions.filter { it.status == 1 && it.expires <= clock() }.forEach { s ->
            s.status = 3
            if (s.autoRenewal) buy(customers.first { it.id == s.customerId }, s.lot, s.def, s.cars, true, s.expires)
        }
    }

    private fun ParkingApi.mySubscription(c: ParkingApi.Customer, id: Long?) =
        subscriptions.firstOrNull { it.id == id && it.customerId == c.id } ?: reject(404, "No such subscription")

    private fun ParkingApi.subscriptionDto(s: Subscription): Map<String, Any?> {
        val entries = s.def.get("Entries")?.takeIf { !it.isJsonNull }?.asInt
        val used = lotSessions.count { it.lotId == s.lot.get("ID").asLong && it.car in s.cars && it.entry >= s.created }
        return linkedMapOf("TransactionID" to s.id, "ParkingLotID" to s.lot.get("ID").asLong, "ParkingLotName" to s.lot.get("Name").asString,
            "ParkingLotAddress" to s.lot.get("Address").asString, "SubscriptionDefinitionID" to s.def.get("ID").asLong,
            "AutoRenewal" to s.autoRenewal, "Name" to s.def.get("Title").asString, "SubscriptionDescription" to s.def.get("Description").asString,
            "Status" to s.status, "StatusDesc" to mapOf(1 to "Active", 2 to "Cancelled", 3 to "Expired")[s.status], "Cancelable" to (s.status == 1),
            "MaxCars" to s.def.get("MaxCars").asInt, "Created" to time(s.created), "ExpirationDate" to time(s.expires),
            "EnableAutoRenewal" to s.def.get("EnableAutoRenewal")?.asBoolean, "PdfUrl" to "$stationsHost/subscription-${s.id}.pdf",
            "Cars" to s.cars, "OriginalEntries" to entries, "RemainEntries" to entries?.let { (it - used).coerceAtLeast(0) })
    }

    fun subscribedLots(customerId: Long) = subscriptions.filter { it.customerId == customerId && it.status == 1 }.map { it.lot.get("ID").asLong }
    // endregion

    // region invitations, account and company members
    private fun ParkingApi.memberRoutes() {
        route("GET", "Invitations") {
            val phone = invitedPhone()
            ok("Invitations" to invitations.filter { it.phone == phone && it.end > clock() }.map { invitationDto(it) })
        }
        val accept: ParkingApi.Call.() -> Any? = {
            val phone = invitedPhone()
            val inv = invitations.firstOrNull { it.id == json.get("InvitationID").asInt && it.phone == phone } ?: reject(404, "No such invitation")
            val car = str("CarNumber") ?: ""
            if (accountsOf(phone).none { it.car(car) != null }) reject(400, "Car $car is not in the account", mapOf("CarNumber" to car))
            if (route.endsWith("EditCar") && inv.status != 11) reject(400, "Accept the invitation first")
            inv.status = 11; inv.car = car
            ok("Invitation" to invitationDto(inv), "Promotion" to mapOf("Title" to "Welcome", "Message" to "Car $car may park at the lot", "Button" to "OK"))
        }
        route("POST", "Invitation/Accept", accept)
        route("POST", "Invitation/EditCar", accept)
        route("GET", "AccountMember/Get") {
            val c = me()
            ok("Members" to (accountMembers[c.id] ?: emptyList<ParkingApi.Member>()).map { memberDto(it) })
        }
        route("POST", "AccountMember/Add") {
            val c = me()
            val phone = (str("Phone") ?: "").filter { it.isDigit() }
            if (phone.length < 9) reject(400, "Invalid phone number", mapOf("Phone" to "invalid"))
            val members = accountMembers.getOrPut(c.id) { ArrayList() }
            if (members.any { it.phone.endsWith(phone.trimStart('0')) }) reject(400, "Already a member", mapOf("Phone" to "exists"))
            val m = ParkingApi.Member(c.phone.substringBefore('-') + "-" + phone.trimStart('0'), 1)
            members.add(m)
            send("SMS", m.phone, "join the account, invitation ${c.accountKey}")
            ok("Member" to memberDto(m))
        }
        route("POST", "AccountMember/Remove") {
            val c = me()
            val phone = (str("Phone") ?: "").filter { it.isDigit() }.trimStart('0')
            if (accountMembers[c.id]?.removeIf { it.phone.endsWith(phone) } != true) reject(404, "No such member")
            ok()
        }
        route("GET", "Company/GetMembers") { ok("Members" to (companyMembers[company(me()).id] ?: emptyList<Any>())) }
        route("POST", "Company/UpdateMember") {
            val c = company(me())
            val members = companyMembers.getOrPut(c.id) { ArrayList() }
            val id = long("ID")?.takeIf { it > 0 } ?: nextId()
            val fields = gson.fromJson(json, Map::class.java).mapKeys { it.key.toString() } + ("ID" to id)
            val vehicles = json.getAsJsonArray("Vehicles")?.map { it.asString } ?: emptyList()
            vehicles.firstOrNull { v -> members.any { it["ID"] != id && (it["Vehicles"] as? List<*>)?.contains(v) == true } }
                ?.let { reject(400, "Car $it belongs to another member", mapOf("Vehicles" to it)) }
            members.removeIf { it["ID"] == id }
            members.add(fields)
            ok("MemberID" to id)
        }
        route("GET", "Company/GetDetails") {
            val c = me().takeIf { it.type == ParkingApi.TYPE_BUSINESS } ?: reject(403, "Not a business account")
            ok("Details" to mapOf("BusinessName" to c.businessName, "Email" to c.email, "BusinessNumber" to c.businessNumber,
                "AdditionalEmail" to c.additionalEmail))
        }
        route("POST", "Company/UpdateDetails") {
            val c = company(me())
            val email = str("Email")
            if (email.isNullOrBlank() || !email.contains('@')) reject(400, "Invalid email", mapOf("Email" to "invalid"))
            c.businessName = str("BusinessName"); c.email = email; c.businessNumber = str("BusinessNumber")
            c.additionalEmail = str("AdditionalEmail")
            ok()
        }
        route("POST", "Company/DeleteMember") {
            val c = company(me())
            val id = param("memberId")?.toLongOrNull()
            if (companyMembers[c.id]?.removeIf { (it["ID"] as? Number)?.toLong() == id } != true) reject(404, "No such member")
            ok()
        }
    }

    private fun ParkingApi.company(c: ParkingApi.Customer): ParkingApi.Customer =
        c.takeIf { it.type == ParkingApi.TYPE_BUSINESS && it.role != 0 } ?: reject(403, "Only the company's editors manage its members")

    private fun memberDto(m: ParkingApi.Member) = mapOf("Phone" to m.phone.substringAfter('-'), "Status" to m.status,
        "StatusDesc" to if (m.status == 2) "Active" else "Waiting for approval")

    private fun ParkingApi.invitationDto(inv: Invitation): Map<String, Any?> {
        val lot = lot(inv.lotId)
        return mapOf("ID" to inv.id, "InvitedBy" to inv.invitedBy, "ParkingLotName" to lot?.get("Name")?.asString,
            "ParkingLotAddress" to lot?.get("Address")?.asString, "GraceTimeInMinutes" to 15, "Editable" to true,
            "Disclaimer" to "Park in the guest spaces only", "StartTime" to time(inv.start), "EndTime" to time(inv.end), "Status" to inv.status, "CarNumber" to inv.car)
    }
    // endregion

    // region car services
    private fun ParkingApi.carServiceRoutes() {
        route("GET", "Car") {
            val car = me().car(param("carNumber") ?: "") ?: reject(404, "No such car")
            ok("ParkingLotStatus" to lotStatus(car),
                "ShtifomatService" to serviceStatus(car.services["wash"] ?: 0),
                "FlatTireService" to serviceStatus(if (car.services["tyre"] == 1) 2 else 0),
                "RoadServicesType" to (car.services["road"] ?: 0))
        }
        route("GET", "Shtifomat/GetStations") { me(); ok("Stations" to list("CarWashStations")) }
        route("GET", "Shtifomat/GetCars") {
            val c = me()
            ok("Cars" to c.cars.map { mapOf("CarNumber" to it.number, "ShtifomatStatus" to (it.services["wash"] ?: 0),
                "VehicleType" to it.services["washType"], "ErrorDesc" to null) })
        }
        route("POST", "Shtifomat/PostCar") {
            val c = me()
            val car = c.car(str("CarNumber") ?: "") ?: reject(404, "No such car")
            if (json.get("ActionType").asInt == 2) {
                car.services["wash"] = 0
            } else {
                val type = json.get("VehicleType")?.takeIf { !it.isJsonNull }?.asInt ?: reject(400, "Choose the vehicle type")
                if (type !in listOf(1, 2, 4)) reject(400, "Unknown vehicle type")
                if (!hasCard(c.id)) reject(400, "Add a payment method first")
                car.services["wash"] = 2; car.services["washType"] = type
            }
            ok("ShtifomatStatus" to car.services["wash"])
        }
        route("GET", "Shtifomat/GetTransactionsHistory") {
            val c = me()
            ok("TransactionsHistory" to monthCharges(c, param("year")?.toInt(), param("month")?.toInt()).filter { it.kind == KIND_WASH }.map {
                mapOf("CarNumber" to it.car, "WashedDate" to time(it.date), "Amount" to it.amount,
                    "Address" to list("CarWashStations").firstOrNull { st -> st.get("Name").asString == it.location }?.get("Address")?.asString,
                    "StationName" to it.location, "Status" to 1, "InvoiceUrl" to "$stationsHost/invoice-${c.id}-%d%02d.html".format(monthOf(it.date).first, monthOf(it.date).second),
                    "PdfUrl" to "$stationsHost/wash-${c.id}-${it.date}.pdf")
            })
        }
        route("GET", "FlatTire/GetJoinInfo") {
            me(); ok("Info" to mapOf("Restrictions" to "Private cars only", "Description" to "Flat tyres fixed at the stations"))
        }
        route("GET", "FlatTire/GetCars") { val c = me(); ok("Cars" to c.cars.map { tyreCar(it) }) }
        route("POST", "FlatTire/AddCar") { val car = myCar(); car.services["tyre"] = 1; ok("Car" to tyreCar(car)) }
        route("POST", "FlatTire/RemoveCar") { myCar().services["tyre"] = 0; ok() }
        route("GET", "RoadServices/GetCars") {
            ok("Cars" to me().cars.filter { (it.services["road"] ?: 0) > 0 }.map { mapOf("CarNumber" to it.number) })
        }
        route("POST", "RoadServices/AddCar") {
            val car = myCar()
            car.services["road"] = json.get("ServiceType").asInt
            ok("Car" to mapOf("CarNumber" to car.number))
        }
        route("POST", "RoadServices/RemoveCar") { myCar().services["road"] = 0; ok() }
        route("GET", "TollRoads/GetCars") { ok("Cars" to me().cars.filter { (it.services["toll"] ?: 0) > 0 }.map { tollCar(it) }) }
        route("POST", "TollRoads/PostCar") {
            val c = me()
            val car = c.car(text) ?: reject(404, "No such car")
            if (!hasCard(c.id)) reject(400, "Add a payment method first")
            car.services["toll"] = 1
            ok("Car" to tollCar(car))
        }
        route("POST", "TollRoads/DeleteCar") { (me().car(text) ?: reject(404, "No such car")).services["toll"] = 0; ok() }
        route("GET", "EVCharge/Stations") { me(); ok("Stations" to list("EVStations")) }
        route("GET", "LimeBike") {
            me()
            val lat = param("lat")?.toDouble() ?: 0.0
            val lng = param("lng")?.toDouble() ?: 0.0
            // a bare array, as the scooter operator's feed is
            list("Scooters").filter { distance("${it.get("lat").asString},${it.get("lon").asString}", lat, lng) < 0.0004 }
        }
        route("POST", "FnxProvider/CreateProfile") {
            me()
            val age = json.opt("Age")?.asInt ?: reject(400, "Age is required", mapOf("Age" to "required"))
            if (age < 17) reject(400, "Too young to drive", mapOf("Age" to "invalid"))
            val key = UUID.randomUUID().toString().take(10)
            quotes[key] = json
            ok("Key" to key)
        }
        route("POST", "FnxProvider/GetPrice") {
            me()
            val profile = quotes[str("Token")] ?: reject(404, "No such profile")
            val age = profile.get("Age").asInt
            val total = money(1800.0 * (if (age < 24) 1.6 else if (age > 70) 1.3 else 1.0))
            ok("Data" to mapOf("totalAmount" to total, "directLink" to "$stationsHost/insurance-${str("Token")}.html"))
        }
        route("POST", "FnxProvider/ContactUs") {
            val c = me()
            println("[parking stand-in] insurance agent to call ${str("Phone") ?: c.phone} (${str("FirstName")} ${str("LastName")})")
            ok()
        }
        route("GET", "PublicTransportation/GetRavPassCredentialsStatus") {
            val c = me()
            val card = cards[c.id] ?: reject(404, "No payment method")
            // the user's id at the transit server is the phone as dialled at home: its family pass invitations go to that phone
            val account = arrayOf("CC_Token_Ref" to "ref-${c.id}-${card.number.takeLast(4)}", "UserUID" to "0" + c.phone.substringAfter('-'))
            // asked without details: 200 while the transit account still needs them, 400 with the card's suffix once given
            if (param("passport").isNullOrBlank() && param("shortGlobalID").isNullOrBlank()) {
                return@route if (c.id in ravPassLinked) fail(400, "Payment details already given") + mapOf(*account, "CreditCardSuffix" to card.number.takeLast(4))
                else ok(*account)
            }
            // the details given: the card's security code (3 or 4 digits) and an id
            if (param("cvv")?.matches(Regex("\\d{3,4}")) != true || param("passport").isNullOrBlank())
                reject(422, "Invalid payment details")
            ravPassLinked.add(c.id)
            ok(*account)
        }
        route("POST", "PublicTransportation/RavKavPost") {
            val c = me()
            if (!hasCard(c.id)) reject(400, "Add a payment method first")
            val amount = json.opt("Amount")?.asDouble ?: reject(400, "Amount is required")
            charge(c, clock(), KIND_TRANSIT, null, str("ProductDescription") ?: "", amount, str("CardNumber"))
            ravKav.add(c.id to mapOf("ID" to str("ReferenceNumber"), "CardNumber" to str("CardNumber"),
                "ProductDescription" to str("ProductDescription"), "Amount" to amount, "Date" to time(clock()), "Status" to 1,
                "PdfUrl" to null, "InvoiceUrl" to null))
            ok()
        }
        route("GET", "PublicTransportation/GetRavKavTransactions") {
            val c = me()
            ok("List" to ravKav.filter { it.first == c.id }.map { it.second })
        }
    }

    private fun ParkingApi.Call.myCar() = api.run { me().car(str("CarNumber") ?: "") ?: reject(404, "No such car") }
    private fun serviceStatus(s: Int) = mapOf("Status" to s, "StatusDesc" to if (s == 2) "Registered" else "Not registered")
    private fun tyreCar(car: ParkingApi.Car) = (car.services["tyre"] ?: 0).let {
        mapOf("CarNumber" to car.number, "Status" to it, "StatusDesc" to if (it == 1) "Registered" else "Not registered")
    }
    // a car in the service, with the status codes of TollRoadsCarStatus (0 registered)
    private fun tollCar(car: ParkingApi.Car) = mapOf("CarNumber" to car.number, "Road6Status" to 0, "Road6StatusDesc" to "Registered",
        "FastLaneStatus" to 0, "FastLaneStatusDesc" to "Registered")
    // endregion

    // region starter (parking started from a detected stop)
    private fun ParkingApi.starterRoutes() {
        route("GET", "Starter/CheckLocation") {
            val c = me()
            val car = param("carNumber") ?: ""
            val (lat, lng) = (param("geoLocation") ?: "0,0").split(',').map { it.trim().toDouble() }
            val (city, zone) = cities().flatMap { city -> zones(city).map { city to it } }
                .minByOrNull { distance(it.second.get("GeoLocation").asString, lat, lng) } ?: reject(404, "No zone here")
            val key = city.get("ID").asLong to zone.get("ID").asLong
            if (starterZones[key] == false) return@route ok("Message" to "The zone is on your blacklist")
            val record = StarterRecord(UUID.randomUUID().toString().take(12), c.id, car, key.first, key.second)
            starterRecords[record.id] = record
            send("push", c.phone, "starter ${record.id} for car $car in ${city.get("Name").asString}")
            ok("Message" to record.id)
        }
        route("GET", "Starter/GetMessage") {
            val r = starterRecord(param("saveDataID"))
            val city = city(r.cityId)!!
            val payable = tariffAt(r.cityId, r.zoneId, clock()) != null
            ok("Message" to "Start parking car ${r.car} in ${city.get("Name").asString}?", "EnableStartParking" to payable)
        }
        route("POST", "Starter/StartParking") {
            val r = starterRecord(str("SaveDataID"))
            val body = mapOf("CarNumber" to r.car, "CityID" to r.cityId, "ZoneID" to (long("ZoneId")?.takeIf { it != 0L } ?: r.zoneId),
                "ConfirmationCode" to str("ConfirmCode"))
            handle(StubRequest("POST", request.host, "/SmartPhoneAPI/Parking/StartParking", emptyMap(), request.headers,
                gson.toJson(body).toByteArray())).let { JsonParser.parseString(String(it.body)) }
        }
        route("GET", "Starter/AddToBlackList") { val r = starterRecord(param("saveDataID")); starterZones[r.cityId to r.zoneId] = false; ok() }
        route("GET", "Starter/AutoStartParking") { val r = starterRecord(param("saveDataID")); starterZones[r.cityId to r.zoneId] = true; ok() }
        route("POST", "Starter/RequirementsStatus") {
            val c = me()
            val current = json.get("CurrentRequirements").asInt
            val optimal = json.get("OptimalRequirements").asInt
            c.settings["StarterService"] = current and optimal == optimal
            ok("EnableStartParking" to c.settings["StarterService"])
        }
    }

    private fun ParkingApi.Call.starterRecord(id: String?) = api.run {
        starterRecords[id]?.takeIf { it.customerId == me().id } ?: reject(404, "No such starter message")
    }
    // endregion

    // region loyalty and invite-a-friend
    private fun ParkingApi.rewardRoutes() {
        route("GET", "Loyalty/GetScore") {
            val c = me()
            ok("Score" to c.charges.count { it.kind == ParkingApi.ON_STREET } * 10 + subscriptions.count { it.customerId == c.id } * 50 +
                (friendsActivated[c.id] ?: 0) * 100)
        }
        route("GET", "InviteFriends/GetReport") {
            val c = me()
            val invited = referrals.filterValues { it == c.id }.keys
            val activated = friendsActivated[c.id] ?: 0
            ok("Report" to mapOf("SharedCode" to c.accountKey, "MaxCount" to MAX_FRIENDS, "Price" to FRIEND_REWARD,
                "TotalBalance" to activated * FRIEND_REWARD, "CurrentBalance" to c.balance, "CountRegistration" to invited.size,
                "CountActivation" to activated, "CurrentBalanceExpiryDate" to time(clock() + 365 * 86_400_000L)))
        }
        route("POST", "InviteFriends/PostRegister") {
            val c = me()
            val referrer = customers.firstOrNull { it.accountKey == text.trim() && it.id != c.id } ?: reject(404, "No such code")
            if (c.id in referrals) reject(400, "A code was already used")
            if (referrals.count { it.value == referrer.id } >= MAX_FRIENDS) reject(400, "The code was used up")
            referrals[c.id] = referrer.id
            ok("MaxCount" to MAX_FRIENDS, "Price" to FRIEND_REWARD)
        }
        route("POST", "InviteFriends/PostParking") {
            val c = me()
            val referrer = referrals[c.id]?.let { r -> customers.firstOrNull { it.id == r } } ?: reject(404, "No referrer")
            if (str("Code") != referrer.accountKey) reject(400, "Wrong code")
            if (c.charges.none { it.kind == ParkingApi.ON_STREET }) reject(400, "No parking yet")
            if (c.history.any { it.first == "ReferralActivated" }) return@route ok()
            c.history.add("ReferralActivated" to referrer.accountKey)
            friendsActivated[referrer.id] = (friendsActivated[referrer.id] ?: 0) + 1
            referrer.balance = money(referrer.balance + FRIEND_REWARD)
            notify(referrer, "Invite a friend", "$FRIEND_REWARD added to your balance")
            ok()
        }
        route("POST", "InviteFriends/GetInviteFriendsCoupon") {
            val c = me()
            send("SMS", text, "park with code ${c.accountKey}")
            ok("Message" to "The invitation was sent")
        }
    }
    // endregion

    // region messages, notifications, marketing in-app messages
    private fun ParkingApi.messageRoutes() {
        route("GET", "Messaging/GetAccountMessages") {
            val c = me()
            val messages = buildList {
                if (!hasCard(c.id)) add(message("Add a payment method", "Parking needs a payment method", 2, "account_update_credit_card", 2))
                if (c.cars.isEmpty()) add(message("Add a car", "Add the car you park", 2, "cars_update", 2))
            }
            ok("Messages" to messages, "UnreadNotificationCount" to notifications.count { it.customerId == c.id && !it.read })
        }
        route("GET", "Messaging/GetUpsellMessage") {
            me()
            val key = param("key") ?: ""
            val upsell = data.getAsJsonObject("Upsell")?.getAsJsonObject(key) ?: reject(404, "No such message")
            ok("AccountMessage" to message(upsell.get("Title").asString, upsell.get("Text").asString, 3, key) +
                listOf("PositiveAction", "NegativeAction").associateWith { upsell.get(it) })
        }
        route("GET", "Messaging/GetNotifications") {
            val c = me()
            ok("Notifications" to notifications.filter { it.customerId == c.id }.sortedByDescending { it.date }.map {
                mapOf("Notification" to mapOf("NotificationID" to it.id, "CustomerID" to c.id, "AppPushScreen" to null, "ContentType" to 0,
                    "PageContent" to it.text, "NotificationMessage" to mapOf("Title" to it.title, "Message" to it.text),
                    "PageActionButton" to mapOf("Text" to "OK", "ActionType" to 0), "Reference" to null), "SendDate" to time(it.date), "IsRead" to it.read)
            })
        }
        route("POST", "Messaging/MarkNotificationAsRead") {
            val c = me()
            val n = notifications.firstOrNull { it.id == param("notificationID")?.toLong() && it.customerId == c.id } ?: reject(404, "No such notification")
            n.read = true
            ok()
        }
        route("POST", "MarketingAutomation/AcousticRegistration") { me().history.add("MarketingRegistration" to (str("MobileUserID") ?: "")); ok() }
        route("POST", "MarketingAutomation/AcousticInAppMessages") {
            val c = me()
            // in-app messages are this server's notifications sent after the last sync
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS+0000", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val last = str("LastSynced")?.let { runCatching { format.parse(it).time }.getOrNull() } ?: 0L
            val since = notifications.filter { it.customerId == c.id && it.date > last }
            ok("Data" to mapOf("lastSynced" to format.format(Date(clock())), "inAppMessages" to since.map {
                mapOf("inAppMessageId" to it.id.toString(), "template" to "default", "maxViews" to 1, "numViews" to 0,
                    "content" to mapOf("title" to it.title, "text" to it.text), "sendDate" to time(it.date))
            }))
        }
    }

    // actionType 1: a URL to call, 2: the app screen named by its raw value (AppScreen)
    private fun message(title: String, text: String, type: Int, action: String, actionType: Int = 1) = mapOf("MessageType" to type, "ActionType" to actionType,
        "ActionData" to action, "Title" to title, "Text" to text, "ShortText" to title)
    // endregion

    // region products
    private fun ParkingApi.productRoutes() {
        route("GET", "Product/Offer") {
            val offer = data.getAsJsonObject("Offers")?.getAsJsonObject(param("accountType") ?: "") ?: reject(404, "No offer")
            ok("Offer" to offer)
        }
        val purchase: ParkingApi.Call.() -> Any? = {
            val c = me()
            val id = param("id")?.toInt() ?: json.opt("ID")?.asInt
            val plan = data.getAsJsonObject("Offers")?.entrySet()?.flatMap { o -> o.value.asJsonObject.getAsJsonArray("Items").map { it.asJsonObject.getAsJsonObject("Plan") } }
                ?.firstOrNull { it.get("ID").asInt == id } ?: reject(404, "No such plan")
            if (!hasCard(c.id)) reject(400, "Add a payment method first")
            if (plans[c.id]?.get("ID")?.asInt == id) reject(400, "The plan is already yours")
            plans[c.id] = plan
            // a plan's auto close feature is the account's auto close service from now on
            if (plan.getAsJsonArray("Features")?.any { it.asString == "Auto close" } == true) c.settings["AutoClosePark"] = true
            charge(c, clock(), KIND_PLAN, null, plan.get("Title").asString, plan.get("RatePlanCharge").asDouble, null)
            ok("Message" to "${plan.get("Title").asString} is your plan from now on")
        }
        route("POST", "Product/Purchase", purchase)
        // the link an offer message's button calls (Messaging/GetUpsellMessage)
        route("GET", "Product/Choose", purchase)
    }

    fun planName(customerId: Long): String? = plans[customerId]?.get("Title")?.asString
    // endregion

    companion object {
        const val KIND_WASH = 3
        const val KIND_TRANSIT = 4
        const val KIND_PLAN = 5
        const val MAX_FRIENDS = 5
        const val FRIEND_REWARD = 10.0
    }
}
