/*
 * Lists the photo and video files on a camera reached over HTTP, and fetches thumbnails and full
 * files from it. fetchGallery picks a route from the protocol. Sony models first crawl the Sony
 * JSON-RPC content API and then fall back to a UPnP ContentDirectory SOAP crawl; Canon models
 * crawl CCAPI directory listings. Every JSON reply passes through parseMediaList and
 * collectEntries, which walk the tree recursively and turn relative links into absolute ones with
 * resolveMediaUrl. Entries are de-duplicated by key, kept only if their extension is a media
 * extension, capped at 800 and numbered from 1. All requests go through openConnection, which
 * binds to the Wi-Fi Network chosen in the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one camera endpoint. Its fields are final and set once in the constructor,
 * so the only state shared between calls is the static request counter.
 */
public final class CameraGalleryClient {
    /**
     * Used for the cache directory where thumbnails and downloads are stored, and as the context
     * handed to live UPnP discovery.
     */
    public final Context context;
    public final String host;
    public final int port;
    /**
     * fetchGallery chooses its route from this value's ordinal, not from an equality check.
     */
    public final CameraProtocol connectionType;
    /**
     * Null when no Wi-Fi transport was found at construction; openConnection then uses the default
     * route. The value is never refreshed, so a later network change is not picked up.
     */
    public final Network network;

    /**
     * Resolves the system connectivity service through the application context and records a Wi-Fi
     * Network for later binding. The object is never rejected: if no such network exists, network
     * stays null.
     */
    public CameraGalleryClient(final Context context, final String host, final int port, final CameraProtocol connectionType) {
        super();
        this.context = context;
        this.host = host;
        this.port = port;
        this.connectionType = connectionType;
        final Context applicationContext = context.getApplicationContext();
        final Context context2 = applicationContext.getApplicationContext();
        final WifiManager wifiManager = (WifiManager) context2.getSystemService("wifi");
        final Object systemService2 = context2.getSystemService("connectivity");
        // The instanceof test leaves connectivityManager null when the service is missing, so the
        // whole network search below is skipped and no exception is thrown.
        final ConnectivityManager connectivityManager = (systemService2 instanceof ConnectivityManager) ? ((ConnectivityManager) systemService2) : null;
        Network wifiNetwork = null;
        // Prefer the active network when it is Wi-Fi, otherwise the first Wi-Fi network found
        if (connectivityManager != null) {
            final Network activeNetwork = connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities;
            // Transport constant 1 is NetworkCapabilities.TRANSPORT_WIFI. A network whose
            // capabilities can't be read is treated as not Wi-Fi.
            if (activeNetwork != null && (networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) != null
                    && networkCapabilities.hasTransport(1)) {
                wifiNetwork = activeNetwork;
            } else {
                // The loop stops at the first Wi-Fi match in the order getAllNetworks returns, so
                // at most one network is kept.
                for (final Network candidate : connectivityManager.getAllNetworks()) {
                    final NetworkCapabilities networkCapabilities2 = connectivityManager.getNetworkCapabilities(candidate);
                    if (networkCapabilities2 != null && networkCapabilities2.hasTransport(1)) {
                        wifiNetwork = candidate;
                        break;
                    }
                }
            }
        }
        this.network = wifiNetwork;
    }

