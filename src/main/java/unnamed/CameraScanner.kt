/*
 * Finds a camera on the local Wi‑Fi or hotspot network and returns a CameraEndpoint for it. It
 * reads DHCP info from WifiManager, the kernel ARP table and the up network interfaces, and turns
 * them into candidate host lists. It then probes TCP port 15740 or sends HTTP requests to those
 * hosts. detectCamera and scanForCamera choose which scan methods run and in what order, and each
 * scan returns the first hit it finds. Every connection goes through networkForHost, so a hotspot
 * address uses default routing and any other address is bound to the Wi‑Fi Network. Gateway, local
 * IP and prefixes are read again on every call, so results follow network changes without any
 * cached state. The only mutable field is the socket-warning timestamp.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import java.io.File
import java.net.HttpURLConnection
import java.net.Inet4Address
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.Socket
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.text.Regex

/**
 * Wi‑Fi 相机发现与连接验证。
 */
class CameraScanner(context: Context) {

    /**
     * Only the application context is kept, so the scanner does not hold on to the context it was
     * built from.
     */
    private val appContext: Context = context.applicationContext
    private val wifiManager = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    /**
     * A safe cast, so this is null when the service is missing. activeWifiNetwork then returns
     * null, and scanNikonAp treats a missing manager as an unvalidated direct network.
     */
    private val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    /**
     * Written by createSocket, which can run on several IO threads. It limits the socket-binding
     * warning to one log line per 10 seconds.
     */
    @Volatile
    private var lastWarnMillis = 0L

    /** 当前 Wi‑Fi 的本机 IPv4 地址。 */
    val localIp: String?
        get() = localIp()

    /**
     * Runs scanNikonAp and scanNikonSta in an order chosen from preferAp and the neighbour table.
     * The second scan runs only when the first returns null.
     */
    suspend fun scanForCamera(strict: Boolean, preferAp: Boolean): CameraEndpoint? {
        // Only the count is logged, but it still builds all four candidate lists. Each list reads
        // /proc/net/arp and enumerates interfaces again, and the full list alone holds several
        // thousand addresses.
        AppLogger.log("scan", "开始 Wi\u2011Fi 相机检测，候选≈${(defaultHosts() + buildCanonCandidates() + buildNikonCandidates() + buildFullCandidates()).distinct().size} strict=$strict preferAp=$preferAp")
        val found = when {
            preferAp -> scanNikonAp(strict) ?: scanNikonSta(strict)
            // 没有热点前缀，且 ARP 表中也没有其它私有网段的邻居时，先按 AP 直连检测
            neighborPrefixes().isEmpty() && readArpHosts().none { ip ->
                val prefix = prefixFromIp(ip)
                // A neighbour counts only when it is private and its /24 prefix differs from both
                // the local and gateway prefixes.
                isPrivateAddress(ip) && prefix != null && !knownPrefixes().contains(prefix)
            } -> scanNikonAp(strict) ?: scanNikonSta(strict)
            else -> scanNikonSta(strict) ?: scanNikonAp(strict)
        }
        AppLogger.log("scan", if (found != null) "发现设备 ${found.address()} source=${found.source}" else "未发现 Nikon 端口")
        return found
    }

    /**
     * Probes only the gateway when it fits the camera-AP layout that isGatewayAddress checks.
     * Otherwise it probes the fixed defaultHosts list.
     */
    suspend fun scanNikonAp(strict: Boolean): CameraEndpoint? {
        val gatewayIp = gateway()
        val candidates = if (gatewayIp != null && isGatewayAddress(gatewayIp)) listOf(gatewayIp) else defaultHosts()
        AppLogger.log("scan-ap", "检测 Nikon AP，候选=${candidates.size} strict=$strict directGateway=${gateway() ?: "--"}")
        // Keeps the gateway only when it fits the AP layout and the Wi‑Fi network has not been
        // validated, or has no capabilities, or there is no ConnectivityManager. With a manager
        // but no Wi‑Fi network, the gateway is dropped.
        val directGateway = gateway()?.takeIf { isGatewayAddress(it) }?.takeIf {
            val cm = connectivityManager
            if (cm != null) {
                val network = activeWifiNetwork()
                if (network == null) {
                    false
                } else {
                    // A camera access point normally gives no internet access, so a validated
                    // network is taken as a router and not as a camera.
                    val capabilities = cm.getNetworkCapabilities(network)
                    capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                }
            } else {
                true
            }
        }
        // In non-strict mode a matching gateway is returned without opening any socket.
        if (!strict && directGateway != null) {
            AppLogger.log("scan-ap-passive", "Nikon AP 直连网络被动命中 $directGateway:15740，跳过检测端口预连接")
            return CameraEndpoint(directGateway, 15740, "Nikon Wi\u2011Fi Camera", CameraProtocol.NikonAp)
        }
        // Two passes over the same hosts, first with a 360 ms connect timeout and then with 520
        // ms. The retry runs only when the fast pass finds nothing.
        val hit = probePorts(candidates, listOf(15740), 360, CameraProtocol.NikonAp, "ap-fast")
            ?: probePorts(candidates, listOf(15740), 520, CameraProtocol.NikonAp, "ap-retry")
        // Strict mode reconnects to a hit before returning it, except when the hit is the
        // layout-matching gateway, which is returned as found.
        return if (!strict || hit == null || isGatewayAddress(hit.host)) hit else verifyConnection(hit, CameraProtocol.NikonAp)
    }

