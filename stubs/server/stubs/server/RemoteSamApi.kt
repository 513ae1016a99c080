// Stands in for the card kit's remote SAM SOAP service (RemoteSam.asmx, called by
// co.evmetec.ravkavlib.core.RemoteSamClient): OpenTransactionEvmetec starts the write of a confirmed
// CardKitApi purchase on the card it was bought for, and each RunTransaction takes the card's answer to
// the last APDU and gives the next. The session is worked out from the card dump sent with the open: the
// contract goes to the first free (empty or expired) contract record, a loading event is appended, and
// the session is closed. Each answer is a ROWS document in the method's Result element: ChannelID 1 with
// an APDU for the card, 0 when the transaction is done, or 2 and above for an error (a card's failing
// status word is handed back as the ChannelID).
package stubs.server

import org.w3c.dom.Element
import stubs.server.CardKitApi.Companion.RECORD_HEX
import stubs.server.CardKitApi.Companion.cardDays
import stubs.server.CardKitApi.Companion.hex
import stubs.server.CardKitApi.Companion.putBits
import stubs.server.CardKitApi.Companion.readBits
import stubs.server.CardKitApi.Companion.unhex
import java.io.ByteArrayInputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.xml.parsers.DocumentBuilderFactory

class RemoteSamApi(
    private val cardKit: CardKitApi,
    var clock: () -> Long = { System.currentTimeMillis() }
) : HostHandler {

    override val hosts = listOf(HOST)

    companion object {
        const val HOST = "rk-sam.evmetec.example"
        private const val NAMESPACE = "http://tempuri.org/"
        const val CHANNEL_DONE = 0
        const val CHANNEL_APDU = 1
        /** The token names no confirmed purchase for this card. */
        const val CHANNEL_NOT_ALLOWED = 2
        /** Every contract record on the card holds a contract still in force. */
        const val CHANNEL_CARD_FULL = 3
        /** A RunTransaction out of step with the open session. */
        const val CHANNEL_NO_SESSION = 4
        private const val CONTRACT_COUNT = 8
        private const val SFI_EVENTS = 0x08
        private const val SFI_CONTRACTS = 0x09
        private const val RECORD_LENGTH = 29
        /** Event code of a contract load. */
        private const val EVENT_LOAD = 2
        private const val PRIORITY_SPENT = 15
        private const val EPOCH_1997 = 852_076_800_000L
    }

    private class Session(val purchase: CardKitApi.Purchase, val slot: Int, val apdus: List<String>, val fDate: String) {
        var next = 0
        var step = 1
    }

    private val sessions = ConcurrentHashMap<Long, Session>()

    override fun handle(request: StubRequest): StubResponse {
        if (request.method != "POST" || !request.path.equals("/RemoteSam.asmx", true)) {
            return StubResponse(404, "text/plain", "Not found".toByteArray())
        }
        val factory = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
        val document = factory.newDocumentBuilder().parse(ByteArrayInputStream(request.body))
        val body = document.documentElement.childElements().firstOrNull { it.localName == "Body" }
            ?: return fault("No SOAP body")
        val call = body.childElements().firstOrNull() ?: return fault("No method")
        val args = call.childElements().associate { it.localName to it.textContent }
        val card = args["smartCardNumber"]?.toLongOrNull() ?: return fault("smartCardNumber missing")
        val row = when (call.localName) {
            "OpenTransactionEvmetec" -> open(card, args["token"], args["cardDumpData"] ?: "")
            "RunTransaction" -> run(card, args["StepNo"]?.toIntOrNull() ?: -1, args["inApduPtr"] ?: "")
            else -> return fault("Unknown method ${call.localName}")
        }
        return envelope(call.localName, row)
    }

    private fun Element.childElements(): List<Element> =
        (0 until childNodes.length).map { childNodes.item(it) }.filterIsInstance<Element>()

    private fun fDate() = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date(clock()))

    private fun row(channel: Int, apdu: String = "", fDate: String = fDate()) =
        "<ROW ChannelID=\"$channel\" FDate=\"$fDate\" inApduLength=\"${apdu.length / 2}\" inApduPtr=\"$apdu\"/>"

    private fun open(card: Long, token: String?, dump: String): String {
        sessions.remove(card)
        val purchase = token?.let { cardKit.purchases[it] }
        if (purchase == null || purchase.tagId != card || purchase.state != CardKitApi.State.CONFIRMED) {
            return row(CHANNEL_NOT_ALLOWED)
        }
        val today = cardDays(clock())
        val contracts = (1..CONTRACT_COUNT).map { i ->
            val start = RECORD_HEX * i
            if (dump.length >= start + RECORD_HEX) unhex(dump.substring(start, start + RECORD_HEX)) else ByteArray(RECORD_LENGTH)
        }
        fun free(record: ByteArray) = record.all { it.toInt() == 0 } || readBits(record, 60, 14) < today
        val slot = contracts.indexOfFirst { free(it) } + 1
        if (slot == 0) return row(CHANNEL_CARD_FULL)

        val c = purchase.contract
        val operator = c.getAsJsonArray("operators")[0].asInt
        val contract = ByteArray(RECORD_LENGTH)
        putBits(contract, 0, 8, (c["etta_id"].asInt * 10 + c["ettb_id"].asInt).toLong())
        putBits(contract, 8, 8, operator.toLong())
        putBits(contract, 16, 10, c["predefined"].asLong)
        putBits(contract, 26, 6, c["profile"].asLong)
        putBits(contract, 32, 14, today)
        val start = cardDays(purchase.startMillis)
        putBits(contract, 46, 14, start)
        putBits(contract, 60, 14, start + c["days"].asInt - 1)

        val event = ByteArray(RECORD_LENGTH)
        val seconds = (clock() - EPOCH_1997) / 1000
        putBits(event, 0, 4, EVENT_LOAD.toLong())
        putBits(event, 4, 8, operator.toLong())
        putBits(event, 12, 4, slot.toLong())
        putBits(event, 16, 30, seconds)
        putBits(event, 46, 30, seconds)
        // best-contract priorities: the new contract first, other contracts in force next, expired ones spent
        contracts.forEachIndexed { i, record ->
            val priority = when {
                i + 1 == slot -> 1
                record.all { it.toInt() == 0 } -> 0
                readBits(record, 60, 14) < today -> PRIORITY_SPENT
                else -> 2
            }
            putBits(event, 144 + i * 4, 4, priority.toLong())
        }
        val apdus = listOf(
            "948A000000",
            "94DC" + "%02X".format(slot) + "%02X".format((SFI_CONTRACTS shl 3) or 4) + "%02X".format(RECORD_LENGTH) + hex(contract),
            "94E200" + "%02X".format((SFI_EVENTS shl 3) or 4) + "%02X".format(RECORD_LENGTH) + hex(event),
            "948E000000"
        )
        val session = Session(purchase, slot, apdus, fDate())
        sessions[card] = session
        session.next = 1
        return row(CHANNEL_APDU, apdus[0], session.fDate)
    }

    private fun run(card: Long, step: Int, cardAnswer: String): String {
        val session = sessions[card] ?: return row(CHANNEL_NO_SESSION)
        if (step != session.step + 1) {
            sessions.remove(card)
            return row(CHANNEL_NO_SESSION)
        }
        session.step = step
        val status = if (cardAnswer.length >= 4) cardAnswer.takeLast(4).toInt(16) else 0
        if (status != 0x9000) {
            sessions.remove(card)
            return row(if (status >= 2) status else CHANNEL_NO_SESSION, fDate = session.fDate)
        }
        if (session.next < session.apdus.size) {
            val apdu = session.apdus[session.next++]
            return row(CHANNEL_APDU, apdu, session.fDate)
        }
        sessions.remove(card)
        session.purchase.slot = session.slot
        session.purchase.state = CardKitApi.State.WRITTEN
        return row(CHANNEL_DONE, fDate = session.fDate)
    }

    private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private fun envelope(method: String, row: String): StubResponse {
        val xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
            "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>" +
            "<${method}Response xmlns=\"$NAMESPACE\"><${method}Result>${escape("<ROWS>$row</ROWS>")}</${method}Result>" +
            "</${method}Response></soap:Body></soap:Envelope>"
        return StubResponse(200, "text/xml; charset=utf-8", xml.toByteArray(Charsets.UTF_8))
    }

    private fun fault(message: String): StubResponse {
        val xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
            "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>" +
            "<faultcode>soap:Client</faultcode><faultstring>${escape(message)}</faultstring>" +
            "</soap:Fault></soap:Body></soap:Envelope>"
        return StubResponse(500, "text/xml; charset=utf-8", xml.toByteArray(Charsets.UTF_8))
    }
}
