package unnamed

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

/**
 * What the protocol probes share: HTTP requests bound to the snapshot's network, the Sony Remote
 * API call and profile, and a failed outcome. httpGet, sonyRpc and sonyProfile are the first
 * commit's performHttpRequest, rpcPost and parseSonyCamera (ViewUtils.kt, pending): they stand here
 * meanwhile, and go when ViewUtils.kt compiles and these call those.
 */
object ProbeSupport {
    /** GET url (body null) or POST body as JSON, within timeout ms; code -1 and the message on any failure. */
    fun httpGet(http: ConnectionSnapshot, url: String, body: String?, timeout: Int): HttpProbeResponse = try {
        val target = URL(url)
        val connection = (http.network?.openConnection(target) ?: target.openConnection()) as HttpURLConnection
        connection.requestMethod = if (body == null) "GET" else "POST"
        connection.connectTimeout = timeout
        connection.readTimeout = timeout
        connection.useCaches = false
        connection.setRequestProperty("Connection", "keep-alive")
        if (body != null) {
            val bytes = body.toByteArray(Charsets.UTF_8)
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.setRequestProperty("Content-Length", bytes.size.toString())
            connection.outputStream.use { it.write(bytes) }
        }
        val code = connection.responseCode
        val stream = if (code in 200..399) connection.inputStream else connection.errorStream
        val text = stream?.let { BufferedReader(InputStreamReader(it, Charsets.UTF_8), 8192).use { reader -> reader.readText() } }
        connection.disconnect()
        HttpProbeResponse(code, text ?: "", null)
    } catch (failure: Throwable) {
        HttpProbeResponse(-1, "", failure.message)
    }

    /** Calls method of the Sony Remote API service at url with params (900 ms). */
    fun sonyRpc(http: ConnectionSnapshot, url: URL, method: String, params: JSONArray): HttpProbeResponse {
        val body = JSONObject().put("method", method).put("params", params).put("id", 1).put("version", "1.0").toString()
        return httpGet(http, url.toString(), body, 900)
    }

    /** The Sony camera that getApplicationInfo's reply (body) names, "Remote API Camera" when none. */
    fun sonyProfile(body: String?): CameraProfile {
        val parsed = try {
            JSONObject(body ?: "").optJSONArray("result")?.optString(0)?.takeIf { it.isNotBlank() }
        } catch (e: Throwable) {
            null
        }
        val model = parsed ?: "Remote API Camera"
        return CameraProfile("sony", "Sony", model, if (model.startsWith("Sony", true)) model else "Sony $model")
    }

    /** A failed probe of candidate by handler, with its reason. */
    fun failure(handler: CameraProtocolSpec, candidate: PairingCandidate, connectionType: ConnectionType, reason: String): ProbeOutcome =
        ProbeOutcome(false, candidate, connectionType, handler.protocol, 0, null, failureReason = reason)
}