    /**
     * Moves from cheap to broad candidate lists and stops at the first open port 15740. Each
     * timeout is larger when both a Wi‑Fi network and hotspot prefixes exist.
     */
    suspend fun scanNikonSta(strict: Boolean): CameraEndpoint? {
        val prefixes = neighborPrefixes()
        val known = knownPrefixes()
        AppLogger.log("scan-sta", "检测 Nikon STA，热点前缀=${prefixes.ifEmpty { setOf("未识别") }.joinToString()}，邻居=${readArpHosts().size}，WiFi前缀=${known.joinToString()} strict=$strict")
        // buildCanonCandidates is empty when there are no hotspot prefixes, so this first probe
        // does nothing in that case.
        val fastPriority = probePorts(buildCanonCandidates(), listOf(15740), if (hasWifiAndNeighbors()) 150 else 85, CameraProtocol.NikonSta, "sta-hotspot-fast")
            ?: probePorts(buildNikonCandidates(), listOf(15740), if (hasWifiAndNeighbors()) 170 else 95, CameraProtocol.NikonSta, "sta-priority-fast")
        // The ARP-plus-hotspot-subnet pass runs only when hotspot prefixes exist. The last
        // fallback, buildFullCandidates, can hold about 4,650 common-subnet addresses plus the
        // local /24, and a failing probe can wait up to twice its timeout per address.
        val result = fastPriority
            ?: (if (neighborPrefixes().isEmpty()) null else probePorts(filterValidAddresses(readArpHosts() + neighborSubnetHosts()), listOf(15740), if (hasWifiAndNeighbors()) 220 else 130, CameraProtocol.NikonSta, "sta-hotspot-reliable"))
            ?: probePorts(buildFullCandidates(), listOf(15740), if (hasWifiAndNeighbors()) 115 else 70, CameraProtocol.NikonSta, "sta-discovery")
        // In strict mode the hit must accept a second connection within verifyConnection's 1500
        // ms.
        return if (!strict || result == null) result else verifyConnection(result, CameraProtocol.NikonSta)
    }

    /**
     * Probes PTP/IP port 15740 on a broad host list. An unverified hit is returned only when
     * detectBrand reports "canon" for the SSID and gateway.
     */
    suspend fun scanCanon(ssid: String?, gateway: String?): CameraEndpoint? {
        val likely = detectBrand(ssid, gateway) == "canon"
        val local = localIp()?.let { prefixFromIp(it) }
        val gw = this.gateway()?.let { prefixFromIp(it) }
        // 38 host suffixes in total: 1 through 20 plus 18 fixed values. They are added to the
        // local and gateway /24 prefixes.
        val suffixes = (1..20).toList() + listOf(30, 40, 50, 60, 70, 80, 90, 100, 101, 102, 110, 120, 150, 180, 200, 201, 220, 254)
        val prefixHosts = listOfNotNull(local, gw).distinct().flatMap { prefix -> suffixes.map { "$prefix.$it" } }
        // Caller-supplied gateway first, then the DHCP gateway, fixed addresses, ARP neighbours,
        // hotspot candidates and prefix hosts. Duplicates are removed and the first occurrence
        // keeps its place.
        val hosts = filterValidAddresses(filterValidAddresses(
            listOfNotNull(gateway, this.gateway(), "192.168.1.2", "192.168.1.1", "192.168.0.1", "192.168.0.2", "192.168.4.1", "192.168.4.2", "192.168.100.1", "10.0.0.1", "172.20.10.1") +
                readArpHosts() + buildCanonCandidates() + prefixHosts
        ))
        AppLogger.log("scan-canon", "Canon 探测 route=ptp-primary ccapi=false hosts=${hosts.joinToString(limit = 20)} likely=$likely")

        // A brand match allows 1100 ms per host instead of 850 ms.
        val ptpHit = probePorts(hosts, listOf(15740), if (likely) 1100 else 850, CameraProtocol.CanonPtpIp, "canon-ptp")
        // verifyConnection returns null when ptpHit is null, so a miss falls through both checks
        // below to return null.
        val verified = verifyConnection(ptpHit, CameraProtocol.CanonPtpIp)
        if (verified != null) {
            AppLogger.log("scan-canon-ptp", "Canon PTP/IP 验证通过 ${verified.address()} name=${verified.name ?: "--"}")
            return verified
        }
        // Reached only when the port answered once but the second connect in verifyConnection
        // failed.
        if (ptpHit != null && likely) {
            AppLogger.log("scan-canon-ptp", "Canon PTP/IP 端口已发现但初始化未完成，先返回候选 ${ptpHit.address()}")
            return CameraEndpoint.copy(ptpHit, "Canon PTP/IP Camera", null, 8)
        }
        if (ptpHit != null) {
            AppLogger.log("scan-canon-ptp", "Canon PTP/IP 端口已发现但初始化未完成，当前网络无 Canon 品牌特征，忽略未验证候选 ${ptpHit.address()}")
            return null
        }
        return null
    }

    /**
     * Tries SSDP discovery, then the Remote API scan, then PTP/IP. If the brand was detected but
     * nothing answered, it returns an endpoint with port 0 and CameraProtocol.Unknown, so the
     * caller still gets a host and a model name.
     */
    suspend fun scanSony(ssid: String?, gateway: String?): CameraEndpoint? {
        val likely = detectBrand(ssid, gateway) == "sony"
        val local = localIp()?.let { prefixFromIp(it) }
        val gw = this.gateway()?.let { prefixFromIp(it) }
        val prefixes = listOfNotNull(local, gw).distinct()
        // Six fixed host suffixes for each of the local and gateway /24 prefixes.
        val prefixHosts = prefixes.flatMap { listOf("$it.1", "$it.2", "$it.5", "$it.10", "$it.100", "$it.101") }
        val hosts = filterValidAddresses(listOfNotNull(gateway, this.gateway(), "192.168.122.1", "192.168.0.1", "192.168.0.2", "192.168.1.1", "192.168.4.1") + prefixHosts)
        // Starts from a model name taken from the SSID. A service or API name found later can
        // replace it.
        var model = ColorProvider.extractModelName(ssid)
        AppLogger.log("scan-sony", "Sony 探测 hosts=${hosts.joinToString(limit = 18)} likely=$likely model=${model ?: "--"}")
        if (likely) {
            // SSDP runs only when the brand was detected. It prefers a service with AV content,
            // then one flagged as a camera, then any service found.
            val services = SsdpScanner(appContext, 2).discover(1650)
            val service = services.firstOrNull { it.hasAvContent }
                ?: services.firstOrNull { it.isCamera }
                ?: services.firstOrNull()
            if (service != null) {
                // The name comes first from the SSDP service, then from the SSID, then from a
                // generic label.
                model = service.name ?: model ?: "Sony Remote API Camera"
                AppLogger.log("scan-sony-ssdp", "采用 SSDP Sony 服务 ${service.host}:${service.port} camera=${service.isCamera} av=${service.hasAvContent} name=$model")
                return CameraEndpoint(service.host, service.port, model, CameraProtocol.SonyRemoteApi)
            }
        }
        // scanHosts uses the longer timeouts, extra ports and descriptor lookups only when likely
        // is true.
        val apiHit = scanHosts(hosts, likely, model)
        if (apiHit != null) return apiHit
        // Without a brand match the PTP fallback and the port-0 result are skipped, so
        // detectCamera can move on to its next scan.
        if (!likely) return null

        val ptpHit = probePorts(hosts, listOf(15740), 1100, CameraProtocol.SonyPtpIp, "sony-ptp")
        val verified = verifyConnection(ptpHit, CameraProtocol.SonyPtpIp)
        if (verified != null) {
            val name = verified.name
            AppLogger.log("scan-sony-ptp", "Sony PTP/IP 验证通过 ${verified.address()} name=${name ?: "--"}")
            // A verified endpoint with a blank name is relabelled with the SSID-derived model.
            if (name != null && name.isNotBlank()) return verified
            return CameraEndpoint.copy(verified, model, null, 8)
        }
        AppLogger.log("scan-sony", "Sony 网络已确认，但 Remote API/PTP-IP 未验证通过，返回服务未开启状态")
        // The host is the caller's gateway, then the DHCP gateway, then a fixed address. Port 0
        // and Unknown mark that no service responded.
        val host = gateway ?: this.gateway() ?: "192.168.122.1"
        return CameraEndpoint(host, 0, ColorProvider.extractModelName(ssid) ?: "Sony 相机", CameraProtocol.Unknown)
    }

