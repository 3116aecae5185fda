/*
 * Turns a numeric protocol code into a camera-detection probe. probeCandidate dispatches on value
 * to a per-protocol check, and each check returns a ProbeOutcome, except Nikon, which builds its
 * result directly. That outcome is then mapped to ProbeAuthRequired, NeedPairingState, ProbeMatch,
 * ConfirmedCaptureDevice or RejectedCandidate. Wi-Fi checks talk to the camera through the given
 * HTTP client or a PTP/IP session. USB and UVC checks inspect the UsbDevice and the app's USB
 * permission. Any value outside the five constants falls through to the Sony Remote API path in
 * protocolId, probeCandidate and priority alike.
 */
package unnamed

import android.content.Context
import android.hardware.usb.UsbManager
import java.net.URL
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import kotlin.text.Regex

/**
 * Wraps one of the companion's protocol codes and holds no other state, so every property and
 * probe is chosen purely by value.
 */
class ProtocolEntry(val value: Int) {
  /**
   * The same literals are repeated as the first argument of the results built in probeCandidate,
   * so changing one here does not change the tags there.
   */
  val protocolId: String
    get() =
      when (value) {
        CANON -> "canon-ccapi"
        NIKON -> "nikon-ptp-ip"
        GENERIC_PTP_USB -> "generic-usb-ptp"
        GENERIC_PTP_WIFI -> "generic-ptp-ip"
        GENERIC_UVC -> "generic-uvc"
        else -> "sony-remote-api"
      }

  /**
   * Returns one of several result types as Any, so callers must type-check the result. Each
   * handlers field is cast to ProtocolProber, which throws ClassCastException if it is another
   * type. Within each branch, auth and approval checks come before success, so a flagged outcome
   * is reported as such even if success were also set.
   */
  suspend fun probeCandidate(
    context: Context,
    candidate: CameraCandidate,
    http: CameraHttpClient,
    handlers: ProtocolProbers,
  ): Any =
    when (value) {
      CANON -> {
        // The Canon order is auth, then camera-side approval, then a success that carries a
        // profile. Anything else is rejected using the original candidate rather than
        // outcome.candidate.
        val outcome = probeCanon(handlers.canon as ProtocolProber, candidate, http)
        val profile = outcome.profile
        val message = outcome.failureReason
        when {
          outcome.requiresAuth ->
            ProbeAuthRequired("canon-ccapi", outcome.candidate, outcome.confidence, outcome.authTitle ?: "Canon CCAPI 认证", profile)
          outcome.requiresApproval ->
            NeedPairingState("canon-ccapi", outcome.candidate, outcome.confidence, message ?: "请在相机端允许 CCAPI 连接")
          outcome.success && profile != null ->
            ProbeMatch(
              "canon-ccapi",
              outcome.candidate,
              outcome.confidence,
              profile.copy(profileId = "canon", manufacturer = "Canon"),
              outcome.connectionType,
              CaptureProtocol.CanonCcapi,
              outcome.capabilities,
            )
          else -> RejectedCandidate("canon-ccapi", candidate, message ?: "Canon CCAPI 探测失败")
        }
      }
      // Nikon builds its own result, so no mapping happens here.
      NIKON -> probeNikonPtpIp(context, candidate, http, handlers)
      GENERIC_PTP_USB -> {
        val outcome = probeGenericPtpUsb(handlers.usbPtp as ProtocolProber, candidate, context)
        val profile = outcome.profile
        // USB PTP has no approval case, so a requiresApproval flag on this outcome is not looked
        // at.
        if (outcome.requiresAuth) {
          ProbeAuthRequired("generic-usb-ptp", candidate, outcome.confidence, outcome.authTitle ?: "USB 授权", profile)
        } else if (outcome.success && profile != null) {
          // Prefer a specific camera family that recognises the profile, else the generic one.
          val family = CameraFamilies.all.firstOrNull { it != CameraFamilyDefaults.generic && it.matches(profile) }
            ?: CameraFamilyDefaults.generic
          // The chosen family rewrites the profile and derives capabilities from it together with
          // the probe's set. The transport reported is the outcome's own, not a fixed
          // CaptureProtocol.
          val normalizedProfile = family.normalize(profile)
          val capabilities = family.capabilities(normalizedProfile, outcome.capabilities)
          ProbeMatch(
            "generic-usb-ptp",
            outcome.candidate,
            outcome.confidence,
            normalizedProfile,
            outcome.connectionType,
            outcome.transportType,
            capabilities,
          )
        } else {
          RejectedCandidate("generic-usb-ptp", candidate, outcome.failureReason ?: "USB PTP 探测失败")
        }
      }
      GENERIC_PTP_WIFI -> {
        val outcome = probeGenericPtpIp(handlers.ptpIp as ProtocolProber, context, candidate, http)
        val profile = outcome.profile
        // Only success with a profile counts here. Auth or approval flags from the PTP/IP handler
        // land in the rejection branch with its failure reason.
        if (outcome.success && profile != null) {
          ProbeMatch(
            "generic-ptp-ip",
            outcome.candidate,
            outcome.confidence,
            profile,
            outcome.connectionType,
            CaptureProtocol.PtpIp,
            outcome.capabilities,
          )
        } else {
          RejectedCandidate("generic-ptp-ip", candidate, outcome.failureReason ?: "没有相机协议响应")
        }
      }
      GENERIC_UVC -> {
        val outcome = probeGenericUvc(handlers.uvc as ProtocolProber, candidate, context)
        val profile = outcome.profile
        when {
          outcome.requiresAuth ->
            ProbeAuthRequired("generic-uvc", candidate, outcome.confidence, outcome.authTitle ?: "采集卡授权", profile)
          // A usable UVC device is reported as ConfirmedCaptureDevice rather than ProbeMatch, and
          // carries no protocol id.
          outcome.success && profile != null ->
            ConfirmedCaptureDevice(
              outcome.candidate,
              outcome.confidence,
              profile,
              outcome.connectionType,
              outcome.transportType,
              outcome.capabilities,
            )
          else -> RejectedCandidate("generic-uvc", candidate, outcome.failureReason ?: "UVC 探测失败")
        }
      }
      else -> {
        // Reached for every code other than the five constants, including negatives and values
        // above 4.
        val outcome = probeSony(handlers.sony as ProtocolProber, candidate, http)
        val profile = outcome.profile
        val message = outcome.failureReason
        when {
          outcome.requiresApproval ->
            NeedPairingState("sony-remote-api", outcome.candidate, outcome.confidence, message ?: "请在相机端允许 Remote API 连接")
          outcome.success && profile != null ->
            ProbeMatch(
              "sony-remote-api",
              outcome.candidate,
              outcome.confidence,
              profile.copy(profileId = "sony", manufacturer = "Sony"),
              outcome.connectionType,
              CaptureProtocol.SonyRemoteApi,
              outcome.capabilities,
            )
          else -> RejectedCandidate("sony-remote-api", candidate, message ?: "Sony Remote API 探测失败")
        }
      }
    }

