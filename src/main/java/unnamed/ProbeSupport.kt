package unnamed

import java.net.URL
import org.json.JSONArray

/**
 * What the protocol probes share: HTTP requests bound to the snapshot's network, the Sony Remote
 * API call and profile (ViewUtils.kt's performHttpRequest, rpcPost and parseSonyCamera under the
 * names CameraProtocol.kt calls), and a failed outcome.
 */
object ProbeSupport {
    /** GET url (body null) or POST body as JSON, within timeout ms: ViewUtils.performHttpRequest (flags 8 and 16: a GET without body). */
    fun httpGet(http: ConnectionSnapshot, url: String, body: String?, timeout: Int): HttpProbeResponse =
        performHttpRequest(http, url, body, timeout, if (body == null) 24 else 32)

    /** Calls method of the Sony Remote API service at url with params: ViewUtils.rpcPost. */
    fun sonyRpc(http: ConnectionSnapshot, url: URL, method: String, params: JSONArray): HttpProbeResponse = rpcPost(http, url, method, params)

    /** The Sony camera that getApplicationInfo's reply (body) names: ViewUtils.parseSonyCamera. */
    fun sonyProfile(body: String?): CameraProfile = parseSonyCamera(body)

    /** A failed probe of candidate by handler, with its reason. */
    fun failure(handler: CameraProtocolSpec, candidate: PairingCandidate, connectionType: ConnectionType, reason: String): ProbeOutcome =
        ProbeOutcome(false, candidate, connectionType, handler.protocol, 0, null, failureReason = reason)
}