    /**
     * A case-insensitive match on the brand word, on "Z_", on Z followed by a digit after a word
     * boundary (for example "Z 6" or "z7"), or on D followed by 2 to 4 digits (for example
     * "D750").
     */
    fun isNikonModel(value: String): Boolean =
        value.contains("Nikon", ignoreCase = true) || value.contains("Z_", ignoreCase = true) ||
            Regex("\\bZ\\s?\\d", RegexOption.IGNORE_CASE).containsMatchIn(value) ||
            Regex("\\bD\\d{2,4}", RegexOption.IGNORE_CASE).containsMatchIn(value)

    /**
     * True only when there is a Wi‑Fi network and at least one hotspot-side interface address. The
     * STA scan uses this to pick longer timeouts.
     */
    fun hasWifiAndNeighbors(): Boolean = activeWifiNetwork() != null && neighborPrefixes().isNotEmpty()

    /**
     * The distinct /24 prefixes of neighborIps. An empty set means no hotspot or shared interface
     * was found.
     */
    fun neighborPrefixes(): Set<String> = neighborIps().mapNotNull { prefixFromIp(it) }.toSet()

    /** 本机热点/共享网卡上的私有地址（排除当前 Wi‑Fi 的网段与地址）。 */
    fun neighborIps(): List<String> {
        val self = localIp()
        val gatewayIp = gateway()
        val blocked = knownPrefixes()
        return filterValidAddresses(getLocalWifiAddresses().filter { ip ->
            val prefix = prefixFromIp(ip) ?: return@filter false
            val parts = ip.split(".").mapNotNull { it.toIntOrNull() }
            if (parts.size != 4) return@filter false
            val first = parts[0]
            val second = parts[1]
            (first == 192 && second == 168 || first == 172 && second in 16..31 || first == 10) &&
                ip != self && ip != gatewayIp && !blocked.contains(prefix)
        })
    }

    /**
     * Expands each hotspot interface address to the other 253 hosts of its /24, skipping the
     * address itself.
     */
    fun neighborSubnetHosts(): List<String> = filterValidAddresses(neighborIps().flatMap { ip ->
        val prefix = prefixFromIp(ip)
        if (prefix != null) (1..254).map { "$prefix.$it" }.filter { it != ip } else emptyList()
    })

    fun activeWifiNetwork(): Network? {
        val cm = connectivityManager ?: return null
        // Prefers the active network when it uses Wi‑Fi transport. Otherwise it takes the first
        // Wi‑Fi network among all networks, which can be a non-default one when mobile data is
        // active.
        val active = cm.activeNetwork?.takeIf { cm.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true }
        return active ?: cm.allNetworks.firstOrNull { cm.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true }
    }

    /**
     * Null means the caller uses default routing. This is chosen for hotspot-side hosts so that
     * binding to the Wi‑Fi network cannot send their traffic out the wrong interface.
     */
    fun networkForHost(host: String): Network? {
        if (isDirectHost(host)) return null
        return activeWifiNetwork()
    }

    /**
     * A host is direct when its /24 is a hotspot prefix and it is not the layout-matching Wi‑Fi
     * gateway.
     */
    fun isDirectHost(host: String): Boolean {
        val prefixes = neighborPrefixes()
        val prefix = prefixFromIp(host)
        return prefix != null && prefixes.contains(prefix) && !isGatewayAddress(host)
    }

    /**
     * Builds an ordered list of suspend lambdas from the brand hint and runs them one after
     * another. The first non-null endpoint wins, and later scans never start.
     */
    suspend fun detectCamera(ssid: String?, gateway: String?): CameraEndpoint? {
        val brand = detectBrand(ssid, gateway)
        val ap = isNikonAp(ssid, gateway)
        AppLogger.log("brand-detect", "品牌判断=${brand ?: "未确定"} ssid=${ssid ?: "--"} gateway=${gateway ?: this.gateway() ?: "--"} nikonAp=$ap")
        val checks = when {
            brand == "sony" -> listOf<suspend () -> CameraEndpoint?>({ scanSony(ssid, gateway) })
            brand == "canon" -> listOf<suspend () -> CameraEndpoint?>({ scanCanon(ssid, gateway) })
            // A detected brand runs the AP or STA scan in strict mode, so hits are re-verified.
            brand == "nikon" -> listOf<suspend () -> CameraEndpoint?>({ if (ap) scanNikonAp(true) else scanNikonSta(true) })
            ap -> listOf<suspend () -> CameraEndpoint?>({ scanNikonAp(true) })
            else -> listOf<suspend () -> CameraEndpoint?>(
                { scanSony(ssid, gateway) },
                { scanNikonSta(false) },
                { scanCanon(ssid, gateway) }
            )
        }
        // When no brand is found, the order is scanSony, then a non-strict STA scan, then
        // scanCanon.
        for (check in checks) {
            check()?.let { found ->
                AppLogger.log("brand-detect", "最终命中 source=${found.source} address=${found.address()} name=${found.name ?: "--"}")
                return found
            }
        }
        return null
    }