  /**
   * Confirms a Nikon camera in two stages. First the generic PTP/IP handler must succeed. Then a
   * fresh PtpIpClient opens a session on the chosen port, and the reported device name must pass
   * the Nikon checks. Sockets are closed in finally whether or not the handshake worked.
   */
  private suspend fun probeNikonPtpIp(
    context: Context,
    candidate: CameraCandidate,
    http: CameraHttpClient,
    handlers: ProtocolProbers,
  ): Any {
    val wifi = (candidate as? WifiCandidate)
      ?: return RejectedCandidate("nikon-ptp-ip", candidate, "不是 Wi\u2011Fi 候选")
    val nativeHandler = handlers.ptpIp as ProtocolProber

    val ptpNative = nativeHandler.probe(context, wifi, http)
    if (!ptpNative.success) {
      return RejectedCandidate("nikon-ptp-ip", candidate, ptpNative.failureReason ?: "PTP/IP 探测失败")
    }

    // The native probe's remoteApiBase is used as the port. Without it the result is 15740 either
    // way, whether or not the candidate listed that port.
    val port = ptpNative.remoteApiBase
      ?: (wifi.ports.firstOrNull { it == 15740 } ?: 15740)

    val host = wifi.host
    val sourceProtocol = wifi.sourceProtocol
    val transport = PtpIpClient(host, port)
    val net = CameraScanner(context).networkForHost(host)

    val modelHint: String? = try {
      // Any exception from the init command counts as not connected, which leads to a rejection
      // instead of a thrown error.
      val connected = runCatching { transport.sendInitCommand(net, 2400) }.getOrDefault(false)
      if (connected) {
        val probeText = (transport.deviceName ?: "").trim()
        val isHotspotLink = sourceProtocol == "nikon" || host == "192.168.4.1"
        // On a Nikon-tagged or hotspot link any non-blank model is accepted.
        if (!isNikonCamera(probeText) && (!isHotspotLink || probeText.isBlank())) null else probeText
      } else {
        null
      }
    } finally {
      runCatching { transport.closeSockets() }
    }

    if (modelHint == null) {
      return RejectedCandidate("nikon-ptp-ip", candidate, "PTP/IP 端口可达，但未确认是 Nikon 相机")
    }

    val nativeProfile = ptpNative.profile
    // If the native probe gave no profile, a minimal Nikon one is built. Either way, id,
    // manufacturer, model and modelHint are overwritten with the confirmed name before NikonFamily
    // normalizes it.
    val profile = nativeProfile ?: CameraProfile("nikon", "Nikon", "Wi\u2011Fi Camera", modelHint)
    val canonicalProfile = profile.copy(profileId = "nikon", manufacturer = "Nikon", model = modelHint, modelHint = modelHint)
    val plan = NikonFamily.normalize(canonicalProfile)
    val capabilities = NikonFamily.capabilities(plan, ptpNative.capabilities)
    // The returned candidate keeps only the port that was actually used.
    val matchedCandidate = wifi.copy(ports = listOf(port))

    return ProbeMatch(
      "nikon-ptp-ip",
      matchedCandidate,
      if (sourceProtocol != "nikon" && wifi.host != "192.168.4.1") 84 else 94,
      plan,
      ConnectionType.WiFi,
      CaptureProtocol.NikonPrivatePtp,
      capabilities,
    )
  }

