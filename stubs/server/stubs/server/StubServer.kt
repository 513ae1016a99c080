// Stand-in servers: one program on one port that the app reaches as its HTTP proxy (the JVM's
// http.proxyHost/https.proxyHost properties). It answers plain requests with an absolute target,
// and CONNECT host:443 by speaking TLS on the tunnel with the key store that the build makes with
// keytool (target/stub-server.p12, its certificate naming the hosts in the code). Each request goes
// to the HostHandler of its host name.
package stubs.server

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.net.URLDecoder
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket

class StubServer(
    handlers: List<HostHandler>,
    private val keyStore: File = File(System.getProperty("stubs.server.keystore", "target/stub-server.p12"))
) {
    companion object {
        const val KEY_STORE_PASSWORD = "stubserver"

        /** The handlers of every stand-in API. */
        fun defaultHandlers(): List<HostHandler> = listOf(ParkingApi()) + transitHandlers()

        /** The transit module's and the card kit's servers (and the cloud store its documents go to): the remote SAM shares the card kit's purchases. */
        fun transitHandlers(data: TransitData = TransitData()): List<HostHandler> =
            CardKitApi(data).let { listOf(TransitApi(data), BusNearbyApi(data), it, RemoteSamApi(it), AwsApi()) }
    }

    private val byHost: Map<String, HostHandler> =
        handlers.flatMap { h -> h.hosts.map { it.lowercase() to h } }.toMap()

    private val sslContext: SSLContext by lazy {
        val ks = KeyStore.getInstance("PKCS12")
        keyStore.inputStream().use { ks.load(it, KEY_STORE_PASSWORD.toCharArray()) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        kmf.init(ks, KEY_STORE_PASSWORD.toCharArray())
        SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
    }

    private var serverSocket: ServerSocket? = null
    /** Open client connections: stop ends them too, so a client's pooled keep-alive connection cannot outlive the server. */
    private val connections = java.util.concurrent.ConcurrentHashMap.newKeySet<Socket>()

    val port: Int get() = serverSocket?.localPort ?: -1

    /** Listens on 127.0.0.1 at the port (0: a free one) and serves in background threads. */
    /** Requests being answered, and when the last answer went out: a run waits for the app's calls with them. */
    val inFlight = java.util.concurrent.atomic.AtomicInteger()
    @Volatile var lastAnswer = 0L

    fun start(port: Int = 0): StubServer {
        val socket = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
        serverSocket = socket
        Thread({
            while (!socket.isClosed) {
                val client = try { socket.accept() } catch (e: Exception) { break }
                connections.add(client)
                Thread({ try { serve(client) } finally { connections.remove(client) } }, "stub-server-conn").apply { isDaemon = true }.start()
            }
        }, "stub-server").apply { isDaemon = true }.start()
        return this
    }

    /** Stops listening, ends the open connections, and this JVM's clients go direct again. */
    fun stop() {
        serverSocket?.close()
        connections.forEach { runCatching { it.close() } }
        for (scheme in listOf("http", "https")) {
            if (System.getProperty("$scheme.proxyPort") == port.toString()) {
                System.clearProperty("$scheme.proxyHost")
                System.clearProperty("$scheme.proxyPort")
            }
        }
    }

    /** Points this JVM's HTTP clients at the server: the proxy properties, and trust in its certificate. */
    fun useAsProxy(): StubServer {
        for (scheme in listOf("http", "https")) {
            System.setProperty("$scheme.proxyHost", "127.0.0.1")
            System.setProperty("$scheme.proxyPort", port.toString())
        }
        System.setProperty("javax.net.ssl.trustStore", keyStore.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", KEY_STORE_PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        return this
    }

    private fun serve(socket: Socket) {
        socket.use {
            try {
                val input = BufferedInputStream(socket.getInputStream())
                val first = readLine(input) ?: return
                val parts = first.split(" ")
                if (parts.size >= 2 && parts[0] == "CONNECT") {
                    readHeaders(input)
                    val host = parts[1].substringBefore(':')
                    socket.getOutputStream().apply { write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray()); flush() }
                    // the client sends nothing more until it has the 200, so nothing of its TLS is buffered yet
                    val tls = sslContext.socketFactory.createSocket(socket, host, socket.port, true) as SSLSocket
                    tls.useClientMode = false
                    tls.use { exchange(BufferedInputStream(tls.inputStream), tls.outputStream, host, null) }
                } else {
                    exchange(input, socket.getOutputStream(), null, first)
                }
            } catch (e: Exception) {
                // the client went away or spoke no HTTP: the connection just ends
            }
        }
    }

    /** Serves requests on one connection until either side closes it. */
    private fun exchange(input: InputStream, output: OutputStream, tunnelHost: String?, firstLine: String?) {
        var line = firstLine
        while (true) {
            val requestLine = line ?: readLine(input) ?: return
            line = null
            if (requestLine.isEmpty()) continue
            val (method, target) = requestLine.split(" ").let { it[0] to it.getOrElse(1) { "/" } }
            val headers = readHeaders(input)
            // a client that waits for leave to send its body (Expect: 100-continue) gets it at once
            if (headers.entries.any { it.key.equals("Expect", true) && it.value.equals("100-continue", true) }) {
                output.write("HTTP/1.1 100 Continue\r\n\r\n".toByteArray()); output.flush()
            }
            val body = readBody(input, headers)
            val uri = URI(target)
            val host = (uri.host ?: tunnelHost ?: headers.entries.firstOrNull { it.key.equals("Host", true) }?.value
                ?.substringBefore(':') ?: "").lowercase()
            val request = StubRequest(method, host, uri.rawPath ?: "/", parseQuery(uri.rawQuery), headers, body)
            inFlight.incrementAndGet()
            val handler = byHost[host]
            val response = when {
                handler == null -> StubResponse(502, "text/plain", "No stand-in serves $host".toByteArray())
                else -> try {
                    handler.handle(request)
                } catch (e: Exception) {
                    e.printStackTrace()
                    StubResponse(500, "text/plain", (e.toString()).toByteArray())
                }
            }
            val close = headers.entries.any { it.key.equals("Connection", true) && it.value.equals("close", true) }
            output.write(("HTTP/1.1 ${response.status} ${reason(response.status)}\r\n" +
                "Content-Type: ${response.contentType}\r\n" +
                "Content-Length: ${response.body.size}\r\n" +
                response.headers.entries.joinToString("") { "${it.key}: ${it.value}\r\n" } +
                (if (close) "Connection: close\r\n" else "") + "\r\n").toByteArray())
            output.write(response.body)
            output.flush()
            lastAnswer = System.currentTimeMillis()
            inFlight.decrementAndGet()
            if (close) return
        }
    }

    private fun reason(status: Int) = when (status) {
        200 -> "OK"; 400 -> "Bad Request"; 401 -> "Unauthorized"; 404 -> "Not Found"; 500 -> "Internal Server Error"
        502 -> "Bad Gateway"; else -> "Status"
    }

    private fun readLine(input: InputStream): String? {
        val buffer = ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b == -1) return if (buffer.size() == 0) null else buffer.toString(Charsets.ISO_8859_1)
            if (b == '\n'.code) return buffer.toString(Charsets.ISO_8859_1).trimEnd('\r')
            buffer.write(b)
        }
    }

    private fun readHeaders(input: InputStream): Map<String, String> {
        val headers = LinkedHashMap<String, String>()
        while (true) {
            val line = readLine(input) ?: break
            if (line.isEmpty()) break
            val colon = line.indexOf(':')
            if (colon > 0) headers[line.substring(0, colon).trim()] = line.substring(colon + 1).trim()
        }
        return headers
    }

    private fun readBody(input: InputStream, headers: Map<String, String>): ByteArray {
        fun header(name: String) = headers.entries.firstOrNull { it.key.equals(name, true) }?.value
        if (header("Transfer-Encoding")?.contains("chunked", true) == true) {
            val body = ByteArrayOutputStream()
            while (true) {
                val size = (readLine(input) ?: break).substringBefore(';').trim().toInt(16)
                if (size == 0) {
                    while ((readLine(input) ?: "").isNotEmpty()) { /* trailers */ }
                    break
                }
                body.write(input.readNBytes(size))
                readLine(input)
            }
            return body.toByteArray()
        }
        val length = header("Content-Length")?.trim()?.toIntOrNull() ?: 0
        return input.readNBytes(length)
    }

    private fun parseQuery(raw: String?): Map<String, List<String>> {
        if (raw.isNullOrEmpty()) return emptyMap()
        return raw.split('&').filter { it.isNotEmpty() }.map {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }.groupBy({ it.first }, { it.second })
    }
}

/** Runs the stand-in servers as their own program, on the port of the first argument or of stubs.server.port (8088). */
fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: System.getProperty("stubs.server.port", "8088").toInt()
    val server = StubServer(StubServer.defaultHandlers()).start(port)
    println("Stand-in servers on 127.0.0.1:${server.port}; point the app at them with " +
        "-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=${server.port} -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=${server.port} " +
        "-Djavax.net.ssl.trustStore=target/stub-server.p12 -Djavax.net.ssl.trustStorePassword=${StubServer.KEY_STORE_PASSWORD}")
    Thread.currentThread().join()
}