    fun isNikonAp(ssid: String?, gateway: String?): Boolean {
        val gw = this.gateway()
        val me = localIp()
        // The SSID, both gateways and the local IP are joined into one lowercase string, so a
        // keyword in any of them counts.
        val input = listOfNotNull(ssid, gateway, gw, me).joinToString(" ").lowercase(Locale.ROOT)
        // Short keywords such as "d_" are matched as substrings. Beyond keywords, any 192.168.4.x
        // address or a gateway/local pair matching isSameSubnet also counts.
        return input.contains("nikon") || input.contains("coolpix") || input.contains("z_") || input.contains("d_") ||
            gateway?.startsWith("192.168.4.") == true || gw?.startsWith("192.168.4.") == true ||
            me?.startsWith("192.168.4.") == true || isSameSubnet(gateway ?: gw, me)
    }

    fun isSonyDirectAddress(ip: String): Boolean {
        val gw = gateway()
        val self = localIp()
        // && binds tighter than ||. True when ip is the literal address, or when ip equals the
        // DHCP gateway and that gateway is the literal or the local IP starts with 192.168.122.
        return ip == "192.168.122.1" || ip == gw && (gw == "192.168.122.1" || self != null && self.startsWith("192.168.122."))
    }

    fun isValidIpv4(value: String): Boolean {
        val parts = value.split(".")
        if (parts.size != 4) return false
        // Every one of the four parts must parse and lie in 0..255. An empty part, as in "1..2.3",
        // fails. Leading zeros such as "010" parse and pass.
        return parts.all { part -> part.toIntOrNull()?.let { it in 0..255 } == true }
    }

    /** 有效 IPv4 的前三段，例如 192.168.1.5 -> 192.168.1。 */
    fun prefixFromIp(ip: String): String? {
        if (!isValidIpv4(ip)) return null
        return ip.substringBeforeLast(".").takeIf { it.isNotBlank() }
    }

    fun isPrivateAddress(ip: String): Boolean {
        val parts = ip.split(".").mapNotNull { it.toIntOrNull() }
        // Parts that do not parse are dropped, so malformed input fails the size check. Only the
        // first one or two octets are tested against the private ranges.
        return parts.size == 4 && (parts[0] == 10 || (parts[0] == 172 && parts[1] in 16..31) || (parts[0] == 192 && parts[1] == 168))
    }

    /** 网关为 x.y.z.1、本机为同网段 2..20 的典型相机 AP 布局。 */
    fun isSameSubnet(a: String?, b: String?): Boolean {
        val ap = a?.split(".")?.mapNotNull { it.toIntOrNull() } ?: return false
        val bp = b?.split(".")?.mapNotNull { it.toIntOrNull() } ?: return false
        return ap.size == 4 && bp.size == 4 && ap[0] == bp[0] && ap[1] == bp[1] && ap[2] == bp[2] &&
            setOf(0, 1, 4, 100).contains(ap[2]) && ap[3] == 1 && bp[3] in 2..20 && isPrivateAddress(a)
    }

    /**
     * Holds at most two entries: the local and gateway /24 prefixes of the current Wi‑Fi network.
     */
    fun knownPrefixes(): Set<String> = listOfNotNull(localIp()?.let { prefixFromIp(it) }, gateway()?.let { prefixFromIp(it) }).toSet()

    /**
     * Removes the DHCP gateway, the local IP and every Wi‑Fi or tether interface address, so the
     * phone never probes itself or the router.
     */
    fun excludeKnownHosts(hosts: List<String>): List<String> {
        val blocked = listOfNotNull(gateway(), localIp()).union(getLocalWifiAddresses())
        return hosts.filterNot { blocked.contains(it) }
    }

    /**
     * Each host is mapped through CameraHostSetting.pointAt before de-duplication, so distinct
     * compares the mapped values. Order of first appearance is kept.
     */
    fun filterValidAddresses(hosts: List<String>): List<String> = hosts.filter { it.isNotBlank() && it != "0.0.0.0" }.map { CameraHostSetting.pointAt(it) }.distinct()

    /**
     * Thirty fixed /24 prefixes. distinct keeps the list free of repeats if entries are edited.
     */
    fun commonSubnetPrefixes(): List<String> = listOf(
        "192.168.42", "192.168.43", "192.168.44", "192.168.45", "192.168.49", "192.168.50", "192.168.55",
        "192.168.59", "192.168.60", "192.168.100", "192.168.137", "192.168.200", "172.16.0", "172.17.0",
        "172.18.0", "10.0.0", "10.42.0", "10.43.0", "192.168.1", "192.168.0", "172.20.10", "192.168.4",
        "192.168.31", "192.168.68", "192.168.101", "192.168.240", "172.18.10", "172.19.10", "10.0.1", "10.44.0"
    ).distinct()

    /**
     * Order: hotspot subnets, ARP neighbours, the local /24 without the gateway and self, then the
     * common prefixes. The known-host exclusion runs again on the combined list so no source slips
     * through.
     */
    fun buildFullCandidates(): List<String> {
        val base = neighborSubnetHosts() + readArpHosts()
        val gatewayIp = gateway()
        val self = localIp()
        // Cut with substringBeforeLast and not prefixFromIp, but localIp already yields a valid
        // dotted address or null.
        val prefix = self?.substringBeforeLast(".")
        val subnetHosts = if (prefix != null && prefix.isNotBlank()) (1..254).map { "$prefix.$it" } else emptyList()
        val local = base + filterValidAddresses(subnetHosts.filter { it != gatewayIp && it != self })
        // 79 + 21 + 55 = 155 suffixes for each of the 30 common prefixes, so 4,650 addresses
        // before exclusion.
        val suffixes = (2..80).toList() + (100..120).toList() + (200..254).toList()
        val common = commonSubnetPrefixes().flatMap { subnet -> suffixes.map { "$subnet.$it" } }
        return filterValidAddresses(excludeKnownHosts(local + filterValidAddresses(excludeKnownHosts(common))))
    }