  /**
   * Collects endpoints first, then calls getApplicationInfo on each in insertion order. The first
   * 401 or 403 returns an approval request, and the first 2xx with a body returns success. Any
   * other reply moves on to the next endpoint.
   */
  private fun probeSony(handler: ProtocolProber, candidate: CameraCandidate, http: CameraHttpClient): ProbeOutcome {
    val wifi = (candidate as? WifiCandidate)
      ?: return ProbeSupport.failure(handler, candidate, ConnectionType.WiFi, "不是 Sony Remote API 候选")

    val ports = wifi.ports
    val endpoints = linkedSetOf<String>()
    val host = wifi.host

    val controlPorts = ports
      .filter { it == 8080 || it == 10000 }
      .ifEmpty { listOf(8080) }
    for (port in controlPorts) {
      endpoints += "http://$host:$port/sony/camera"
    }

    // Example: the same ports give hints [80, 10000, 61000, 8080]. Each hint is tried for both
    // description files, so up to eight short GETs run before any RPC.
    val discoveryHints = (ports + listOf(61000, 8080)).distinct()

    // Device descriptions may point at further Remote API endpoints.
    for (hintPort in discoveryHints) {
      for (name in listOf("scalarwebapi_dd.xml", "DmsRmtDesc.xml")) {
        val discovery = ProbeSupport.httpGet(http, "http://$host:$hintPort/$name", null, 650)
        val body = discovery.body
        val code = discovery.code
        if (code !in 200..299 || body.isBlank()) continue

        val extracted = Regex("<[^>]*X_ScalarWebAPI_ActionList_URL[^>]*>([^<]+)</[^>]+>", RegexOption.IGNORE_CASE)
          .find(body)
          ?.groupValues
          ?.getOrNull(1)
          ?.trim()
        val sonyCameraUrl = if (extracted != null && !extracted.isBlank()) {
          extracted.trimEnd('/') + "/camera"
        } else {
          Regex("http://[^\\s<\"]+/sony/camera", RegexOption.IGNORE_CASE).find(body)?.value
        }
        if (sonyCameraUrl != null) endpoints += sonyCameraUrl
      }
    }

    // Malformed URLs are dropped silently instead of failing the probe.
    val endpointUrls = endpoints
      .mapNotNull { endpoint -> runCatching { URL(endpoint) }.getOrNull() }

    for (endpointUrl in endpointUrls) {
      val info = ProbeSupport.sonyRpc(http, endpointUrl, "getApplicationInfo", JSONArray())
      val infoBody = info.body
      val infoCode = info.code
      if (infoCode == 403 || infoCode == 401) {
        // URL.port is -1 when the URL has no explicit port, so 8080 is substituted in both the
        // candidate and remoteApiBase.
        return ProbeOutcome(
          false,
          wifi.copy(ports = listOf(endpointUrl.port.let { if (it == -1) 8080 else it }), sourceProtocol = "sony"),
          ConnectionType.WiFi,
          handler.transportType,
          76,
          ProbeSupport.sonyProfile(null),
          remoteApiBase = endpointUrl.port.let { if (it == -1) 8080 else it },
          requiresApproval = true,
          failureReason = "Sony Remote API 需要在相机端允许连接",
        )
      }

      if (infoCode !in 200..299 || infoBody.isBlank()) {
        continue
      }

      val apiList = ProbeSupport.sonyRpc(http, endpointUrl, "getAvailableApiList", JSONArray())
      // The result may hold nested arrays of names or plain strings, and both are flattened.
      // Unparsable JSON yields an empty set.
      val methods = buildSet {
        val json = runCatching { JSONObject(apiList.body) }.getOrNull()
        val result = json?.optJSONArray("result")
        if (result != null) {
          for (i in 0 until result.length()) {
            val item = result.opt(i)
            when (item) {
              is JSONArray -> {
                for (j in 0 until item.length()) {
                  item.optString(j).takeIf { it.isNotBlank() }?.let { add(it) }
                }
              }
              is String -> add(item)
            }
          }
        }
      }

      // Capabilities are inferred from method names. Any name containing Liveview enables live
      // view. Any name containing Content or Storage enables the whole media-reading group.
      val cap = linkedSetOf<CameraCapability>()
      cap += CameraCapability.RetryFromStart
      cap += CameraCapability.WriteGpsToLocalFile
      if (methods.any { it.contains("Liveview", ignoreCase = true) }) cap += CameraCapability.LiveView
      if (methods.contains("actTakePicture") || methods.contains("startRecMode")) cap += CameraCapability.RemoteCapture
      if (methods.contains("actHalfPressShutter") || methods.contains("cancelHalfPressShutter")) cap += CameraCapability.HalfPressFocus
      if (methods.any { it.contains("Content", ignoreCase = true) || it.contains("Storage", ignoreCase = true) }) {
        cap += CameraCapability.ListMedia
        cap += CameraCapability.DownloadMedia
        cap += CameraCapability.ReadThumbnail
        cap += CameraCapability.ReadRaw
        cap += CameraCapability.ReadVideo
        cap += CameraCapability.RangeRequest
      }

      // Confidence is 96 when the API list produced names and 88 otherwise. The profile is built
      // from the getApplicationInfo body.
      return ProbeOutcome(
        true,
        wifi.copy(ports = listOf(endpointUrl.port.let { if (it == -1) 8080 else it }), sourceProtocol = "sony"),
        ConnectionType.WiFi,
        handler.transportType,
        if (methods.isNotEmpty()) 96 else 88,
        ProbeSupport.sonyProfile(infoBody),
        cap,
        remoteApiBase = endpointUrl.port.let { if (it == -1) 8080 else it },
        failureReason = "Sony Remote API 已响应",
      )
    }

    return ProbeSupport.failure(handler, candidate, ConnectionType.WiFi, "Sony Remote API 未响应")
  }

