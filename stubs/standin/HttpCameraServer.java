// Stand-in for the HTTP services of Wi-Fi cameras (a device), on LoopbackHost.HOST, written from what
// CameraGalleryClient, CameraScanner, CameraProtocol (probes), UpnpDiscovery and the app's HTTP
// downloads send and read:
// - "canon": CCAPI version 1.0.0 (the root, functions, deviceinformation, contents listings by
//   folder, files with Range requests and thumbnails, the shutter button);
// - "sony": the Remote API (JSON-RPC: camera getApplicationInfo, getAvailableApiList,
//   actTakePicture; avContent getSchemeList, getSourceList, getContentList), the device
//   descriptions (scalarwebapi_dd.xml, DmsRmtDesc.xml), UPnP ContentDirectory Browse and an SSDP
//   answer to M-SEARCH on port 1900 (the 239.255.255.250 group where the machine allows it).
// All listings come from the CameraFolder it serves; a picture taken adds a file to it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** An HTTP camera ("canon" or "sony") serving a CameraFolder on one or more loopback ports. */
public final class HttpCameraServer implements AutoCloseable {
    public final CameraFolder folder;
    public final String brand;
    public final String model;
    private final List<HttpServer> servers = new ArrayList<>();
    private MulticastSocket ssdp;

    public HttpCameraServer(CameraFolder folder, String brand, String model, int... ports) throws IOException {
        this.folder = folder;
        this.brand = brand;
        this.model = model;
        for (int port : ports) {
            HttpServer server = HttpServer.create(new InetSocketAddress(LoopbackHost.address(), port), 16);
            server.createContext("/", this::handle);
            server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "standin-http-" + port);
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            servers.add(server);
        }
        if (brand.equals("sony")) {
            startSsdp();
        }
    }

    /** The port of the first server: where the camera's API is. */
    public int port() {
        return servers.get(0).getAddress().getPort();
    }

    @Override
    public void close() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
        if (ssdp != null) {
            ssdp.close();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.startsWith("/files/")) {
                sendFile(exchange, path.substring("/files/".length()));
            } else if (brand.equals("canon") && path.startsWith("/ccapi")) {
                canon(exchange, path);
            } else if (brand.equals("sony") && path.startsWith("/sony/")) {
                sonyRpc(exchange, path.substring("/sony/".length()), body);
            } else if (brand.equals("sony") && (path.equals("/DmsRmtDesc.xml") || path.equals("/scalarwebapi_dd.xml"))) {
                send(exchange, 200, "text/xml; charset=utf-8", description(exchange).getBytes(StandardCharsets.UTF_8));
            } else if (brand.equals("sony") && path.equals("/upnp/control/ContentDirectory")) {
                browse(exchange, body);
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException e) {
            send(exchange, 400, "text/plain", e.getMessage().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private String base(HttpExchange exchange) {
        return "http://" + LoopbackHost.HOST + ":" + exchange.getLocalAddress().getPort();
    }

    private String fileUrl(HttpExchange exchange, CameraFolder.Entry entry) {
        String encoded = URLEncoder.encode(folder.relativePath(entry), StandardCharsets.UTF_8).replace("%2F", "/").replace("+", "%20");
        return base(exchange) + "/files/" + encoded;
    }

    /** GET of a file (whole, a byte range, or ?thumb for its thumbnail). */
    private void sendFile(HttpExchange exchange, String relative) throws IOException {
        CameraFolder.Entry entry = folder.find(relative);
        if (entry == null || entry.isFolder()) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String query = exchange.getRequestURI().getQuery();
        if (query != null && query.contains("thumb")) {
            send(exchange, 200, "image/jpeg", folder.thumbnail(entry));
            return;
        }
        byte[] bytes = CameraFolder.read(entry);
        String type = entry.isJpeg() ? "image/jpeg" : entry.isVideo() ? "video/mp4" : "application/octet-stream";
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher matcher = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
        if (matcher != null && matcher.matches()) {
            int start = Integer.parseInt(matcher.group(1));
            int end = matcher.group(2).isEmpty() ? bytes.length - 1 : Math.min(Integer.parseInt(matcher.group(2)), bytes.length - 1);
            if (start >= bytes.length || end < start) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                send(exchange, 416, type, new byte[0]);
                return;
            }
            exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + bytes.length);
            byte[] part = new byte[end - start + 1];
            System.arraycopy(bytes, start, part, 0, part.length);
            send(exchange, 206, type, part);
            return;
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        send(exchange, 200, type, bytes);
    }

    // ---- Canon CCAPI

    private void canon(HttpExchange exchange, String path) throws IOException, JSONException {
        String base = base(exchange);
        if (path.equals("/ccapi") || path.equals("/ccapi/")) {
            JSONObject root = new JSONObject().put("productname", model);
            JSONArray apis = new JSONArray();
            for (String api : new String[]{"deviceinformation", "functions", "contents", "shooting/control/shutterbutton"}) {
                apis.put(new JSONObject().put("path", base + "/ccapi/ver100/" + api).put("get", !api.startsWith("shooting")).put("post", api.startsWith("shooting")));
            }
            root.put("ver100", apis);
            sendJson(exchange, 200, root);
            return;
        }
        Matcher matcher = Pattern.compile("/ccapi/(ver100)/(.*)").matcher(path);
        if (!matcher.matches()) {
            sendJson(exchange, 404, new JSONObject().put("message", "Not found"));
            return;
        }
        String version = matcher.group(1);
        String api = matcher.group(2).replaceAll("/+$", "");
        String prefix = base + "/ccapi/" + version + "/";
        if (api.equals("deviceinformation")) {
            sendJson(exchange, 200, new JSONObject().put("manufacturer", "Canon Inc.").put("productname", model)
                    .put("serialnumber", "STANDIN0001").put("firmwareversion", "1.0.0"));
        } else if (api.equals("functions")) {
            sendJson(exchange, 200, new JSONObject().put("functions", new JSONArray().put(prefix + "deviceinformation").put(prefix + "contents")
                    .put(prefix + "shooting/control/shutterbutton")));
        } else if (api.equals("shooting/control/shutterbutton")) {
            if (!exchange.getRequestMethod().equals("POST")) {
                sendJson(exchange, 405, new JSONObject().put("message", "Method not allowed"));
                return;
            }
            folder.capture();
            sendJson(exchange, 200, new JSONObject());
        } else if (api.equals("contents")) {
            sendJson(exchange, 200, new JSONObject().put("path", new JSONArray().put(prefix + "contents/sd")));
        } else if (api.startsWith("contents/sd")) {
            String relative = api.equals("contents/sd") ? "" : api.substring("contents/sd/".length());
            CameraFolder.Entry entry = relative.isEmpty() ? null : folder.find(relative);
            if (!relative.isEmpty() && entry == null) {
                sendJson(exchange, 404, new JSONObject().put("message", "Not found"));
            } else if (entry != null && !entry.isFolder()) {
                String query = exchange.getRequestURI().getQuery();
                if (query != null && query.contains("kind=thumbnail")) {
                    send(exchange, 200, "image/jpeg", folder.thumbnail(entry));
                } else {
                    sendFile(exchange, relative);
                }
            } else {
                JSONArray children = new JSONArray();
                int parent = entry == null ? 0 : entry.handle;
                for (CameraFolder.Entry child : folder.refresh()) {
                    if (child.parent == parent) {
                        children.put(prefix + "contents/sd/" + folder.relativePath(child));
                    }
                }
                sendJson(exchange, 200, new JSONObject().put("path", children));
            }
        } else {
            sendJson(exchange, 404, new JSONObject().put("message", "Not found"));
        }
    }

    // ---- Sony Remote API

    private void sonyRpc(HttpExchange exchange, String service, String body) throws IOException, JSONException {
        JSONObject request = new JSONObject(body.isEmpty() ? "{}" : body);
        String method = request.optString("method");
        JSONArray params = request.optJSONArray("params");
        JSONObject response = new JSONObject().put("id", request.opt("id"));
        Object result = null;
        if (service.equals("camera")) {
            if (method.equals("getApplicationInfo")) {
                result = new JSONArray().put(model).put("2.0.0");
            } else if (method.equals("getAvailableApiList")) {
                result = new JSONArray().put(new JSONArray().put("getApplicationInfo").put("getAvailableApiList").put("actTakePicture"));
            } else if (method.equals("actTakePicture")) {
                CameraFolder.Entry entry = folder.capture();
                result = new JSONArray().put(new JSONArray().put(fileUrl(exchange, entry)));
            }
        } else if (service.equals("avContent")) {
            if (method.equals("getSchemeList")) {
                result = new JSONArray().put(new JSONArray().put(new JSONObject().put("scheme", "storage")));
            } else if (method.equals("getSourceList")) {
                result = new JSONArray().put(new JSONArray().put(new JSONObject().put("source", "storage:memoryCard1")));
            } else if (method.equals("getContentList")) {
                JSONObject query = params == null ? null : params.optJSONObject(0);
                String uri = query == null ? "" : query.optString("uri");
                if (!uri.startsWith("storage:memoryCard1")) {
                    response.put("error", new JSONArray().put(3).put("Illegal Argument"));
                    sendJson(exchange, 200, response);
                    return;
                }
                result = new JSONArray().put(contentList(exchange, !"descending".equals(query.optString("sort"))));
            }
        }
        if (result == null) {
            response.put("error", new JSONArray().put(12).put("No Such Method"));
        } else {
            response.put("result", result);
        }
        sendJson(exchange, 200, response);
    }

    /** Every file of the card (the flat view), oldest first or newest first. */
    private JSONArray contentList(HttpExchange exchange, boolean ascending) throws JSONException {
        List<CameraFolder.Entry> files = new ArrayList<>();
        for (CameraFolder.Entry entry : folder.refresh()) {
            if (!entry.isFolder()) {
                files.add(entry);
            }
        }
        files.sort((a, b) -> Long.compare(a.file.lastModified(), b.file.lastModified()) != 0
                ? Long.compare(a.file.lastModified(), b.file.lastModified()) : Integer.compare(a.handle, b.handle));
        if (!ascending) {
            java.util.Collections.reverse(files);
        }
        JSONArray list = new JSONArray();
        for (CameraFolder.Entry entry : files) {
            String url = fileUrl(exchange, entry);
            list.put(new JSONObject()
                    .put("uri", "image:content?contentId=" + entry.handle)
                    .put("url", url)
                    .put("thumbnailUrl", url + "?thumb")
                    .put("size", entry.file.length())
                    .put("createdTime", CameraFolder.captureDate(entry))
                    .put("contentKind", entry.isVideo() ? "movie_mp4" : entry.isJpeg() ? "still" : "other"));
        }
        return list;
    }

    // ---- UPnP

    /** The device description; its Remote API is on the first port, wherever it is fetched from. */
    private String description(HttpExchange exchange) {
        String base = "http://" + LoopbackHost.HOST + ":" + port();
        return "<?xml version=\"1.0\"?>\n<root xmlns=\"urn:schemas-upnp-org:device-1-0\">\n<device>\n"
                + "<deviceType>urn:schemas-upnp-org:device:MediaServer:1</deviceType>\n"
                + "<friendlyName>" + xml(model) + "</friendlyName>\n<manufacturer>Sony Corporation</manufacturer>\n"
                + "<modelName>" + xml(model) + "</modelName>\n"
                + "<X_ScalarWebAPI_DeviceInfo><X_ScalarWebAPI_ServiceList><X_ScalarWebAPI_Service>"
                + "<X_ScalarWebAPI_ServiceType>camera</X_ScalarWebAPI_ServiceType>"
                + "<X_ScalarWebAPI_ActionList_URL>" + base + "/sony</X_ScalarWebAPI_ActionList_URL>"
                + "</X_ScalarWebAPI_Service></X_ScalarWebAPI_ServiceList></X_ScalarWebAPI_DeviceInfo>\n"
                + "<serviceList><service>\n<serviceType>urn:schemas-upnp-org:service:ContentDirectory:1</serviceType>\n"
                + "<controlURL>/upnp/control/ContentDirectory</controlURL>\n</service></serviceList>\n</device>\n</root>\n";
    }

    /** ContentDirectory Browse of the direct children of an object ("0" is the card's root). */
    private void browse(HttpExchange exchange, String body) throws IOException {
        Matcher matcher = Pattern.compile("<ObjectID>(.*?)</ObjectID>", Pattern.DOTALL).matcher(body);
        String objectId = matcher.find() ? unxml(matcher.group(1).trim()) : "0";
        CameraFolder.Entry container = objectId.equals("0") ? null : folder.find(objectId);
        if (!objectId.equals("0") && (container == null || !container.isFolder())) {
            send(exchange, 500, "text/xml; charset=utf-8", soapFault(701, "No such object").getBytes(StandardCharsets.UTF_8));
            return;
        }
        int parent = container == null ? 0 : container.handle;
        StringBuilder didl = new StringBuilder("<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" "
                + "xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">");
        int count = 0;
        for (CameraFolder.Entry entry : folder.refresh()) {
            if (entry.parent != parent) {
                continue;
            }
            count++;
            String id = xml(folder.relativePath(entry));
            if (entry.isFolder()) {
                didl.append("<container id=\"").append(id).append("\" parentID=\"").append(xml(objectId)).append("\" restricted=\"1\">")
                        .append("<dc:title>").append(xml(entry.name())).append("</dc:title><upnp:class>object.container.storageFolder</upnp:class></container>");
            } else {
                String mime = entry.isJpeg() ? "image/jpeg" : entry.isVideo() ? "video/mp4" : "application/octet-stream";
                didl.append("<item id=\"").append(id).append("\" parentID=\"").append(xml(objectId)).append("\" restricted=\"1\">")
                        .append("<dc:title>").append(xml(entry.name())).append("</dc:title><dc:date>").append(CameraFolder.captureDate(entry)).append("</dc:date>")
                        .append("<upnp:class>").append(entry.isVideo() ? "object.item.videoItem" : "object.item.imageItem.photo").append("</upnp:class>")
                        .append("<res protocolInfo=\"http-get:*:").append(mime).append(":*\" size=\"").append(entry.file.length()).append("\">")
                        .append(xml(fileUrl(exchange, entry))).append("</res></item>");
            }
        }
        didl.append("</DIDL-Lite>");
        String envelope = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>"
                + "<u:BrowseResponse xmlns:u=\"urn:schemas-upnp-org:service:ContentDirectory:1\">"
                + "<Result>" + xml(didl.toString()) + "</Result><NumberReturned>" + count + "</NumberReturned><TotalMatches>" + count
                + "</TotalMatches><UpdateID>1</UpdateID></u:BrowseResponse></s:Body></s:Envelope>";
        send(exchange, 200, "text/xml; charset=utf-8", envelope.getBytes(StandardCharsets.UTF_8));
    }

    private static String soapFault(int code, String description) {
        return "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><s:Fault>"
                + "<faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail><UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\">"
                + "<errorCode>" + code + "</errorCode><errorDescription>" + description + "</errorDescription></UPnPError></detail></s:Fault></s:Body></s:Envelope>";
    }

    /** Answers SSDP searches for the Remote API or a ContentDirectory with the description's LOCATION. */
    private void startSsdp() {
        try {
            ssdp = new MulticastSocket(new InetSocketAddress(LoopbackHost.address(), 1900));
        } catch (IOException e) {
            return; // port taken: the app falls back to the control URLs it guesses
        }
        try {
            ssdp.joinGroup(InetAddress.getByName("239.255.255.250"));
        } catch (IOException e) {
            // no multicast on this machine: only searches sent straight to the host's port 1900 arrive
        }
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[2048];
            while (!ssdp.isClosed()) {
                try {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    ssdp.receive(packet);
                    String search = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.US_ASCII);
                    boolean api = search.contains("ScalarWebAPI");
                    if (!search.startsWith("M-SEARCH") || !(api || search.contains("ContentDirectory") || search.contains("ssdp:all"))) {
                        continue;
                    }
                    String st = api ? "urn:schemas-sony-com:service:ScalarWebAPI:1" : "urn:schemas-upnp-org:service:ContentDirectory:1";
                    String answer = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: http://" + LoopbackHost.HOST + ":" + port()
                            + (api ? "/scalarwebapi_dd.xml" : "/DmsRmtDesc.xml") + "\r\nSERVER: stand-in UPnP/1.0\r\nST: " + st + "\r\n"
                            + "USN: uuid:standin-0001::" + st + "\r\n\r\n";
                    byte[] bytes = answer.getBytes(StandardCharsets.US_ASCII);
                    ssdp.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
                } catch (IOException e) {
                    return;
                }
            }
        }, "standin-ssdp");
        thread.setDaemon(true);
        thread.start();
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String unxml(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    private static void sendJson(HttpExchange exchange, int code, JSONObject json) throws IOException {
        send(exchange, code, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