    /**
     * A smaller version of buildFullCandidates: hotspot candidates and ARP first, then 9 local
     * suffixes, then 12 suffixes for each common prefix (360 addresses).
     */
    fun buildNikonCandidates(): List<String> {
        val base = buildCanonCandidates() + readArpHosts()
        val gatewayIp = gateway()
        val self = localIp()
        val prefix = self?.substringBeforeLast(".")
        val subnetHosts = if (prefix != null && prefix.isNotBlank()) listOf(1, 2, 10, 20, 50, 100, 101, 200, 254).map { "$prefix.$it" } else emptyList()
        val local = base + filterValidAddresses(subnetHosts.filter { it != gatewayIp && it != self })
        val suffixes = listOf(2, 3, 4, 5, 10, 20, 50, 100, 101, 102, 200, 254)
        val common = commonSubnetPrefixes().flatMap { subnet -> suffixes.map { "$subnet.$it" } }
        return filterValidAddresses(excludeKnownHosts(local + filterValidAddresses(excludeKnownHosts(common))))
    }

    fun buildCanonCandidates(): List<String> {
        val prefixes = neighborPrefixes().toList()
        // 31 suffixes for each hotspot prefix. neighborSubnetHosts later adds the rest of the same
        // /24, and distinct drops the overlap while keeping these addresses first.
        val suffixes = listOf(2, 3, 4, 5, 6, 7, 8, 9, 10, 20, 30, 40, 50, 60, 70, 80, 100, 101, 102, 103, 104, 105, 110, 120, 150, 180, 200, 201, 202, 220, 254)
        val hotspotHosts = prefixes.flatMap { prefix -> suffixes.map { "$prefix.$it" } }
        // ARP entries count only when they lie on a hotspot prefix, so with no hotspot the whole
        // result is empty.
        val arpHosts = readArpHosts().filter { ip ->
            val prefix = prefixFromIp(ip)
            prefix != null && prefixes.toSet().contains(prefix)
        }
        return filterValidAddresses(excludeKnownHosts(arpHosts + hotspotHosts + neighborSubnetHosts()))
    }

    /**
     * The DHCP gateway comes first when known. listOfNotNull drops it when there is none.
     */
    fun defaultHosts(): List<String> = filterValidAddresses(listOfNotNull(
        gateway(), "192.168.1.1", "192.168.1.2", "192.168.1.10", "192.168.0.1", "192.168.4.1",
        "192.168.4.2", "192.168.4.10", "192.168.100.1", "10.0.0.1", "172.20.10.1"
    ))

    /** 读取 ARP 表中已完成解析（flags 非 0x0）的邻居地址。 */
    fun readArpHosts(): List<String> {
        // Any read or parse failure gives an empty list, so scanning goes on without ARP data.
        val hosts = runCatching {
            // The first line of /proc/net/arp is a header. Column 0 is the IP address and column 2
            // is the flags field.
            File("/proc/net/arp").readLines().drop(1).mapNotNull { line ->
                val columns = line.trim().split(Regex("\\s+"))
                val ip = columns.getOrNull(0)
                val flags = columns.getOrNull(2)
                ip?.takeIf { isValidIpv4(it) && flags != "0x0" }
            }
        }.getOrElse { emptyList() }
        return filterValidAddresses(hosts)
    }