  /**
   * Uses ports 80 and 8080 from the candidate, or tries 8080 then 80 when neither is listed. The
   * first port that answers 401, or returns a root that looks like CCAPI, decides the result.
   */
  private fun probeCanon(handler: ProtocolProber, candidate: CameraCandidate, http: CameraHttpClient): ProbeOutcome {
    val wifi = (candidate as? WifiCandidate)
      ?: return ProbeSupport.failure(handler, candidate, ConnectionType.WiFi, "不是 Canon CCAPI 候选")

    val ports = wifi.ports.filter { it == 8080 || it == 80 }.ifEmpty { listOf(8080, 80) }

    for (port in ports) {
      // A 401 on the CCAPI root means the camera wants credentials.
      val root = ProbeSupport.httpGet(http, "http://${wifi.host}:$port/ccapi", null, 700)
      val rootBody = root.body
      val auth = root.code
      if (auth == 401) {
        return ProbeOutcome(
          false,
          wifi.copy(ports = listOf(port)),
          ConnectionType.WiFi,
          handler.transportType,
          84,
          CameraProfile("canon", "Canon", "CCAPI Camera", "Canon CCAPI Camera"),
          remoteApiBase = port,
          requiresAuth = true,
          authTitle = "Canon CCAPI 认证",
          failureReason = "Canon CCAPI 需要用户名和密码",
        )
      }

      val ok = auth in 200..299
      // On 2xx, the root counts as CCAPI if its lowercased body mentions ccapi, ver100, product or
      // model, or if it parses as JSON at all. So any 2xx JSON root passes.
      val looksLikeCcapiRoot =
        ok &&
          (
            rootBody.lowercase(Locale.ROOT).let { b ->
              b.contains("ccapi") || b.contains("ver100") || b.contains("product") || b.contains("model")
            } || runCatching { JSONObject(rootBody) }.isSuccess
            )

      if (!looksLikeCcapiRoot) continue

      // A failed functions call only lowers confidence, and its body still feeds the capability
      // text.
      val functions = ProbeSupport.httpGet(http, "http://${wifi.host}:$port/ccapi/ver100/functions", null, 700)
      val functionsBody = functions.body
      val rootJson = runCatching { JSONObject(rootBody) }.getOrNull()
      // Takes the first non-blank value among these keys. With no JSON root or no match, the model
      // is CCAPI Camera and the hint becomes Canon CCAPI Camera.
      val model = listOf("productname", "productName", "model", "modelName", "name", "cameraname")
        .firstNotNullOfOrNull { key -> rootJson?.optString(key)?.takeIf { it.isNotBlank() } }
        ?: "CCAPI Camera"

      val profile = CameraProfile(
        "canon",
        "Canon",
        model,
        if (model.contains("Canon", ignoreCase = true)) model else "Canon $model",
      )

      // Capability inference is plain substring search over both bodies. Any occurrence of
      // contents, storage or card, even inside another word, enables the media group.
      val capabilityHint = (rootBody + "\n" + functionsBody).lowercase(Locale.ROOT)
      val capabilitySet = linkedSetOf<CameraCapability>()
      capabilitySet += CameraCapability.RemoteCapture
      capabilitySet += CameraCapability.RetryFromStart
      capabilitySet += CameraCapability.RangeRequest
      capabilitySet += CameraCapability.WriteGpsToLocalFile
      if (capabilityHint.contains("contents") || capabilityHint.contains("storage") || capabilityHint.contains("card")) {
        capabilitySet += CameraCapability.ListMedia
        capabilitySet += CameraCapability.DownloadMedia
        capabilitySet += CameraCapability.ReadThumbnail
        capabilitySet += CameraCapability.ReadRaw
        capabilitySet += CameraCapability.ReadVideo
      }
      if (capabilityHint.contains("liveview") || capabilityHint.contains("live_view")) capabilitySet += CameraCapability.LiveView
      if (capabilityHint.contains("shoot") || capabilityHint.contains("capture") || capabilityHint.contains("release")) {
        capabilitySet += CameraCapability.RemoteCapture
      }

      val functionsOk = functions.code in 200..299
      return ProbeOutcome(
        true,
        wifi.copy(ports = listOf(port), sourceProtocol = "canon"),
        ConnectionType.WiFi,
        handler.transportType,
        if (functionsOk) 96 else 88,
        profile,
        capabilitySet,
        remoteApiBase = port,
        failureReason = if (functionsOk) "CCAPI 已响应并返回功能列表" else "CCAPI 根路径已响应",
      )
    }

    return ProbeSupport.failure(handler, candidate, ConnectionType.WiFi, "Canon CCAPI 未响应")
  }