    /**
     * Returns a GalleryResult of numbered photos, a multi-line status text and a success flag.
     * Network and parse failures inside each route become empty replies, so the usual failure
     * outcome is an empty list with success false. Throwables that escape are rethrown unchecked
     * through sneakyThrow.
     */
    public final GalleryResult fetchGallery() {
        try {
            // Collects one line per Sony API call and one summary line per route. Its final text
            // becomes the result message, so later routes append to what earlier ones wrote.
            final StringBuilder sb = new StringBuilder();
            final int ordinal = connectionType.ordinal();
            // Ordinal 2 runs the Sony path and ordinal 4 runs the Canon path. Reordering the
            // CameraProtocol constants changes which branch a model takes.
            if (ordinal == 2) {
                AppLogger.log("gallery-http-sony", "\u5f00\u59cb\u8bfb\u53d6 Sony Remote API \u56fe\u5e93 " + host + ":" + port);
                // Keyed by MediaEntry.getKey with putIfAbsent, so the first entry seen for a key
                // wins and insertion order gives the order of the final list.
                final LinkedHashMap entries = new LinkedHashMap<>();
                final ArrayList sources = new ArrayList<>();
                // getSchemeList takes an empty params array. On failure callSonyApi returns an
                // empty object, which yields no schemes, so the loop below does nothing.
                final JSONObject schemeResponse = callSonyApi("getSchemeList", new JSONArray(), sb);
                final ArrayList schemes = new ArrayList<>();
                collectStorageUris(schemes, schemeResponse);
                // distinct drops repeated values, which collectStorageUris produces when an
                // object's uri is also seen again as a plain string value during recursion.
                for (final Object schemeValue : CollectionTools.distinct(schemes)) {
                    String scheme = (String) schemeValue;
                    if (StringTools.isBlank(scheme)) {
                        scheme = "storage";
                    }
                    // Params become [{"scheme": scheme}]. A blank scheme is replaced by "storage"
                    // so the call still names a storage scheme.
                    final JSONArray params = new JSONArray().put(new JSONObject().put("scheme", scheme));
                    final JSONObject sourceResponse = callSonyApi("getSourceList", params, sb);
                    final ArrayList sourceUris = new ArrayList<>();
                    collectStorageUris(sourceUris, sourceResponse);
                    CollectionMutations.addAll(CollectionTools.distinct(sourceUris), sources);
                }
                // Used only when no call returned a source, for example when the camera didn't
                // answer. The crawl then starts from these three fixed storage URIs.
                if (sources.isEmpty()) {
                    CollectionMutations.addAll(ListTools.listOf(new String[] { "storage:memoryCard1", "storage:memoryCard1:DCIM", "storage:memoryCard2" }), sources);
                }
                AppLogger.log("gallery-http-sony", "Sony gallery route=sony-remote-api sources="
                        .concat(CollectionTools.joinToString(CollectionTools.distinct(sources), null, null, null, 8, null, 55)));
                // seen and queue together make a breadth-first crawl: sources are visited in
                // insertion order, and child directories are appended to the tail.
                final Set seen = new LinkedHashSet<>();
                final WorkQueue queue = new WorkQueue();
                for (final Object source : CollectionTools.distinct(sources)) {
                    queue.addLast((String) source);
                }
                int requests = 0;
                // The crawl is bounded by 32 getContentList calls and by the entry count. The
                // count is checked only before each call, so one large reply can push entries past
                // 800; the take below trims it back.
                while (!queue.isEmpty() && requests < 32 && entries.size() < 800) {
                    final String url = (String) queue.removeFirst();
                    // Set.add returns false for a URI already fetched, so a directory listed under
                    // two parents is requested only once and does not count against the request
                    // limit.
                    if (!seen.add(url)) {
                        continue;
                    }
                    ++requests;
                    // Asks for a flat listing in descending order for this URI.
                    final JSONArray params = new JSONArray()
                            .put(new JSONObject().put("uri", url).put("view", "flat").put("sort", "descending"));
                    // Relative links in the reply are resolved against the avContent endpoint URL,
                    // with the Sony rules in resolveMediaUrl.
                    final ExtractResult parsed2 = parseMediaList(callSonyApi("getContentList", params, sb), sonyApiUrl(), CameraProtocol.SonyRemoteApi, "gallery-http-sony");
                    for (final MediaEntry entry2 : (List<MediaEntry>) parsed2.media) {
                        entries.putIfAbsent(entry2.getKey(), entry2);
                    }
                    final ArrayList storageDirectories = new ArrayList<>();
                    for (final Object directory : (Iterable) parsed2.directories) {
                        final String path = (String) directory;
                        // Only directories in the storage: or dlna: URI schemes are followed,
                        // because those are the only forms getContentList is sent here.
                        if (StringBasics.startsWith(path, "storage:", true) || StringBasics.startsWith(path, "dlna:", true)) {
                            storageDirectories.add(directory);
                        }
                    }
                    final ArrayList unseenDirectories = new ArrayList<>();
                    for (final Object directory : storageDirectories) {
                        if (!seen.contains((String) directory)) {
                            unseenDirectories.add(directory);
                        }
                    }
                    // At most 12 new directories are queued per reply, which keeps a wide folder
                    // from filling the queue before its siblings are visited.
                    for (final Object nextUri : CollectionTools.take(unseenDirectories, 12)) {
                        queue.addLast((String) nextUri);
                    }
                }
                final ArrayList destination7 = new ArrayList<>();
                // Keeps only entries whose name has a media extension, then caps the list at 800
                // in insertion order.
                for (final Object element6 : entries.values()) {
                    if (isMediaFile(((MediaEntry) element6).name)) {
                        destination7.add(element6);
                    }
                }
                final List limited2 = CollectionTools.take(destination7, 800);
                final ArrayList photos2 = new ArrayList<>(CollectionSizing.sizeHint(limited2));
                int index2 = 0;
                // Positions start at 1 and follow list order. For three entries, toPhoto receives
                // 1, 2 and 3.
                for (final Object item : limited2) {
                    final int position = index2 + 1;
                    photos2.add(((MediaEntry) item).toPhoto(position));
                    index2 = position;
                }
                sb.append("Sony Remote API \u56fe\u5e93\u8bfb\u53d6\u5b8c\u6210 " + photos2.size() + " \u4e2a\u6587\u4ef6");
                sb.append('\n');
                AppLogger.log("gallery-http-sony", "Sony gallery route=sony-remote-api success=" + !photos2.isEmpty() + " count=" + photos2.size()
                        + " requests=" + requests + " entries=" + entries.size());
                // A non-empty Remote API result ends the call; the ContentDirectory route runs
                // only when this produced no photos.
                if (!photos2.isEmpty()) {
                    return new GalleryResult(photos2, sb.toString(), true);
                }
                AppLogger.log("gallery-http-sony", "Sony gallery route=sony-remote-api empty, trying sony-content-directory");
                AppLogger.log("gallery-http-sony-cd", "\u5f00\u59cb\u8bfb\u53d6 Sony ContentDirectory host=" + host + ":" + port);
                // A fresh map is used, so nothing from the failed Remote API crawl is mixed into
                // this route's result.
                final LinkedHashMap entries2 = new LinkedHashMap<>();
                final ArrayList cachedControls = new ArrayList<>();
                // Control URLs from devices already held by UpnpRegistry are tried first and avoid
                // a network discovery round.
                for (final UpnpDevice device : (Iterable<UpnpDevice>) UpnpRegistry.discoverDevices()) {
                    CollectionMutations.addAll(device.controlUrls, cachedControls);
                }
                final List discoveredControls;
                // Live discovery runs only when the registry gave nothing. Otherwise the
                // discovered list is the shared empty list, so the concatenation below adds
                // nothing.
                if (cachedControls.isEmpty()) {
                    final ArrayList found = new ArrayList<>();
                    discoveredControls = found;
                    for (final UpnpDevice device : (Iterable<UpnpDevice>) new UpnpDiscovery(this.context, 2).discover(1250)) {
                        CollectionMutations.addAll(device.controlUrls, found);
                    }
                } else {
                    discoveredControls = EmptyItems.INSTANCE;
                }
                // Five guessed endpoints: two paths on the configured port, plus the same
                // ContentDirectory path on ports 52323, 49152 and 61000.
                final List fallbackControls = ListTools.listOf(new String[] { "http://" + host + ":" + port + "/upnp/control/ContentDirectory",
                        "http://" + host + ":" + port + "/MediaServer/ContentDirectory/Control",
                        "http://" + host + ":52323/upnp/control/ContentDirectory",
                        "http://" + host + ":49152/upnp/control/ContentDirectory",
                        "http://" + host + ":61000/upnp/control/ContentDirectory" });
                // Order is registry, then discovery, then guesses, and distinct keeps the first
                // copy. A guessed URL that was also discovered is therefore tried at its earlier
                // position.
                final List controlUrls = CollectionTools.distinct(CollectionTools.plus(CollectionTools.plus(cachedControls, discoveredControls), fallbackControls));
                AppLogger.log("gallery-http-sony-cd", "Sony gallery route=sony-content-directory controlUrlCount=" + controlUrls.size()
                        + " controlUrls=" + CollectionTools.joinToString(controlUrls, null, null, null, 5, new ClientFunction(10, this), 23));
                final GalleryResult result;
                if (!controlUrls.isEmpty()) {
                    for (final Object controlValue : controlUrls) {
                        final String controlUrl = (String) controlValue;
                        // seenIds and the id queue are reset for each control URL, while entries2
                        // is shared by all of them.
                        final Set seenIds = new LinkedHashSet<>();
                        final WorkQueue ids = new WorkQueue();
                        // Seeds the browse with the UPnP root id "0" and two Sony storage ids, in
                        // that order.
                        ids.addLast("0");
                        ids.addLast("storage");
                        ids.addLast("storage:memoryCard1");
                        int browseCount = 0;
                        // Up to 42 Browse calls per control URL, and the crawl also stops once 800
                        // entries have been gathered across all URLs.
                        while (!ids.isEmpty() && browseCount < 42 && entries2.size() < 800) {
                            final String objectId = (String) ids.removeFirst();
                            if (!seenIds.add(objectId)) {
                                continue;
                            }
                            ++browseCount;
                            // "&" is escaped first so the entities added by the later replacements
                            // are not escaped again. For example, a&b<c becomes a&amp;b&lt;c.
                            final String escapedId = StringBasics.replace(StringBasics.replace(StringBasics.replace(StringBasics.replace(
                                    StringBasics.replace(objectId, "&", "&amp;"), "<", "&lt;"), ">", "&gt;"), "\"", "&quot;"), "'", "&apos;");
                            // trimIndent removes the shared leading indentation from the literal.
                            // The request asks for direct children, all properties, starting at
                            // index 0, with at most 120 children per container.
                            final String envelope = TextIndent.trimIndent("\n            <?xml version=\"1.0\" encoding=\"utf-8\"?>\n            <s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n              <s:Body>\n                <u:Browse xmlns:u=\"urn:schemas-upnp-org:service:ContentDirectory:1\">\n                  <ObjectID>"
                                    + escapedId
                                    + "</ObjectID>\n                  <BrowseFlag>BrowseDirectChildren</BrowseFlag>\n                  <Filter>*</Filter>\n                  <StartingIndex>0</StartingIndex>\n                  <RequestedCount>120</RequestedCount>\n                  <SortCriteria></SortCriteria>\n                </u:Browse>\n              </s:Body>\n            </s:Envelope>\n        ");
                            String responseText;
                            try {
                                final byte[] bytes = envelope.getBytes(TextCharsets.UTF_8);
                                final HttpURLConnection connection = openConnection(controlUrl);
                                connection.setConnectTimeout(6500);
                                connection.setReadTimeout(6500);
                                connection.setRequestMethod("POST");
                                connection.setDoOutput(true);
                                connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
                                // UPnP expects the SOAP action as a quoted string naming the
                                // service type and action, joined by '#'.
                                connection.setRequestProperty("SOAPACTION", "\"urn:schemas-upnp-org:service:ContentDirectory:1#Browse\"");
                                connection.setRequestProperty("Accept", "text/xml,application/xml,*/*");
                                // The body is written and the stream closed before
                                // getResponseCode, which is what sends the POST.
                                try (OutputStream outputStream = connection.getOutputStream()) {
                                    outputStream.write(bytes);
                                }
                                try {
                                    final int responseCode = connection.getResponseCode();
                                    // Any status from 200 to 399 has its body read; other statuses
                                    // give an empty text, and the id is skipped after logging.
                                    if (200 <= responseCode && responseCode < 400) {
                                        final InputStream inputStream = connection.getInputStream();
                                        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, TextCharsets.UTF_8), 8192)) {
                                            responseText = ReaderTools.readText(reader);
                                        }
                                    } else {
                                        responseText = "";
                                    }
                                } finally {
                                    // disconnect runs in finally, so the connection is released
                                    // whether reading succeeds or throws.
                                    connection.disconnect();
                                }
                            } catch (Throwable t) {
                                // Connection, write or read failures are turned into an empty
                                // reply, so one unreachable control URL doesn't end the whole
                                // route.
                                responseText = "";
                            }
                            // Only the last 60 characters of the id are logged, and the host
                            // prefix is removed from the URL to keep log lines short.
                            AppLogger.log("gallery-http-sony-cd", "Browse objectId=" + StringTools.takeLast(60, objectId) + " url="
                                    + StringBasics.replace(controlUrl, "http://" + host, "") + " bytes=" + responseText.length());
                            if (StringTools.isBlank(responseText)) {
                                continue;
                            }
                            // The DIDL-Lite listing usually arrives XML-escaped inside the Result element.
                            if (responseText.contains("&lt;item") || responseText.contains("&lt;container")) {
                                // Decoding happens only when an escaped item or container tag is
                                // present, so a reply already holding raw DIDL-Lite tags is left
                                // untouched.
                                responseText = unescapeXml(responseText);
                            }
                            final Set itemFlags = SetUtils.setOf(new RegexFlag[] { RegexFlag.IGNORE_CASE, RegexFlag.DOT_MATCHES_ALL });
                            // Dot-matches-all lets an item span lines, and the lazy .*? stops at
                            // the nearest closing tag, so adjacent items become separate matches.
                            final LazySequence itemMatches = RegexPattern.findAll(new RegexPattern("<item\\b[^>]*>(.*?)</item>", itemFlags), responseText);
                            final Iterable items = SequenceTools.asIterable(new LazySequence(itemMatches, new SelectorFunction(26), 2));
                            final ArrayList foundEntries = new ArrayList<>();
                            for (final String item : (Iterable<String>) items) {
                                // The RegexFlag set is folded into java.util.regex bits; when the
                                // CASE_INSENSITIVE bit (2) is present, UNICODE_CASE (0x40) is
                                // added as well.
                                int flags = 0;
                                for (final RegexFlag option : (Set<RegexFlag>) SetUtils.setOf(new RegexFlag[] { RegexFlag.IGNORE_CASE, RegexFlag.DOT_MATCHES_ALL })) {
                                    flags |= option.value;
                                }
                                if ((flags & 2) != 0) {
                                    flags |= 0x40;
                                }
                                // Group 1 holds the res element's attributes and group 2 its text,
                                // the resource URL. The prefix-tolerant tag pattern also matches
                                // namespaced forms.
                                final Matcher matcher2 = Pattern.compile("<[^>]*res\\b([^>]*)>(.*?)</[^>]*res>", flags).matcher(item);
                                final RegexMatch match2 = RegexSupport.findMatch(matcher2, 0, item);
                                MediaEntry entry3;
                                if (match2 != null) {
                                    // A missing group falls back to an empty string, so later
                                    // trimming and size matching never see null.
                                    String attrs = (String) CollectionTools.getOrNull(1, match2.groupValues());
                                    if (attrs == null) {
                                        attrs = "";
                                    }
                                    String resUriText = (String) CollectionTools.getOrNull(2, match2.groupValues());
                                    if (resUriText == null) {
                                        resUriText = "";
                                    }
                                    // The URL is trimmed and then XML-unescaped, so a query string
                                    // written with &amp; becomes a usable link.
                                    final String url2 = unescapeXml(StringTools.trim(resUriText).toString());
                                    int flags2 = 0;
                                    for (final RegexFlag option : (Set<RegexFlag>) SetUtils.setOf(new RegexFlag[] { RegexFlag.IGNORE_CASE, RegexFlag.DOT_MATCHES_ALL })) {
                                        flags2 |= option.value;
                                    }
                                    if ((flags2 & 2) != 0) {
                                        flags2 |= 0x40;
                                    }
                                    // Only the first title-like element in the item is used, with
                                    // the same case-insensitive, dot-all flags.
                                    final Matcher matcher3 = Pattern.compile("<[^>]*title[^>]*>(.*?)</[^>]*title>", flags2).matcher(item);
                                    final RegexMatch titleMatch = RegexSupport.findMatch(matcher3, 0, item);
                                    String rawTitle;
                                    String s12;
                                    if (titleMatch != null && (rawTitle = (String) CollectionTools.getOrNull(1, titleMatch.groupValues())) != null) {
                                        s12 = StringTools.trim(rawTitle).toString();
                                    } else {
                                        s12 = null;
                                    }
                                    if (s12 == null) {
                                        s12 = "";
                                    }
                                    String title = unescapeXml(s12);
                                    if (StringTools.isBlank(title)) {
                                        title = StringTools.substringAfterLast(url2, '/', url2);
                                    }
                                    // Items whose name lacks a media extension produce no entry
                                    // and are dropped silently.
                                    final String fileName = fileNameOf(title);
                                    if (isMediaFile(fileName)) {
                                        // Reads a quoted all-digit size attribute: size="2048"
                                        // gives 2048. A missing or unparsable size is stored as 0.
                                        final Matcher matcher4 = Pattern.compile("\\bsize=[\"'](\\d+)[\"']", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(attrs);
                                        final RegexMatch sizeMatch = RegexSupport.findMatch(matcher4, 0, attrs);
                                        String sizeText;
                                        Long parsedSize;
                                        long size;
                                        if (sizeMatch != null && (sizeText = (String) CollectionTools.getOrNull(1, sizeMatch.groupValues())) != null
                                                && (parsedSize = StringBasics.toLongOrNull(sizeText)) != null) {
                                            size = parsedSize;
                                        } else {
                                            size = 0L;
                                        }
                                        // The control URL serves as the base for relative links,
                                        // and storage: or dlna: URIs are kept as they are.
                                        final String mediaUrl = resolveMediaUrl(url2, controlUrl, CameraProtocol.SonyRemoteApi);
                                        entry3 = new MediaEntry(fileName, size, mediaUrl, null, null);
                                    } else {
                                        entry3 = null;
                                    }
                                } else {
                                    entry3 = null;
                                }
                                if (entry3 != null) {
                                    foundEntries.add(entry3);
                                }
                            }
                            for (final Object found : foundEntries) {
                                final MediaEntry entry = (MediaEntry) found;
                                // putIfAbsent keeps the first entry for each key, so an item
                                // repeated under several containers is stored once.
                                entries2.putIfAbsent(entry.getKey(), entry);
                            }
                            // Container start tags are matched with no flags, so only a lowercase
                            // <container tag is found. A selector turns each match into an id, a
                            // filter drops some, and a key keeps one per key.
                            final LazySequence containerMatches = RegexPattern.findAll(new RegexPattern("<container\\b([^>]*)>", 0), responseText);
                            final LazySequence containerIds = new LazySequence(containerMatches, new SelectorFunction(this, 27), 2);
                            final FilterSequence filteredIds = new FilterSequence(containerIds, false, new FilterFunction(28));
                            final UniqueKeyIterator containerIterator = new UniqueKeyIterator(new FilterSequenceIterator(filteredIds), new KeyFunction(19));
                            Iterable containers;
                            // Drains the lazy iterator into a list; zero or one element use the
                            // shared empty list or a singleton instead of an ArrayList.
                            if (!containerIterator.hasNext()) {
                                containers = EmptyItems.INSTANCE;
                            } else {
                                final Object first = containerIterator.next();
                                if (!containerIterator.hasNext()) {
                                    containers = ListTools.singletonList(first);
                                } else {
                                    final ArrayList all = new ArrayList<>();
                                    all.add(first);
                                    while (containerIterator.hasNext()) {
                                        all.add(containerIterator.next());
                                    }
                                    containers = all;
                                }
                            }
                            final ArrayList newIds = new ArrayList<>();
                            for (final Object container : containers) {
                                if (!seenIds.contains((String) container)) {
                                    newIds.add(container);
                                }
                            }
                            // At most 24 unvisited child containers are queued per reply.
                            for (final Object nextId : CollectionTools.take(newIds, 24)) {
                                ids.addLast((String) nextId);
                            }
                        }
                        // The first control URL that yields any entry ends the search; the
                        // remaining URLs are not browsed.
                        if (!entries2.isEmpty()) {
                            break;
                        }
                    }
                    // Same filter, 800 cap and 1-based numbering as the Remote API route.
                    final ArrayList destination9 = new ArrayList<>();
                    for (final Object element8 : entries2.values()) {
                        if (isMediaFile(((MediaEntry) element8).name)) {
                            destination9.add(element8);
                        }
                    }
                    final List limited3 = CollectionTools.take(destination9, 800);
                    final ArrayList photos3 = new ArrayList<>(CollectionSizing.sizeHint(limited3));
                    int index3 = 0;
                    for (final Object item : limited3) {
                        final int position = index3 + 1;
                        photos3.add(((MediaEntry) item).toPhoto(position));
                        index3 = position;
                    }
                    sb.append("Sony ContentDirectory \u56fe\u5e93\u8bfb\u53d6\u5b8c\u6210 " + photos3.size() + " \u4e2a\u6587\u4ef6");
                    sb.append('\n');
                    AppLogger.log("gallery-http-sony-cd", "Sony gallery route=sony-content-directory success=" + !photos3.isEmpty() + " count="
                            + photos3.size() + " entries=" + entries2.size());
                    // success is true only when at least one photo was built.
                    result = new GalleryResult(photos3, sb.toString(), !photos3.isEmpty());
                } else {
                    AppLogger.log("gallery-http-sony-cd", "Sony gallery route=sony-content-directory success=false reason=no-control-url");
                    sb.append("Sony ContentDirectory \u672a\u53d1\u73b0\u63a7\u5236\u5730\u5740");
                    sb.append('\n');
                    result = new GalleryResult(EmptyItems.INSTANCE, sb.toString(), false);
                }
                // When neither Sony route produced photos, the empty result still carries the
                // status lines gathered in sb.
                if (result.success) {
                    return result;
                }
                return new GalleryResult(EmptyItems.INSTANCE, sb.toString(), false);
            }
            // Protocols other than the Sony and Canon ordinals return at once with no request
            // made, an empty list and success false.
            if (ordinal != 4) {
                return new GalleryResult(EmptyItems.INSTANCE, "\u5f53\u524d\u8fde\u63a5\u65b9\u5f0f\u6682\u4e0d\u652f\u6301 HTTP \u56fe\u5e93\u8bfb\u53d6", false);
            }
            AppLogger.log("gallery-http-canon", "\u5f00\u59cb\u8bfb\u53d6 Canon CCAPI \u56fe\u5e93 " + host + ":" + port);
            final LinkedHashMap entries = new LinkedHashMap<>();
            final Set seen = new LinkedHashSet<>();
            final WorkQueue queue = new WorkQueue();
            // Seeds 35 URLs: seven content paths for each of five API versions, newest first. Only
            // versions and paths that answer with JSON add entries or directories.
            for (final String versionDir : (List<String>) ListTools.listOf(new String[] { "ver140", "ver130", "ver120", "ver110", "ver100" })) {
                queue.addLast(buildHttpUrl("/ccapi/" + versionDir + "/contents"));
                queue.addLast(buildHttpUrl("/ccapi/" + versionDir + "/contents/sd"));
                queue.addLast(buildHttpUrl("/ccapi/" + versionDir + "/contents/sd/DCIM"));
                queue.addLast(buildHttpUrl("/ccapi/" + versionDir + "/contents/card1"));
                queue.addLast(buildHttpUrl("/ccapi/" + versionDir + "/contents/card1/DCIM"));
                queue.addLast(buildHttpUrl("/ccapi/" + versionDir + "/contents/card2"));
                queue.addLast(buildHttpUrl("/ccapi/" + versionDir + "/contents/card2/DCIM"));
            }
            int requests = 0;
            // Up to 48 GETs; with 35 seeds, at most 13 requests remain for discovered
            // subdirectories. The entry count is checked only between requests.
            while (!queue.isEmpty() && requests < 48 && entries.size() < 800) {
                final String url = (String) queue.removeFirst();
                if (!seen.add(url)) {
                    continue;
                }
                ++requests;
                HttpResponse response2;
                try {
                    final HttpURLConnection connection = openConnection(url);
                    connection.setConnectTimeout(5500);
                    connection.setReadTimeout(5500);
                    connection.setRequestMethod("GET");
                    connection.setRequestProperty("Accept", "application/json,text/plain,*/*");
                    final int responseCode = connection.getResponseCode();
                    final InputStream inputStream;
                    // Non-2xx replies are read from the error stream so their length can be
                    // logged; only 2xx bodies are parsed below.
                    if (200 <= responseCode && responseCode < 300) {
                        inputStream = connection.getInputStream();
                    } else {
                        inputStream = connection.getErrorStream();
                    }
                    String text;
                    if (inputStream == null) {
                        text = null;
                    } else {
                        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, TextCharsets.UTF_8), 8192)) {
                            text = ReaderTools.readText(reader);
                        }
                    }
                    if (text == null) {
                        text = "";
                    }
                    connection.disconnect();
                    response2 = new HttpResponse(responseCode, text);
                } catch (Throwable t) {
                    // Any failure while connecting or reading is recorded as code -1 with an empty
                    // body, which the 2xx check below skips.
                    response2 = new HttpResponse(-1, "");
                }
                final int code = response2.code;
                final String body = response2.body;
                AppLogger.log("gallery-http-canon", "GET " + StringBasics.replace(url, "http://" + host + ":" + port, "") + " code=" + code + " bytes=" + body.length());
                // Only a 2xx non-blank body is parsed; an object is tried first, then an array,
                // and a body that is neither is ignored.
                if (code >= 200 && code < 300 && !StringTools.isBlank(body)) {
                    Object node;
                    try {
                        node = new JSONObject(body);
                    } catch (Exception e) {
                        try {
                            node = new JSONArray(body);
                        } catch (Exception e1) {
                            node = null;
                        }
                    }
                    if (node != null) {
                        // The request URL is the base for relative links, and the Canon rules in
                        // resolveMediaUrl apply.
                        final ExtractResult parsed = parseMediaList(node, url, CameraProtocol.CanonCcapi, "gallery-http-canon");
                        for (final MediaEntry entry : (List<MediaEntry>) parsed.media) {
                            entries.putIfAbsent(entry.getKey(), entry);
                        }
                        final ArrayList nextDirectories = new ArrayList<>();
                        for (final String it : (Iterable<String>) parsed.directories) {
                            // Each directory is trimmed and stripped of surrounding double quotes.
                            // Blank values and names with a media extension are dropped; absolute
                            // http or https URLs are kept unchanged.
                            String value = StringTools.trimChar(StringTools.trim(it).toString(), '"');
                            if (!StringTools.isBlank(value) && !isMediaFile(value)) {
                                if (!StringBasics.startsWith(value, "http://", false) && !StringBasics.startsWith(value, "https://", false)) {
                                    // A root-relative CCAPI path gets the camera host and port
                                    // prefixed.
                                    if (StringBasics.startsWith(value, "/ccapi/", false)) {
                                        value = buildHttpUrl(value);
                                    } else if (StringTools.contains(value, "/ccapi/", false)) {
                                        final String ccapiPath = "ccapi/".concat(StringTools.substringAfter(value, "/ccapi/", value));
                                        value = "http://" + host + ":" + port + "/" + ccapiPath;
                                    } else {
                                        // A bare path reuses the version in the current URL,
                                        // defaulting to ver100. With current
                                        // .../ccapi/ver110/contents/sd and value
                                        // /contents/sd/100CANON, the prefixes "/", "contents/" and
                                        // "sd/" are removed, giving
                                        // .../ccapi/ver110/contents/100CANON.
                                        final Matcher matcher = Pattern.compile("/ccapi/(ver\\d+)/").matcher(url);
                                        final RegexMatch match = RegexSupport.findMatch(matcher, 0, url);
                                        String ccapiVersion;
                                        if (match == null || (ccapiVersion = (String) CollectionTools.getOrNull(1, match.groupValues())) == null) {
                                            ccapiVersion = "ver100";
                                        }
                                        value = buildHttpUrl("/ccapi/" + ccapiVersion + "/contents/"
                                                + StringTools.removePrefix(StringTools.removePrefix(StringTools.removePrefix(value, "/"), "contents/"), "sd/"));
                                    }
                                }
                            } else {
                                value = null;
                            }
                            if (value != null) {
                                nextDirectories.add(value);
                            }
                        }
                        final ArrayList destination3 = new ArrayList<>();
                        for (final Object element4 : nextDirectories) {
                            if (!seen.contains((String) element4)) {
                                destination3.add(element4);
                            }
                        }
                        // At most 18 unseen directories are queued per reply.
                        for (final Object next : CollectionTools.take(destination3, 18)) {
                            queue.addLast((String) next);
                        }
                    }
                }
            }
            // Same media filter, 800 cap and 1-based numbering as the Sony routes.
            final ArrayList destination4 = new ArrayList<>();
            for (final Object element5 : entries.values()) {
                if (isMediaFile(((MediaEntry) element5).name)) {
                    destination4.add(element5);
                }
            }
            final List limited = CollectionTools.take(destination4, 800);
            final ArrayList photos = new ArrayList<>(CollectionSizing.sizeHint(limited));
            int index = 0;
            for (final Object item : limited) {
                final int position = index + 1;
                photos.add(((MediaEntry) item).toPhoto(position));
                index = position;
            }
            // The Canon summary is appended to sb. sb is otherwise empty on this route, because
            // only Sony calls write to it.
            final String summary = sb.append("Canon CCAPI \u56fe\u5e93\u8bfb\u53d6\u5b8c\u6210 " + photos.size() + " \u4e2a\u6587\u4ef6").append('\n').toString();
            return new GalleryResult(photos, summary, !photos.isEmpty());
        } catch (Throwable thrown) {
            // sneakyThrow's own throw fires, so the Throwable leaves unchanged and unwrapped even
            // when it is a checked exception. The throw statement only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends one JSON-RPC call to the avContent endpoint. Transport failures give code -1, and
     * non-JSON bodies give an empty JSONObject, so callers never see null and must expect an empty
     * object on failure. One status line is appended to errors per call.
     */
    public final JSONObject callSonyApi(final String method, final JSONArray params, final StringBuilder errors) throws JSONException {
        // For example {"method":"getSourceList","params":[...],"id":1001,"version":"1.0"} for the
        // first call in the process; ids increase across all instances because the counter is
        // static.
        final String payload = new JSONObject().put("method", method).put("params", params).put("id", requestCounter.incrementAndGet())
                .put("version", "1.0").toString();
        final String sonyApiUrl = this.sonyApiUrl();
        HttpResponse response1;
        try {
            final byte[] bytes = payload.getBytes(TextCharsets.UTF_8);
            final HttpURLConnection connection = openConnection(sonyApiUrl);
            connection.setConnectTimeout(6500);
            connection.setReadTimeout(6500);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Accept", "application/json");
            try (OutputStream outputStream = connection.getOutputStream()) {
                outputStream.write(bytes);
            }
            // The POST body has already been sent and closed by the try block above, before the
            // status is read.
            final int responseCode = connection.getResponseCode();
            final InputStream inputStream;
            if (200 <= responseCode && responseCode < 300) {
                inputStream = connection.getInputStream();
            } else {
                inputStream = connection.getErrorStream();
            }
            String text;
            if (inputStream == null) {
                text = null;
            } else {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, TextCharsets.UTF_8), 8192)) {
                    text = ReaderTools.readText(reader);
                }
            }
            // A missing stream, as an error with no body, becomes an empty string, so the logged
            // length is 0.
            final String body = text == null ? "" : text;
            connection.disconnect();
            response1 = new HttpResponse(responseCode, body);
        } catch (Throwable t) {
            response1 = new HttpResponse(-1, "");
        }
        final String body = response1.body;
        final int code = response1.code;
        AppLogger.log("gallery-http-sony", method + " code=" + code + " bytes=" + body.length());
        // The status line goes into the caller's builder, which ends up in the GalleryResult
        // message.
        errors.append("Sony " + method + " code=" + code);
        errors.append('\n');
        JSONObject jsonObject;
        try {
            // Any parse failure, including an empty body or a top-level array, yields the empty
            // object below.
            jsonObject = new JSONObject(body);
        } catch (Throwable t) {
            jsonObject = null;
        }
        return jsonObject == null ? new JSONObject() : jsonObject;
    }

    /**
     * Every Sony Remote API call in this class, and Sony relative-link resolution, uses this one
     * URL.
     */
    public final String sonyApiUrl() {
        return "http://" + host + ":" + port + "/sony/avContent";
    }

    public final String buildHttpUrl(final String path) {
        final String normalizedPath = path.length() <= 0 || !CharTools.charsEqual(path.charAt(0), '/', false) ? "/".concat(path) : path;
        return "http://" + host + ":" + port + normalizedPath;
    }

    /**
     * Every request in this class goes through here, so all traffic follows the Wi-Fi binding
     * chosen in the constructor.
     */
    public final HttpURLConnection openConnection(final String url) throws IOException {
        final URL target = new URL(url);
        final Network network = this.network;
        URLConnection connection;
        // Bind to the Wi-Fi network when one was found, otherwise use the default route
        if (network == null || (connection = network.openConnection(target)) == null) {
            connection = target.openConnection();
        }
        return (HttpURLConnection) connection;
    }

    /**
     * Walks the whole JSON tree once and returns the media entries in first-seen order, along with
     * the distinct directory strings, also in first-seen order.
     */
    public final ExtractResult parseMediaList(final Object root, final String currentUrl, final CameraProtocol connectionType, final String logTag) {
        final LinkedHashMap media = new LinkedHashMap<>();
        final LinkedHashSet directories = new LinkedHashSet<>();
        collectEntries(this, currentUrl, connectionType, media, directories, root);
        AppLogger.log(logTag, "\u89e3\u6790\u5a92\u4f53=" + media.size() + " \u76ee\u5f55=" + directories.size());
        final List mediaList = CollectionTools.toList(media.values());
        final List directoryList = CollectionTools.toList(directories);
        return new ExtractResult(mediaList, directoryList);
    }

    /**
     * Recursive visitor filling media and directories. Each object is first checked as a possible
     * file; if it is not one, it may be recorded as a directory. Its values are then always
     * visited too, so entries nested inside a file object are still found. Arrays visit every
     * element, and plain strings may become entries or directories.
     */
    public static final void collectEntries(final CameraGalleryClient client, final String currentUrl, final CameraProtocol connectionType,
            final LinkedHashMap media, final LinkedHashSet directories, final Object node) {
        if (node instanceof JSONObject) {
            final JSONObject json = (JSONObject) node;
            MediaEntry entry = null;
            // The name comes from the first non-blank of several common keys. Without one, the
            // last path segment of the first URL-like value is used.
            String rawName = firstStringValue(json, "name", "filename", "fileName", "title", "original", "contentName", "basename");
            if (rawName == null) {
                final String fallbackUrl = findUrlValue(json);
                rawName = fallbackUrl != null ? StringTools.substringAfterLast(fallbackUrl, '/', fallbackUrl) : null;
            }
            if (rawName != null) {
                final String name = fileNameOf(rawName);
                if (isMediaFile(name)) {
                    // The download link is the first explicit URL key; if none exists, it falls
                    // back to any value that looks like an http, https or /ccapi/ link.
                    String mediaUrl = firstStringValue(json, "url", "href", "downloadUrl", "downloadurl", "contentUrl", "contentURL", "path", "uri");
                    if (mediaUrl == null) {
                        mediaUrl = findUrlValue(json);
                    }
                    final String thumbnail = firstStringValue(json, "thumbnailUrl", "thumbnailURL", "thumbnail", "thumb", "smallUrl", "smallURL");
                    // Both links pass through resolveMediaUrl, so each ends up absolute, as a
                    // storage: or dlna: URI, or null.
                    final String absoluteUrl = client.resolveMediaUrl(mediaUrl, currentUrl, connectionType);
                    final String absoluteThumb = client.resolveMediaUrl(thumbnail, currentUrl, connectionType);
                    // Canon entries are only usable with a download URL
                    if (absoluteUrl != null && !StringTools.isBlank(absoluteUrl) || connectionType != CameraProtocol.CanonCcapi) {
                        final String[] sizeKeys = { "size", "filesize", "fileSize", "contentSize", "byteSize" };
                        long size = 0L;
                        // The first numeric size value decides; a negative one counts as unknown
                        for (final String key : sizeKeys) {
                            final Object value = json.opt(key);
                            long longValue;
                            if (value instanceof Number) {
                                longValue = ((Number) value).longValue();
                            } else if (value instanceof String) {
                                final Long parsed = StringBasics.toLongOrNull((String) value);
                                if (parsed == null) {
                                    continue;
                                }
                                longValue = parsed;
                            } else {
                                continue;
                            }
                            if (longValue >= 0L) {
                                size = longValue;
                            }
                            break;
                        }
                        // Any date string is kept as the camera gives it; no format is checked.
                        final String date = firstStringValue(json, "date", "dateTime", "datetime", "createdTime", "modifiedTime",
                                "shootingDateTime", "contentCreatedTime");
                        entry = new MediaEntry(name, size, absoluteUrl, absoluteThumb, date);
                    }
                }
            }
            if (entry != null) {
                // putIfAbsent keeps the first entry per key, so a file repeated deeper in the tree
                // does not replace the earlier one.
                media.putIfAbsent(entry.getKey(), entry);
            } else {
                // An object that did not become an entry is recorded as a directory when it has a
                // non-media path, and either its lowercased type mentions dir, folder or storage,
                // or isFolderPath accepts the path.
                final String type = firstStringValue(json, "type", "kind", "contenttype", "contentType");
                String typeValue = type != null ? type.toLowerCase(Locale.US) : null;
                if (typeValue == null) {
                    typeValue = "";
                }
                final String path = firstStringValue(json, "name", "title", "path", "uri", "url", "href");
                if (path != null && !isMediaFile(path) && (StringTools.contains(typeValue, "dir", false) || StringTools.contains(typeValue, "folder", false)
                        || StringTools.contains(typeValue, "storage", false) || isFolderPath(path))) {
                    directories.add(path);
                }
            }
            // Recursion is unbounded in depth; the traversal order of keys is whatever the
            // JSONObject iterator gives.
            final Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                collectEntries(client, currentUrl, connectionType, media, directories, json.opt(iterator.next()));
            }
        } else if (node instanceof JSONArray) {
            final JSONArray array = (JSONArray) node;
            for (int length = array.length(), j = 0; j < length; ++j) {
                collectEntries(client, currentUrl, connectionType, media, directories, array.opt(j));
            }
        } else if (node instanceof String) {
            final String string = (String) node;
            // A bare string with a media extension becomes an entry with size 0 and no thumbnail
            // or date; the name is taken from after its last '/'.
            if (isMediaFile(string)) {
                final String fileName = fileNameOf(StringTools.substringAfterLast(string, '/', string));
                if (isMediaFile(fileName)) {
                    final String absoluteStringMediaUrl = client.resolveMediaUrl(string, currentUrl, connectionType);
                    final MediaEntry candidate = new MediaEntry(fileName, 0L, absoluteStringMediaUrl, null, null);
                    media.putIfAbsent(candidate.getKey(), candidate);
                }
            } else if (isFolderPath(string)) {
                // Any other string is a directory only if isFolderPath accepts it, for example
                // storage:memoryCard1 or /DCIM/100MSDCF.
                directories.add(node);
            }
        }
    }

    /**
     * Returns the first key whose value is a string or number that, once trimmed, is neither blank
     * nor the text "null". For {"name":" ","filename":"A.JPG"} the result is "A.JPG"; a number
     * such as 12 is returned as "12".
     */
    public static String firstStringValue(final JSONObject json, final String... keys) {
        for (final String key : keys) {
            final Object opt = json.opt(key);
            final String text;
            if (opt instanceof String) {
                text = (String) opt;
            } else if (opt instanceof Number) {
                text = opt.toString();
            } else {
                text = null;
            }
            final String value = (text == null) ? null : StringTools.trim(text).toString();
            if (value != null && !StringTools.isBlank(value) && !value.equals("null")) {
                return value;
            }
        }
        return null;
    }

    public static String findUrlValue(final JSONObject json) {
        final Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            final String value = json.optString(iterator.next());
            if (StringBasics.startsWith(value, "http://", false) || StringBasics.startsWith(value, "https://", false)
                    || StringBasics.startsWith(value, "/ccapi/", false)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the path of a JPEG in the cache whose longer side was downsampled by a power of two
     * toward maxSize, or null. Only http and https URLs are fetched, and any download or decode
     * failure also gives null.
     */
    public final String cacheThumbnail(final String url, final MediaItem item, final int maxSize, final String cachePrefix) {
        if (StringBasics.startsWith(url, "http://", false) || StringBasics.startsWith(url, "https://", false)) {
            // Characters other than letters, digits, dot, underscore and dash become '_'; with the
            // prefix and kind this forms a stable cache file name.
            final String safeName = Pattern.compile("[^A-Za-z0-9._-]").matcher(item.name).replaceAll("_");
            final File destination = new File(this.context.getCacheDir(), cachePrefix + "_" + item.kind + "_" + safeName + ".jpg");
            // A cached file over 1 KiB is reused without a request; a smaller one is downloaded
            // again and overwritten.
            if (destination.exists() && destination.length() > 1024L) {
                return destination.getAbsolutePath();
            }
            try {
                final byte[] data = downloadBytes(url);
                // downloadBytes returns an empty array for non-2xx replies, and that is treated as
                // no thumbnail.
                if (data.length == 0) {
                    return null;
                }
                final BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                // The first pass decodes only the dimensions, so the sample size can be chosen
                // before a full bitmap is allocated.
                BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
                final int outWidth = bounds.outWidth;
                final int outHeight = bounds.outHeight;
                final Bitmap bitmap;
                if (outWidth > 0 && outHeight > 0) {
                    final int largest = Math.max(outWidth, outHeight);
                    // Halve the resolution until the longer side fits maxSize
                    int sampleSize;
                    // For example, largest 6000 and maxSize 1080: 6000, 3000 and 1500 all exceed
                    // 1080, while 6000/8 = 750 fits, so the sample size is 8.
                    for (sampleSize = 1; largest / sampleSize > maxSize; sampleSize *= 2) {}
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = sampleSize >= 1 ? sampleSize : 1;
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                } else {
                    bitmap = null;
                }
                if (bitmap == null) {
                    return null;
                }
                try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
                    // Re-encodes as JPEG at quality 88. The bitmap is recycled only after compress
                    // has written its bytes into output.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 88, output);
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    FileTools.writeBytes(destination, output.toByteArray());
                }
                return destination.getAbsolutePath();
            } catch (Exception e) {
                // A failed download or decode leaves no cached thumbnail
            }
        }
        return null;
    }

    /** A GET of url with the downloads' 12 s connect and read timeouts. */
    private HttpURLConnection openDownload(final String url) throws IOException {
        final HttpURLConnection connection = openConnection(url);
        connection.setConnectTimeout(12000);
        connection.setReadTimeout(12000);
        connection.setRequestMethod("GET");
        return connection;
    }

    /**
     * Returns the whole 2xx body, or an empty array for any other status. IOExceptions from
     * connecting or reading propagate to the caller.
     */
    public final byte[] downloadBytes(final String url) throws IOException {
        final HttpURLConnection connection = openDownload(url);
        try {
            final int responseCode = connection.getResponseCode();
            if (responseCode < 200 || responseCode >= 300) {
                return new byte[0];
            }
            final ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Reads in 128 KiB chunks.
            final byte[] buffer = new byte[131072];
            int total = 0;
            try (InputStream inputStream = connection.getInputStream()) {
                while (true) {
                    final int read = inputStream.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    // total includes the chunk being checked, so the chunk that crosses 37748736
                    // bytes is dropped and the result never exceeds 36 MiB.
                    total += read;
                    // Stop reading past 36 MiB
                    if (total > 37748736) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
            }
            return output.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    /**
     * An existing absolute local file takes priority. Otherwise the thumbnail URL is used, or the
     * full URL when no thumbnail exists, through cacheThumbnail with a 1080-pixel limit.
     */
    public final String thumbnailPath(final MediaItem item) {
        String localPath = item.localPath;
        // A relative path, or a path to a file that no longer exists, is ignored, and the code
        // falls through to the network copy.
        if (localPath == null || !StringBasics.startsWith(localPath, "/", false) || !new File(localPath).exists()) {
            localPath = null;
        }
        if (localPath != null && !StringTools.isBlank(localPath)) {
            return localPath;
        }
        String thumbnailUrl = item.thumbnailUrl;
        if (thumbnailUrl == null) {
            thumbnailUrl = item.url;
            if (thumbnailUrl == null) {
                return null;
            }
        }
        // A URL that is not http or https, such as a storage: URI, yields null from
        // cacheThumbnail.
        return cacheThumbnail(thumbnailUrl, item, 1080, "deskimage_http_thumb");
    }

    /**
     * Turns a link from a reply into something usable. The value is trimmed and surrounding quotes
     * removed, and a blank link becomes null. http and https URLs, along with storage: and dlna:
     * URIs, are returned as trimmed. A root-relative path is placed on this host and port.
     */
    public final String resolveMediaUrl(final String url, final String currentUrl, final CameraProtocol connectionType) {
        if (url == null) {
            return null;
        }
        final String trimmed = StringTools.trimChar(StringTools.trim(url).toString(), '"');
        if (StringTools.isBlank(trimmed)) {
            return null;
        }
        if (!StringBasics.startsWith(trimmed, "http://", false) && !StringBasics.startsWith(trimmed, "https://", false)) {
            if (StringBasics.startsWith(trimmed, "/", false)) {
                return "http://" + host + ":" + this.port + trimmed;
            }
            if (!StringBasics.startsWith(trimmed, "storage:", false) && !StringBasics.startsWith(trimmed, "dlna:", false)) {
                // A Canon relative path containing '/' is placed under the current URL's CCAPI
                // version, defaulting to ver100. Each segment is rewritten by a selector before
                // the segments are joined with '/'.
                if (connectionType == CameraProtocol.CanonCcapi && StringTools.containsChar(trimmed, '/')) {
                    final Matcher matcher = Pattern.compile("/ccapi/(ver\\d+)/").matcher(currentUrl);
                    final RegexMatch match = RegexSupport.findMatch(matcher, 0, currentUrl);
                    String ccapiVersion;
                    if (match == null || (ccapiVersion = (String) CollectionTools.getOrNull(1, match.groupValues())) == null) {
                        ccapiVersion = "ver100";
                    }
                    return buildHttpUrl("/ccapi/" + ccapiVersion + "/contents/" + CollectionTools.joinToString(StringTools.split(trimmed, new char[] { '/' }), "/",
                            null, null, 0, new SelectorFunction(this, 28), 30));
                }
                try {
                    return new URL(new URL(currentUrl), trimmed).toString();
                } catch (Throwable t) {
                    return null;
                }
            }
        }
        return trimmed;
    }

    /**
     * Recursively collects storage identifiers from a Sony reply into list. Each object adds at
     * most one value. Strings add themselves only when they are "storage" or start with
     * "storage:".
     */
    public static final void collectStorageUris(final ArrayList list, final Object o) {
        if (o instanceof JSONObject) {
            final JSONObject jsonObject = (JSONObject) o;
            // The first non-blank of uri, source and scheme
            String value = jsonObject.optString("uri");
            if (StringTools.isBlank(value)) {
                value = jsonObject.optString("source");
            }
            if (StringTools.isBlank(value)) {
                value = jsonObject.optString("scheme");
            }
            if (!StringTools.isBlank(value)) {
                list.add(value);
            }
            // Values are visited even after the object added its own uri, so
            // {"uri":"storage:memoryCard1"} adds that URI twice, once here and once as a string;
            // callers apply distinct.
            final Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                collectStorageUris(list, jsonObject.opt(iterator.next()));
            }
        } else if (o instanceof JSONArray) {
            final JSONArray jsonArray = (JSONArray) o;
            for (int length = jsonArray.length(), i = 0; i < length; ++i) {
                collectStorageUris(list, jsonArray.opt(i));
            }
        } else if (o instanceof String && (StringBasics.startsWith((String) o, "storage:", false) || o.equals("storage"))) {
            list.add(o);
        }
    }

    /**
     * Compares the text after the last '.' against the uppercase set. photo.jpg gives JPG and
     * matches, while a name with no dot gives an empty extension and never matches.
     */
    public static boolean isMediaFile(final String name) {
        final String ext = StringTools.substringAfterLast(name, '.', "");
        return mediaExtensions.contains(ext.toUpperCase(Locale.US));
    }

    /**
     * Blank strings and media file names are never folders. Others qualify by a storage: prefix,
     * containing DCIM or contents/, or a path segment of three digits followed by at least three
     * capitals, digits or underscores, such as /100CANON.
     */
    public static boolean isFolderPath(final String s) {
        if (StringTools.isBlank(s) || isMediaFile(s)) {
            return false;
        }
        return StringBasics.startsWith(s, "storage:", true) || StringTools.contains(s, "DCIM", true) || StringTools.contains(s, "contents/", true)
                || Pattern.compile(".*[/\\\\][0-9]{3}[A-Z0-9_]{3,}.*").matcher(s).matches();
    }

    public static String fileNameOf(final String s) {
        final String lastSlashPart = StringTools.substringAfterLast(s, '/', s);
        final String namePart = StringTools.substringBefore(StringTools.substringAfterLast(lastSlashPart, '\\', lastSlashPart), '?');
        return StringTools.isBlank(namePart) ? "camera_file" : namePart;
    }

    /**
     * Only the five predefined XML entities are replaced; numeric character references are left as
     * they are.
     */
    public static String unescapeXml(final String s) {
        // "&amp;" is decoded first, so "&amp;lt;" ends up as "<".
        return StringBasics.replace(StringBasics.replace(StringBasics.replace(StringBasics.replace(StringBasics.replace(s, "&amp;", "&"), "&lt;", "<"), "&gt;", ">"), "&quot;", "\""), "&apos;", "'");
    }

    /**
     * The unchecked cast to T is erased at runtime, so the throw rethrows the original object
     * without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static and shared by all instances, so JSON-RPC ids are unique within the process; the first
     * call uses 1001.
     */
    public static final AtomicInteger requestCounter = new AtomicInteger(1000);
    /**
     * Entries are uppercase because isMediaFile uppercases the extension with Locale.US before the
     * lookup; the list holds both photo and video formats.
     */
    public static final Set mediaExtensions = SetUtils.setOf(new String[] { "JPG", "JPEG", "ARW", "CR2", "CR3", "DNG", "RAW", "NEF", "NRW", "RAF", "ORF", "MOV", "MP4", "M4V", "AVI", "MTS", "M2TS", "MXF", "LRV", "HEVC", "H265", "H264", "AVC" });

    /** The camera's file of item, downloaded whole from its URL into the cache; null when it can not be had. */
    public final String downloadImage(final MediaItem item) {
        final File cacheDir = context.getCacheDir();
        // A missing download URL or cache directory returns null before any request is made.
        if (item.defaultUrl == null || cacheDir == null) {
            return null;
        }
        // The same sanitising rule as the thumbnail cache. The file is overwritten on each call,
        // and there is no reuse check.
        final File target = new File(cacheDir, "deskimage_http_full_" + Pattern.compile("[^A-Za-z0-9._-]").matcher(item.fileName).replaceAll("_"));
        try {
            final HttpURLConnection connection = openDownload(item.defaultUrl);
            try {
                final int responseCode = connection.getResponseCode();
                // Non-2xx statuses return null without creating the target file.
                if (responseCode < 200 || responseCode >= 300) {
                    return null;
                }
                // The whole body is copied in 128 KiB chunks, with no size cap, unlike
                // downloadBytes.
                try (InputStream in = connection.getInputStream(); java.io.FileOutputStream out = new java.io.FileOutputStream(target)) {
                    final byte[] buffer = new byte[131072];
                    int read;
                    while ((read = in.read(buffer)) >= 0) {
                        out.write(buffer, 0, read);
                    }
                }
            } finally {
                connection.disconnect();
            }
            // The path is returned only after both streams have closed and the connection has been
            // released in finally.
            return target.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
