// Stands in for the cloud services behind co.evmetec.FileUploader (the AWS SDK's Cognito credentials provider
// and S3 TransferUtility, region eu-west-1): the identity pool's service (cognito-identity, JSON calls named
// by X-Amz-Target: GetId gives each new caller an identity id, GetCredentialsForIdentity short-lived keys for
// an identity it gave) and the object store (s3, path-style: /bucket/key, where the module's bucket name
// holds slashes). A PUT stores the body (decoded from aws-chunked when sent signed in chunks) and answers
// the ETag, the body's MD5, that the SDK checks; a GET gives the stored bytes back, also at the
// s3-<region> address the module writes into a profile request's document field.
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class AwsApi : HostHandler {
    override val hosts = listOf("cognito-identity.eu-west-1.amazonaws.com", "s3.eu-west-1.amazonaws.com", "s3-eu-west-1.amazonaws.com")

    /** Stored objects by path (/bucket/key, as the client sent it). */
    val objects = ConcurrentHashMap<String, ByteArray>()
    private val identities = ConcurrentHashMap.newKeySet<String>()

    override fun handle(request: StubRequest): StubResponse =
        if (request.host.startsWith("cognito-identity")) identity(request) else store(request)

    private fun identity(request: StubRequest): StubResponse {
        val body = JsonParser.parseString(request.text.ifEmpty { "{}" }).asJsonObject
        val answer = JsonObject()
        when (request.header("X-Amz-Target")?.substringAfter('.')) {
            "GetId" -> {
                val pool = body["IdentityPoolId"]?.asString ?: return awsError(400, "InvalidParameterException", "IdentityPoolId is required")
                val id = pool.substringBefore(':') + ":" + UUID.randomUUID()
                identities.add(id)
                answer.addProperty("IdentityId", id)
            }
            "GetCredentialsForIdentity" -> {
                val id = body["IdentityId"]?.asString
                if (id == null || id !in identities) return awsError(400, "ResourceNotFoundException", "Identity '$id' not found")
                answer.addProperty("IdentityId", id)
                answer.add("Credentials", JsonObject().apply {
                    addProperty("AccessKeyId", "ASIA" + UUID.randomUUID().toString().replace("-", "").take(16).uppercase())
                    addProperty("SecretKey", UUID.randomUUID().toString())
                    addProperty("SessionToken", UUID.randomUUID().toString())
                    addProperty("Expiration", System.currentTimeMillis() / 1000 + 3600)
                })
            }
            else -> return awsError(400, "UnknownOperationException", "Unknown operation")
        }
        return StubResponse(200, "application/x-amz-json-1.1", answer.toString().toByteArray())
    }

    private fun store(request: StubRequest): StubResponse {
        val key = java.net.URLDecoder.decode(request.path.replace("+", "%2B"), "UTF-8")
        return when (request.method) {
            "PUT" -> {
                val chunked = request.header("x-amz-content-sha256")?.startsWith("STREAMING-") == true ||
                    request.header("Content-Encoding")?.contains("aws-chunked") == true
                val bytes = if (chunked) decodeChunks(request.body) else request.body
                objects[key] = bytes
                StubResponse(200, "application/xml", ByteArray(0), mapOf("ETag" to "\"${md5(bytes)}\""))
            }
            "GET" -> objects[key]?.let { StubResponse(200, "application/octet-stream", it, mapOf("ETag" to "\"${md5(it)}\"")) }
                ?: StubResponse(404, "application/xml", "<Error><Code>NoSuchKey</Code><Key>$key</Key></Error>".toByteArray())
            else -> StubResponse(405, "application/xml", "<Error><Code>MethodNotAllowed</Code></Error>".toByteArray())
        }
    }

    /** aws-chunked: chunks of "<hex size>;chunk-signature=...\r\n<data>\r\n", the last of size 0. */
    private fun decodeChunks(body: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        var i = 0
        while (i < body.size) {
            var end = i
            while (end < body.size - 1 && !(body[end] == '\r'.code.toByte() && body[end + 1] == '\n'.code.toByte())) end++
            val size = String(body, i, end - i, Charsets.ISO_8859_1).substringBefore(';').trim().toInt(16)
            if (size == 0) break
            out.write(body, end + 2, size)
            i = end + 2 + size + 2
        }
        return out.toByteArray()
    }

    private fun md5(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun awsError(status: Int, type: String, message: String) =
        StubResponse(status, "application/x-amz-json-1.1", """{"__type": "$type", "message": "$message"}""".toByteArray())
}