  /**
   * Checks run in order: candidate type, then a Video interface, then USB permission. Only a
   * permitted device succeeds, with confidence 88 and preview capabilities.
   */
  private fun probeGenericUvc(handler: ProtocolProber, candidate: CameraCandidate, context: Context): ProbeOutcome {
    val usb = (candidate as? UvcCandidate)
      ?: return ProbeSupport.failure(handler, candidate, ConnectionType.Uvc, "不是 UVC 候选")
    val device = usb.device

    // USB interface class 14 is Video.
    if (!UsbDevices.hasInterfaceClass(device, 14)) {
      return ProbeSupport.failure(handler, candidate, ConnectionType.Uvc, "USB 设备不包含 Video / UVC 接口")
    }

    // The display name is used as both model and modelHint.
    val profile = CameraProfile(
      "uvc",
      "HDMI 采集设备",
      UsbDevices.displayName(device),
      UsbDevices.displayName(device),
    )
    val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    if (!usbManager.hasPermission(device)) {
      return ProbeOutcome(
        false,
        usb,
        ConnectionType.Uvc,
        handler.transportType,
        80,
        profile,
        requiresAuth = true,
        authTitle = "采集卡授权",
        failureReason = "需要采集设备授权",
      )
    }

    return ProbeOutcome(
      true,
      candidate,
      ConnectionType.Uvc,
      handler.transportType,
      88,
      profile,
      setOf(CameraCapability.LiveView, CameraCapability.UvcPreview),
    )
  }