    /**
     * Collects IPv4 addresses of interfaces that are up, not loopback and not virtual, and whose
     * lowercased name contains one of the listed fragments. Short fragments such as "ap" and "br"
     * match anywhere in the name.
     */
    fun getLocalWifiAddresses(): List<String> {
        val addresses = ArrayList<String>()
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            if (interfaces != null) {
                while (interfaces.hasMoreElements()) {
                    val ni = interfaces.nextElement()
                    if (!ni.isUp || ni.isLoopback || ni.isVirtual) continue
                    val name = ni.name.lowercase(Locale.ROOT)
                    val prefixes = listOf("wlan", "swlan", "softap", "ap", "wifi", "p2p", "rndis", "bridge", "br", "bt-pan", "tether")
                    if (prefixes.any { name.contains(it) }) {
                        for (address in ni.inetAddresses) {
                            // Link-local 169.254.x.x and loopback addresses are skipped, since
                            // they cannot belong to a camera subnet.
                            if (address is Inet4Address && !address.isLoopbackAddress && !address.isLinkLocalAddress) {
                                address.hostAddress?.let { addresses.add(it) }
                            }
                        }
                    }
                }
                // Null enumeration or any exception falls through to the empty list below.
                return filterValidAddresses(addresses)
            }
        } catch (e: Exception) {
            // 网卡枚举失败时按无地址处理
        }
        return emptyList()
    }

    /**
     * Takes the first quoted value of a model or name key in the JSON text. Matching is textual,
     * not parsed, so escaped quotes end the value early.
     */
    fun sonyName(json: String): String {
        val raw = Regex("\\\"(?:model|modelName|name|productname|productName)\\\"\\s*:\\s*\\\"([^\\\"]+)\\\"")
            .find(json)
            ?.groupValues
            ?.getOrNull(1)
            ?.takeIf { it.isNotBlank() }
        // Precedence: the mapModelName result, then the raw value if it already contains the brand
        // word, then the raw value with the brand prefix added, then a generic label when nothing
        // matched.
        return ColorProvider.mapModelName(raw) ?: raw?.takeIf { it.contains("Sony", ignoreCase = true) } ?: raw?.let { "Sony $it" } ?: "Sony Remote API Camera"
    }

    fun formatBody(body: String): String {
        if (body.isBlank()) return "--"
        // Line breaks become spaces and the text is cut to 180 characters to keep log lines short.
        return body.replace("\n", " ").replace("\r", " ").take(180)
    }

    suspend fun verifyConnection(endpoint: CameraEndpoint?, protocol: CameraProtocol): CameraEndpoint? = withContext(Dispatchers.IO) {
        if (endpoint == null) return@withContext null
        // A fresh socket is bound through networkForHost. If binding fails it falls back to a
        // plain Socket, with a fixed 1500 ms timeout.
        val reachable = tryConnect(createSocket(networkForHost(endpoint.host)) ?: Socket(), endpoint.host, endpoint.port, 1500)
        // Returns a CameraEndpoint.copy carrying the given protocol and a trailing 0. scanCanon
        // and scanSony pass 8 for an unverified result.
        if (reachable) CameraEndpoint.copy(endpoint, endpoint.cameraName, protocol, 0) else null
    }

    /**
     * Checks run in a fixed order, so an input matching several brands gets the first one.
     * Example: any SSID containing "direct" is classified by the first branch before the others
     * are tried.
     */
    fun detectBrand(ssid: String?, gateway: String?): String? {
        val gatewaySafe = this.gateway()
        val self = localIp()
        val input = listOfNotNull(ssid, gateway, gatewaySafe, self).joinToString(" ").lowercase(Locale.ROOT)
        if (input.contains("direct") || input.contains("ilce") || input.contains("dsc") || input.contains("zv-") || input.contains("sony") || gateway == "192.168.122.1" || gatewaySafe == "192.168.122.1") return "sony"
        if (input.contains("canon") || input.contains("eos") || input.contains("powershot") || input.contains("ixus") || input.contains("ccapi")) return "canon"
        if (input.contains("nikon") || input.contains("coolpix") || input.contains("z_") || input.contains("d_") || gateway?.startsWith("192.168.4.") == true || gatewaySafe?.startsWith("192.168.4.") == true || self?.startsWith("192.168.4.") == true) return "nikon"
        return null
    }

    /**
     * Sends all 11 GETs one after another, each with a 1700 ms timeout. map is eager, so every
     * path is requested even after an early match.
     */
    suspend fun ccapiCheck(host: String, port: Int): Boolean {
        val paths = listOf(
            "/ccapi", "/ccapi/ver140/functions", "/ccapi/ver130/functions",
            "/ccapi/ver120/functions", "/ccapi/ver110/functions", "/ccapi/ver100/functions",
            "/ccapi/ver140/deviceinformation", "/ccapi/ver130/deviceinformation",
            "/ccapi/ver120/deviceinformation", "/ccapi/ver110/deviceinformation",
            "/ccapi/ver100/deviceinformation"
        )
        val responses = paths.map { path ->
            val url = "http://$host:$port$path"
            path to httpGet(url, 1700)
        }
        responses.forEach { (path, result) ->
            AppLogger.log("connect-canon", "Canon CCAPI 校验 $host:$port $path code=${result.statusCode} body=${formatBody(result.body)}")
        }
        return responses.any { (_, result) ->
            when {
                // An authorisation refusal still proves the endpoint exists, so 401 and 403 count
                // as a match.
                result.statusCode == 401 || result.statusCode == 403 -> true
                // Any other non-2xx code fails, including -1 from a failed request. A 2xx body
                // must contain one of the keywords.
                result.statusCode !in 200..299 -> false
                else -> {
                    val body = result.body.lowercase(Locale.ROOT)
                    listOf("ccapi", "ver100", "ver110", "ver120", "product", "model", "functions", "deviceinformation", "camera", "api").any { body.contains(it) }
                }
            }
        }
    }

    /**
     * Runs a chain of JSON calls and stops at the first one that succeeds or answers 401/403. If
     * all fail, it ends with a TCP check on the same port.
     */
    suspend fun verifySonyApi(host: String, port: Int): Boolean {
        val appInfo = callSonyApi(host, port, "camera", "getApplicationInfo", timeoutMs = 1800)
        AppLogger.log("connect-sony", "Sony API 校验 camera.getApplicationInfo $host:$port code=${appInfo.statusCode} ok=${appInfo.isSuccess} body=${formatBody(appInfo.body)}")
        // In this branch the getAvailableApiList result is only logged. The method returns true
        // whatever it answers.
        if (appInfo.isSuccess || appInfo.statusCode == 403 || appInfo.statusCode == 401) {
            val apiList = callSonyApi(host, port, "camera", "getAvailableApiList", timeoutMs = 1800)
            AppLogger.log("connect-sony", "Sony API 校验 camera.getAvailableApiList $host:$port code=${apiList.statusCode} ok=${apiList.isSuccess} body=${formatBody(apiList.body)}")
            return true
        }
        val apiList = callSonyApi(host, port, "camera", "getAvailableApiList", timeoutMs = 1800)
        AppLogger.log("connect-sony", "Sony API 校验 camera.getAvailableApiList $host:$port code=${apiList.statusCode} ok=${apiList.isSuccess} body=${formatBody(apiList.body)}")
        if (apiList.isSuccess || apiList.statusCode == 403 || apiList.statusCode == 401) return true

        val schemes = callSonyApi(host, port, "avContent", "getSchemeList", timeoutMs = 1800)
        AppLogger.log("connect-sony", "Sony API 校验 avContent.getSchemeList $host:$port code=${schemes.statusCode} ok=${schemes.isSuccess} body=${formatBody(schemes.body)}")
        if (schemes.isSuccess || schemes.statusCode == 403 || schemes.statusCode == 401) return true

        val sources = callSonyApi(host, port, "avContent", "getSourceList", "[{\"scheme\":\"storage\"}]", 1800)
        AppLogger.log("connect-sony", "Sony API 校验 avContent.getSourceList $host:$port code=${sources.statusCode} ok=${sources.isSuccess} body=${formatBody(sources.body)}")
        if (sources.isSuccess || sources.statusCode == 403 || sources.statusCode == 401) return true

        // checkContentDirectory only checks whether host:port accepts a TCP connection within 2200
        // ms.
        val contentOk = checkContentDirectory(host, port, 2200)
        AppLogger.log("connect-sony", "Sony ContentDirectory 校验 $host:$port ok=$contentOk")
        return contentOk
    }

    /**
     * Requests two device-description paths on five ports, up to 10 GETs of 850 ms each. The first
     * descriptor that yields an API URL answering getApplicationInfo wins.
     */
    suspend fun scanCameraHost(host: String): CameraEndpoint? {
        val ports = listOf(61000, 52323, 49152, 8080, 10000)
        val paths = listOf("/scalarwebapi_dd.xml", "/DmsRmtDesc.xml")
        var quietFailures = 0
        for (port in ports) {
            for (path in paths) {
                val result = httpGet("http://$host:$port$path", 850)
                val body = result.body
                // A code of -1 with an empty body is how request reports a failed connection.
                if (result.statusCode == -1 && body.isBlank()) {
                    quietFailures++
                } else {
                    AppLogger.log("scan-sony-desc", "$host:$port $path code=${result.statusCode} body=${formatBody(body)}")
                }
                // 从设备描述中取出 Remote API 的 camera 服务地址
                val apiUrl = if (body.isBlank()) {
                    null
                } else {
                    // Prefers the action-list URL element and appends /camera. Otherwise it looks
                    // for any literal http URL ending in /sony/camera.
                    val actionListUrl = Regex("<[^>]*X_ScalarWebAPI_ActionList_URL[^>]*>([^<]+)</[^>]+>", RegexOption.IGNORE_CASE)
                        .find(body)?.groupValues?.getOrNull(1)?.trim()
                    if (actionListUrl != null && actionListUrl.isNotBlank()) {
                        actionListUrl.trimEnd('/') + "/camera"
                    } else {
                        Regex("http://[^\\s<\"]+/sony/camera", RegexOption.IGNORE_CASE).find(body)?.value
                    }
                }
                if (apiUrl == null) continue
                var apiHost = apiUrl.substringAfter("http://", apiUrl)
                val colon = apiHost.indexOf(":")
                if (colon != -1) apiHost = apiHost.substring(0, colon)
                val slash = apiHost.indexOf("/")
                if (slash != -1) apiHost = apiHost.substring(0, slash)
                var portText = apiUrl.substringAfter("$apiHost:", "")
                val portSlash = portText.indexOf("/")
                if (portSlash != -1) portText = portText.substring(0, portSlash)
                val apiPort = portText.toIntOrNull() ?: 10000
                // Only the host and port of the parsed URL are reused. callSonyApi rebuilds the
                // path as /sony/camera.
                val appInfo = callSonyApi(apiHost, apiPort, method = "getApplicationInfo", timeoutMs = 1200)
                AppLogger.log("scan-sony-api", "$apiHost:$apiPort descriptor getApplicationInfo code=${appInfo.statusCode} body=${formatBody(appInfo.body)}")
                if (appInfo.isSuccess || appInfo.statusCode == 401 || appInfo.statusCode == 403) {
                    return CameraEndpoint(apiHost, apiPort, sonyName(appInfo.body), CameraProtocol.SonyRemoteApi)
                }
            }
        }
        return null
    }

    /**
     * For each host it tries every port in turn with getApplicationInfo, then getAvailableApiList,
     * then, when likely, a TCP check. It returns on the first positive answer.
     */
    suspend fun scanHosts(hosts: List<String>, likely: Boolean, model: String?): CameraEndpoint? {
        val candidates = filterValidAddresses(hosts)
        // Without a brand match only port 10000 is tried, and with shorter timeouts.
        val ports = if (likely) listOf(10000, 8080, 61000, 52323, 49152) else listOf(10000)
        var failed = 0
        var visibleFailures = 0
        for (host in candidates) {
            // The descriptor scan runs before the direct API calls on each host and can return an
            // endpoint on another host that a descriptor names.
            if (likely) {
                scanCameraHost(host)?.let { return it }
            }
            for (port in ports) {
                val timeout = if (likely) 1300 else 950
                val appInfo = callSonyApi(host, port, method = "getApplicationInfo", timeoutMs = timeout)
                if (appInfo.isSuccess || appInfo.statusCode == 401 || appInfo.statusCode == 403) {
                    AppLogger.log("scan-sony-api", "$host:$port getApplicationInfo code=${appInfo.statusCode} body=${formatBody(appInfo.body)}")
                    val apiList = callSonyApi(host, port, method = "getAvailableApiList", timeoutMs = timeout)
                    AppLogger.log("scan-sony-api", "$host:$port getAvailableApiList code=${apiList.statusCode} body=${formatBody(apiList.body)}")
                    // The parsed name is used only when sonyName found a real value and not its
                    // generic fallback. Then comes the caller's model, then sonyName again, which
                    // returns the generic label.
                    val parsedName = sonyName(appInfo.body).takeIf { it != "Sony Remote API Camera" }
                    return CameraEndpoint(host, port, parsedName ?: model ?: sonyName(appInfo.body), CameraProtocol.SonyRemoteApi)
                }
                // failed counts every unsuccessful call. visibleFailures counts only those that
                // produced an HTTP response.
                failed++
                if (!(appInfo.statusCode == -1 && appInfo.body.isBlank())) {
                    visibleFailures++
                    AppLogger.log("scan-sony-api", "$host:$port getApplicationInfo code=${appInfo.statusCode} body=${formatBody(appInfo.body)}")
                }
                val apiList = callSonyApi(host, port, method = "getAvailableApiList", timeoutMs = timeout)
                if (apiList.isSuccess || apiList.statusCode == 401 || apiList.statusCode == 403) {
                    AppLogger.log("scan-sony-api", "$host:$port getAvailableApiList code=${apiList.statusCode} body=${formatBody(apiList.body)}")
                    return CameraEndpoint(host, port, model ?: "Sony Remote API Camera", CameraProtocol.SonyRemoteApi)
                }
                failed++
                if (!(apiList.statusCode == -1 && apiList.body.isBlank())) {
                    visibleFailures++
                    AppLogger.log("scan-sony-api", "$host:$port getAvailableApiList code=${apiList.statusCode} body=${formatBody(apiList.body)}")
                }
                // In likely mode any port that accepts a TCP connection within 1400 ms gives an
                // endpoint, even when neither JSON call succeeded.
                if (likely && checkContentDirectory(host, port, 1400)) {
                    AppLogger.log("scan-sony-cd", "$host:$port ContentDirectory Browse 校验通过")
                    return CameraEndpoint(host, port, model ?: "Sony ContentDirectory Camera", CameraProtocol.SonyRemoteApi)
                }
            }
        }
        AppLogger.log("scan-sony-api", "Sony Remote API 摘要：hosts=${candidates.size} ports=${ports.joinToString()} failed=$failed visibleFailures=$visibleFailures 命中=0")
        return null
    }

    /**
     * Posts a JSON body with id 1 and version "1.0" to /sony/<service>. method and params are
     * inserted verbatim, so params must already be valid JSON text.
     */
    suspend fun callSonyApi(host: String, port: Int, service: String = "camera", method: String, params: String = "[]", timeoutMs: Int): HttpProbeResult {
        val payload = "{\"method\":\"$method\",\"params\":$params,\"id\":1,\"version\":\"1.0\"}"
        val url = "http://$host:$port/sony/$service"
        return request(url, "POST", timeoutMs, payload)
    }

    suspend fun httpGet(url: String, timeoutMs: Int): HttpProbeResult = request(url, "GET", timeoutMs, null)

    suspend fun request(url: String, method: String, timeoutMs: Int, body: String?): HttpProbeResult = withContext(Dispatchers.IO) {
        try {
            val target = URL(url)
            // Hotspot-side hosts get a null network and use the default route. Other hosts open
            // the connection through the bound Wi‑Fi Network.
            val network = networkForHost(target.host)
            val connection = (network?.openConnection(target) ?: target.openConnection()) as HttpURLConnection
            connection.requestMethod = method
            connection.connectTimeout = timeoutMs
            connection.readTimeout = timeoutMs
            try {
                if (body != null) {
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    // Writing the body switches the connection to POST output. The declared
                    // content type is JSON.
                    connection.outputStream.use { it.write(body.toByteArray()) }
                }
                // Reading responseCode sends the request and waits for the status line within
                // readTimeout.
                val code = connection.responseCode
                // Non-2xx bodies come from errorStream, which can be null, so the body becomes
                // empty.
                val stream = if (code in 200..299) connection.inputStream else connection.errorStream
                HttpProbeResult(code, stream?.bufferedReader()?.use { it.readText() }.orEmpty(), null)
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            // Any exception, including timeouts, bad URLs and refused connections, gives code -1
            // and an empty body. Callers use that pair to spot silent failures.
            HttpProbeResult(-1, "", null)
        }
    }

    /**
     * Answers whether host:port accepts a TCP connection, using the same routing rules as
     * probePorts.
     */
    suspend fun isPortOpen(host: String, port: Int, timeoutMs: Int): Boolean = withContext(Dispatchers.IO) {
        canConnect(networkForHost(host), host, port, timeoutMs, neighborPrefixes())
    }

    suspend fun checkContentDirectory(host: String, port: Int, timeoutMs: Int): Boolean = withContext(Dispatchers.IO) {
        canConnect(networkForHost(host), host, port, timeoutMs, neighborPrefixes())
    }

    /**
     * Probes hosts in list order and the ports of each host in turn, one at a time. It returns the
     * first connectable pair with a null name, so worst-case time grows with hosts × ports ×
     * timeout.
     */
    suspend fun probePorts(
        hosts: List<String>,
        ports: List<Int>,
        timeout: Int,
        protocol: CameraProtocol,
        source: String
    ): CameraEndpoint? = withContext(Dispatchers.IO) {
        // Read once for the whole loop, so every host is routed against the same hotspot prefixes.
        val directPrefixes = neighborPrefixes()
        for (host in hosts) {
            // Resolved once per host and shared across its ports.
            val network = networkForHost(host)
            for (port in ports) {
                if (canConnect(network, host, port, timeout, directPrefixes)) {
                    AppLogger.log("scan-$source", "命中 $host:$port")
                    return@withContext CameraEndpoint(host, port, null, protocol)
                }
            }
        }
        null
    }

    /** 直连热点网段先走默认路由，其它地址优先绑定 Wi‑Fi 网络。 */
    fun canConnect(network: Network?, host: String, port: Int, timeoutMs: Int, directPrefixes: Set<String>): Boolean {
        // Hotspot hosts try the default route first and then a Wi‑Fi-bound socket. Other hosts try
        // the bound socket first. Each path makes at most two attempts, so a dead host can cost up
        // to twice timeoutMs.
        val prefix = prefixFromIp(host)
        if (prefix != null && directPrefixes.contains(prefix)) {
            if (!tryConnect(Socket(), host, port, timeoutMs)) {
                val socket = createSocket(network)
                if (socket == null || !tryConnect(socket, host, port, timeoutMs)) return false
            }
        } else {
            val socket = createSocket(network)
            // The plain-socket retry is skipped when network is null, because createSocket has
            // then already returned a plain Socket and the attempt would repeat.
            if ((socket == null || !tryConnect(socket, host, port, timeoutMs)) && (network == null || !tryConnect(Socket(), host, port, timeoutMs))) {
                return false
            }
        }
        return true
    }

    /** 连接成功后立即关闭，只用于判断端口可达。 */
    fun tryConnect(socket: Socket, host: String, port: Int, timeoutMs: Int): Boolean = try {
        // use closes the socket on success and on failure, so a Socket can be used only once.
        // Callers create a new one for every attempt.
        socket.use { it.connect(InetSocketAddress(host, port), timeoutMs) }
        true
    } catch (e: Exception) {
        false
    }

    /**
     * With a null network this returns a plain Socket. It returns null only when the network's
     * socket factory throws. The warning log is limited to one line per 10 seconds through
     * lastWarnMillis.
     */
    fun createSocket(network: Network?): Socket? {
        return try {
            network?.socketFactory?.createSocket() ?: Socket()
        } catch (e: Exception) {
            val now = System.currentTimeMillis()
            if (now - lastWarnMillis > 10000L) {
                lastWarnMillis = now
                AppLogger.log("scan", "网络绑定 socket 失败，已降级为普通路由 ${e.javaClass.simpleName}:${(e.message ?: "").take(80)}")
            }
            null
        }
    }

    /**
     * True only when ip is the DHCP gateway and that gateway and the local IP form the x.y.z.1 and
     * x.y.z.2..20 layout of isSameSubnet.
     */
    fun isGatewayAddress(ip: String): Boolean = ip == gateway() && isSameSubnet(gateway(), localIp())

    /**
     * Read from WifiManager on every call, so it follows network switches but costs one
     * system-service query each time.
     */
    fun gateway(): String? {
        val dhcpInfo: DhcpInfo? = wifiManager.dhcpInfo
        return intToIp(dhcpInfo?.gateway)
    }

    /**
     * Null when there is no DHCP info or the address is 0.
     */
    fun localIp(): String? {
        val dhcpInfo: DhcpInfo? = wifiManager.dhcpInfo
        return intToIp(dhcpInfo?.ipAddress)
    }

    /** DhcpInfo 中的地址为小端序整数。 */
    fun intToIp(value: Int?): String? {
        if (value == null || value == 0) return null
        val ip = listOf(value and 0xff, value shr 8 and 0xff, value shr 16 and 0xff, value shr 24 and 0xff).joinToString(".")
        return ip.takeIf { it != "0.0.0.0" }
    }


    /** Whether host:port accepts a connection within timeoutMs, for a flattened caller (its continuation last). */
    fun isReachable(host: String, port: Int, timeoutMs: Int, continuation: Any?): Any? = runFlattened(continuation) {
        // An empty prefix set sends every host down the bound-socket-first branch of canConnect,
        // even when networkForHost returned null for a hotspot host.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { canConnect(networkForHost(host), host, port, timeoutMs, emptySet()) }
    }
}