  /**
   * Checks the candidate type and a Still Image interface, builds a profile, then requires
   * permission and an openable session. Confidence is 86 when permission is missing, 70 when the
   * session check fails, and 92 on success.
   */
  private fun probeGenericPtpUsb(handler: ProtocolProber, candidate: CameraCandidate, context: Context): ProbeOutcome {
    val usb = (candidate as? UsbPtpCandidate)
      ?: return ProbeSupport.failure(handler, candidate, ConnectionType.Usb, "不是 USB PTP 候选")
    val device = usb.device
    val vid = usb.profileHint
    if (!UsbDevices.hasStillImageInterface(device)) {
      return ProbeSupport.failure(handler, candidate, ConnectionType.Usb, "USB 设备不包含 Still Image / PTP 接口")
    }

    // The brand lookup first matches profileHint against brand keys, then falls back to the first
    // brand listed for the device's vendor id.
    val vendorProfile = CameraBrands.brands.firstOrNull { it.key == vid }
      ?: CameraBrands.brandsForVendorId(device.vendorId).firstOrNull()
    val modelHint = UsbDevices.displayName(device)

    // Without a brand, the id is profileHint or generic and the manufacturer is USB PTP.
    val profile = vendorProfile.let {
      CameraProfile(
        it?.key ?: vid ?: "generic",
        it?.name ?: "USB PTP",
        modelHint,
        modelHint,
      )
    }
    val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    if (!usbManager.hasPermission(device)) {
      return ProbeOutcome(
        false,
        candidate,
        ConnectionType.Usb,
        handler.transportType,
        86,
        profile,
        requiresAuth = true,
        authTitle = "USB 授权",
        failureReason = "需要 USB 授权",
      )
    }

    // Reached only once permission is granted. A false result is reported as not ready, without
    // the auth flag.
    val session = UsbPtpSession.canOpen(context, device, "probe")
    if (!session) {
      return ProbeOutcome(
        false,
        candidate,
        ConnectionType.Usb,
        handler.transportType,
        70,
        profile,
        failureReason = "USB PTP session is not ready",
      )
    }

    val cap = setOf(
      CameraCapability.ListMedia,
      CameraCapability.DownloadMedia,
      CameraCapability.ReadThumbnail,
      CameraCapability.ReadRaw,
      CameraCapability.ReadVideo,
      CameraCapability.ChunkedTransfer,
      CameraCapability.RetryFromStart,
      CameraCapability.WriteGpsToLocalFile,
    )
    return ProbeOutcome(
      true,
      candidate,
      ConnectionType.Usb,
      handler.transportType,
      92,
      profile,
      cap,
    )
  }

  /**
   * Passes straight through to the handler; probeCandidate maps its outcome.
   */
  private suspend fun probeGenericPtpIp(
    handler: ProtocolProber,
    context: Context,
    candidate: CameraCandidate,
    http: CameraHttpClient,
  ): ProbeOutcome {
    return handler.probe(context, candidate, http)
  }

  /**
   * Codes held in value. Any other number selects the Sony path.
   */
  companion object {
    const val CANON = 0
    const val GENERIC_PTP_WIFI = 1
    const val GENERIC_PTP_USB = 2
    const val GENERIC_UVC = 3
    const val NIKON = 4

    @JvmStatic
    fun isNikonCamera(text: String): Boolean {
      if (text.contains("Nikon", ignoreCase = true) || text.contains("Z_", ignoreCase = true)) return true
      val modelZ = Regex("\\bZ\\s?\\d", RegexOption.IGNORE_CASE)
      val modelD = Regex("\\bD\\d{2,4}", RegexOption.IGNORE_CASE)
      return modelZ.containsMatchIn(text) || modelD.containsMatchIn(text)
    }
  }

  /**
   * Fixed ranking per code: USB PTP is highest at 900, then Canon 850, Sony and any unknown code
   * 845, Nikon 840, UVC 760 and PTP/IP 620.
   */
  val priority: Int
    get() =
      when (value) {
        CANON -> 850
        NIKON -> 840
        GENERIC_PTP_USB -> 900
        GENERIC_PTP_WIFI -> 620
        GENERIC_UVC -> 760
        else -> 845
      }
}
