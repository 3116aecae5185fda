/*
 * Top-level helpers for window flags, packed-float math, text position searches, JSON HTTP calls,
 * font files, snapshots and pointer checks. Several helpers share one Long layout: the first
 * float's raw bits sit in the high 32 bits and the second float's in the low 32, as built by
 * packFloats and read by multiplyPackedFloats, drawToSurface and isOutsideBounds. rpcPost wraps
 * its arguments in a JSON body and hands it to performHttpRequest. The snapshot helpers reuse the
 * current snapshot when a field matches jk0.n(), and otherwise create one and release it
 * afterwards.
 */
@file:JvmName("ViewUtils")

package unnamed

import android.content.Context
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.Surface
import android.view.Window
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Collections
import org.json.JSONArray
import org.json.JSONObject

/**
 * Picks a path by SDK level: 35 and up uses i1.e, 30 to 34 uses i1.d, and older levels edit the
 * decor view's visibility bits directly.
 */
fun setFitsSystemWindows(window: Window, fits: Boolean) {
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 35) {
        i1.e(window, fits)
        return
    }
    if (sdkInt >= 30) {
        i1.d(window, fits)
        return
    }
    val decorView = window.decorView
    // With fits true the three bits are cleared, so 0x701 becomes 0x001; with fits false they are
    // set, so 0x001 becomes 0x701. All other bits are kept.
    val systemUiVisibility = decorView.systemUiVisibility
    // 0x700 = LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
    decorView.systemUiVisibility = if (fits) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
}

fun singletonSet(element: Any?): Set<Any?> {
    return Collections.singleton(element)
}

/**
 * A null body becomes "", which makes JSONObject throw; that error is caught, as is any parse
 * failure, a missing "result" array, or a first entry rejected by en1.Q. Each of these falls back
 * to "Remote API Camera", so the last field becomes "Sony Remote API Camera". When en1.I matches,
 * the model is used unchanged.
 */
fun parseSonyCamera(body: String?): jj {
    val parsed: String? = try {
        val result = JSONObject(body ?: "").optJSONArray("result")
        if (result != null) {
            val first = result.optString(0)
            if (first == null || en1.Q(first)) null else first
        } else {
            null
        }
    } catch (e: Throwable) {
        null
    }
    val model = parsed ?: "Remote API Camera"
    val startsWith = en1.I(model, "Sony", true)
    return jj("sony", "Sony", model, if (startsWith) model else "Sony " + model)
}

/**
 * Multiplies the two halves separately, for example packFloats(2f, 3f) times packFloats(4f, 0.5f)
 * gives packFloats(8f, 1.5f). Masking the low half stops a negative float's sign extension from
 * overwriting the high half.
 */
fun multiplyPackedFloats(packedA: Long, packedB: Long): Long {
    val hi = Float.fromBits((packedA shr 32).toInt()) * Float.fromBits((packedB shr 32).toInt())
    val lo = Float.fromBits((packedA and 0xFFFFFFFFL).toInt()) * Float.fromBits((packedB and 0xFFFFFFFFL).toInt())
    return (hi.toRawBits().toLong() shl 32) or (lo.toRawBits().toLong() and 0xFFFFFFFFL)
}

/**
 * Any value outside 0 to 3 gives "Unknown" instead of throwing.
 */
fun tileModeName(tileMode: Int): String {
    return when (tileMode) {
        0 -> "Clamp"
        1 -> "Repeated"
        2 -> "Mirror"
        3 -> "Decal"
        else -> "Unknown"
    }
}

fun RenderWithContent(item: ItemSource, stateHolder: Any?, value: Int, arg: Any?, composer: cq, changed: Int) {
    composer.b0(1439843069)
    // Each parameter takes a three-bit slot in dirty: 4, 32, 256 or 2048 when the composer reports
    // it changed, and 2, 16, 128 or 1024 when it does not.
    val dirty = (if (composer.f(item)) 4 else 2) or changed or
        (if (composer.f(stateHolder)) 32 else 16) or
        (if (composer.d(value)) 256 else 128) or
        (if (composer.f(arg)) 2048 else 1024)
    // The body runs unless all four slots hold the unchanged code and bit 0 is clear, that is
    // unless the masked value equals exactly 1170; otherwise composer.V() skips the group.
    if (composer.S(dirty and 1, (dirty and 0x493) != 1170)) {
        (stateHolder as kd1).b(arg, vq0.Y(980966366, n9(value, item, arg), composer), composer, 48)
    } else {
        composer.V()
    }
    // When a restart scope exists, it receives a ub holding the original arguments, so the group
    // can be called again with the same inputs.
    val scope = composer.t()
    if (scope != null) {
        scope.d = ub(item, stateHolder, value, arg, changed)
    }
}

/**
 * The low half is masked so that a negative y, such as -1f with raw bits 0xBF800000, does not
 * sign-extend into the high half that holds x.
 */
fun packFloats(x: Float, y: Float): Long {
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/**
 * Clears the locked canvas to transparent, then swaps four fields of function2.a for the locale
 * list, the same layout direction, a d3 wrapping the canvas, and the canvas size. It draws through
 * vq0.E between d3.l() and d3.i(), then puts the old values back. The canvas is posted in finally,
 * so it is released even when drawing throws.
 */
fun drawToSurface(surface: Surface, recomposer: ja0, localeList: kv, function2: nl) {
    val canvas = surface.lockHardwareCanvas()
    try {
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        val old = function2.a
        val layoutDirection = old.b
        e3.a
        val d3Renderer = d3()
        d3Renderer.a = canvas
        // For a 1080 by 1920 canvas, this packs 1080f in the high half and 1920f in the low half.
        val size = packFloats(canvas.width.toFloat(), canvas.height.toFloat())

        val old2 = old.a
        val old2density = old.b
        val oldCanvas = old.c
        val oldSize = old.d

        old.a = localeList
        old.b = layoutDirection
        old.c = d3Renderer
        old.d = size

        d3Renderer.l()
        vq0.E(function2, recomposer)
        d3Renderer.i()

        old.a = old2
        old.b = old2density
        old.c = oldCanvas
        old.d = oldSize
    } finally {
        surface.unlockCanvasAndPost(canvas)
    }
}

/**
 * Goes through the list in the order dn.a0 gives and returns the first value for which target.V
 * reports true. It returns null if none match. An element that is not a Number throws
 * ClassCastException.
 */
suspend fun invokeEach(target: tk, name: String, list: List<*>, arg: Int): Int? {
    for (candidate in dn.a0(list)) {
        val value = (candidate as Number).toInt()
        if (target.V(name, value, arg) as Boolean) {
            return value
        }
    }
    return null
}

fun createTextStyle(provider: nf, kind: xh, spec: ts1, label: String): t71 {
    return t71(false, kind, spec, provider.a(), 0, null, null, null, null, label, 2016)
}

/**
 * The body carries "method", "params", a fixed "id" of 1 and "version" "1.0". Flags 32 leave bits
 * 8 and 0x10 clear, so the call is a POST with that body and a 900 ms timeout.
 */
fun rpcPost(transport: tr, url: URL, fn: String, params: JSONArray): HttpProbeResponse {
    val bodyStr = JSONObject()
        .put("method", fn)
        .put("params", params)
        .put("id", 1)
        .put("version", "1.0")
        .toString()
    val urlStr = url.toString()
    return performHttpRequest(transport, urlStr, bodyStr, 900, 32)
}

fun attachSavedStateObserver(owner: rw1, holder: Holder, lifecycle: mn0) {
    val impl = owner.a
    // The tag is read while holding impl.a's lock. A missing impl gives null and nothing happens.
    val closeable = if (impl != null) {
        synchronized(impl.a) {
            impl.b.get("androidx.lifecycle.savedstate.vm.tag") as AutoCloseable?
        }
    } else {
        null
    }
    val controller = closeable as sd1?
    if (controller != null && !controller.c) {
        controller.d(holder, lifecycle)
        val lifecycleState = lifecycle.c
        // States below STARTED other than INITIALIZED, for example CREATED, defer the work to an
        // su observer. INITIALIZED, STARTED and later states call holder.x() right away.
        if (lifecycleState != dn0.INITIALIZED && lifecycleState.compareTo(dn0.STARTED) < 0) {
            lifecycle.a(su(holder, lifecycle))
            return
        }
        holder.x()
    }
}

/**
 * True only when h is false and d is true, so it never agrees with isVisibleNotHidden.
 */
fun isPartiallyVisible(pointerInputState: PointerInputState): Boolean {
    return !pointerInputState.h && pointerInputState.d
}

/**
 * The same test as isVisibleNotHidden, with the extra condition that b() is false.
 */
fun isHiddenAndVisible(pointerInputState: PointerInputState): Boolean {
    return !pointerInputState.b() && pointerInputState.h && !pointerInputState.d
}

fun isVisibleNotHidden(pointerInputState: PointerInputState): Boolean {
    return pointerInputState.h && !pointerInputState.d
}

/**
 * Disk writes are allowed under StrictMode only for this call; the saved policy is restored in
 * finally. The file is truncated first and filled in 1 KB chunks until read returns -1. An
 * IOException is logged and returns false. The input stream is left open for the caller.
 */
fun copyStreamToFile(file: File, inputStream: InputStream): Boolean {
    val threadPolicy = StrictMode.allowThreadDiskWrites()
    var fileOutputStream: FileOutputStream? = null
    try {
        fileOutputStream = FileOutputStream(file, false)
        val buffer = ByteArray(1024)
        while (true) {
            val read = inputStream.read(buffer)
            if (read == -1) {
                break
            }
            fileOutputStream.write(buffer, 0, read)
        }
        return true
    } catch (e: IOException) {
        Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
        return false
    } finally {
        closeQuietly(fileOutputStream)
        StrictMode.setThreadPolicy(threadPolicy)
    }
}

/**
 * A null argument is ignored and close errors are swallowed, so cleanup in a finally block cannot
 * replace the method's result.
 */
private fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: IOException) {
        }
    }
}

// Bit-level initial estimate followed by two Newton iterations.
fun cubeRoot(value: Float): Float {
    val cube = Float.fromBits(709952852 + ((value.toRawBits().toLong() and 0x1FFFFFFFFL) / 3L).toInt())
    // Each step computes x + (v / x² − x) / 3, which is Newton's method for x³ = v. 0.33333334f is
    // 1/3 as a float.
    val approx = (value / (cube * cube) - cube) * 0.33333334f + cube
    return (value / (approx * approx) - approx) * 0.33333334f + approx
}

/**
 * Binary search for the paragraph whose half-open range [b, c) contains index. An index beyond the
 * last c is reported through xe0.a first. For ranges [0,5) and [5,9), index 6 returns 1. Index 9
 * ends with left at 2 and gives -3, which is reported with debug info and still returned.
 */
fun findParagraphIndex(index: Int, paragraphs: List<*>): Int {
    val lastEnd = (dn.j0(paragraphs) as o21).c
    if (index > lastEnd) {
        xe0.a("Index " + index + " should be less or equal than last line's end " + lastEnd)
    }
    var left = 0
    var right = paragraphs.size - 1
    var paragraph: Int
    while (true) {
        if (left > right) {
            paragraph = -(left + 1)
            break
        }
        paragraph = (left + right) ushr 1
        val lineInfo = paragraphs[paragraph] as o21
        // Gives 1 when the range starts after index, -1 when it ends at or before index, and 0
        // when it contains index.
        val itemComparison = if (lineInfo.b > index) {
            1
        } else if (lineInfo.c <= index) {
            -1
        } else {
            0
        }
        if (itemComparison < 0) {
            left = paragraph + 1
        } else if (itemComparison <= 0) {
            break
        } else {
            right = paragraph - 1
        }
    }

    if (paragraph >= 0 && paragraph < paragraphs.size) {
        return paragraph
    }

    val framesBuilder = y2.p(paragraph, "Found paragraph index ", " should be in range [0, ")
    framesBuilder.append(paragraphs.size)
    framesBuilder.append(").\n")
    framesBuilder.append("Debug info: ")
    framesBuilder.append("index=" + index + ", ")
    framesBuilder.append("paragraphs=[")
    framesBuilder.append(po0.a(paragraphs, null, rl0(10), 31))
    framesBuilder.append(']')
    val message = framesBuilder.toString()
    xe0.a(message)

    return paragraph
}

/**
 * The same search over the [d, e) ranges, with no range report. A miss returns -(insertion point +
 * 1); for example, an empty list gives -1.
 */
fun binarySearchLine(index: Int, lines: List<*>): Int {
    var left = 0
    var lastIndex = lines.size - 1
    while (left <= lastIndex) {
        val element = (left + lastIndex) ushr 1
        val lineInfo = lines[element] as o21
        val line = if (lineInfo.d > index) {
            1
        } else if (lineInfo.e <= index) {
            -1
        } else {
            0
        }
        if (line < 0) {
            left = element + 1
        } else if (line <= 0) {
            return element
        } else {
            lastIndex = element - 1
        }
    }
    return -(left + 1)
}

fun findLineIndex(paragraphs: ArrayList<*>, y: Float): Int {
    // y values at or below 0 clamp to the first entry, and y values at or past the last g clamp to
    // the last entry. A y that falls in a gap between [f, g) ranges still gives a negative
    // insertion result.
    if (y <= 0.0f) {
        return 0
    }
    if (y >= (dn.j0(paragraphs) as o21).g) {
        return paragraphs.size - 1
    }
    var left = 0
    var right = paragraphs.size - 1
    while (left <= right) {
        val element = (left + right) ushr 1
        val lineInfo = paragraphs[element] as o21
        val paragraph = if (lineInfo.f > y) {
            1
        } else if (lineInfo.g <= y) {
            -1
        } else {
            0
        }
        if (paragraph < 0) {
            left = element + 1
        } else if (paragraph <= 0) {
            return element
        } else {
            right = element - 1
        }
    }
    return -(left + 1)
}

fun createLayoutResult(
    factory: tk0,
    index: Int,
    constraints: Long,
    keys: s11,
    position: Long,
    scheme: Scheme,
    layoutDirection: li0,
    lane: Int,
    cache: iv0
): er0 {
    val key = keys.c(index)
    // A cached list is returned as it is, so constraints only affect the first measurement for
    // each index.
    var placeables = cache.b(index) as List<*>?
    if (placeables == null) {
        val items = factory.a(index) as List<*>
        val size = items.size
        val measured = ArrayList<Any?>(size)
        for (n in 0 until size) {
            measured.add((items[n] as wq0).e(constraints))
        }
        cache.i(index, measured)
        placeables = measured
    }
    return er0(index, lane, placeables, position, key, scheme, layoutDirection)
}

fun getCurrentSnapshot(): sk1? {
    return al1.b.f() as sk1?
}

/**
 * Names take the form ".font<pid>-<tid>-<n>", for example ".font1234-1240-0". createNewFile
 * returns false when the name already exists, so the next n is tried. It returns null when there
 * is no cache dir or when all 100 attempts fail.
 */
fun createTempFontFile(context: Context): File? {
    val cacheRoot = context.cacheDir ?: return null

    val pid = Process.myPid()
    val tid = Process.myTid()
    val baseName = ".font" + pid + "-" + tid + "-"

    for (n in 0 until 100) {
        val candidate = File(cacheRoot, baseName + n)
        try {
            if (candidate.createNewFile()) return candidate
        } catch (ignored: IOException) {
        }
    }
    return null
}

// Bit 8 of flags selects GET instead of POST; bit 0x10 drops the request body.
fun performHttpRequest(transport: tr, urlString: String, requestBody: String?, timeout: Int, flags: Int): HttpProbeResponse {
    // Flags 24 send a GET with no body. Flags 0 or 32 send a POST with requestBody.
    val method = if ((flags and 8) != 0) "GET" else "POST"
    val body = if ((flags and 0x10) != 0) null else requestBody

    return try {
        val url = URL(urlString)
        val network = transport.b
        // When transport.b is non-null, the connection opens through it instead of the URL's
        // default.
        val connection = (network?.openConnection(url) ?: url.openConnection()) as HttpURLConnection

        connection.requestMethod = method
        connection.connectTimeout = timeout
        connection.readTimeout = timeout
        connection.useCaches = false
        connection.setRequestProperty("Connection", "keep-alive")
        if (body != null) {
            connection.doOutput = true
            // Content-Length counts the encoded bytes, not the string's characters.
            val bodyBytes = body.toByteArray(fm.a)
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.setRequestProperty("Content-Length", bodyBytes.size.toString())
            connection.outputStream.use { outputStream ->
                outputStream.write(bodyBytes)
            }
        }

        val responseCode = connection.responseCode
        // Codes 200 to 399 are read from the normal stream and others from the error stream. A
        // null stream gives empty text.
        val inputStream = if (200 <= responseCode && responseCode < 400) connection.inputStream else connection.errorStream
        val result: String? = if (inputStream == null) {
            null
        } else {
            BufferedReader(InputStreamReader(inputStream, fm.a), 8192).use { reader ->
                xj0.w(reader)
            }
        }

        val text = result ?: ""
        connection.disconnect()
        HttpProbeResponse(responseCode, text, null)
    } catch (failure: Throwable) {
        HttpProbeResponse(-1, "", failure.message)
    }
}

// Padding only widens the bounds when the pointer type is 1.
fun isOutsideBounds(pointerInputState: PointerInputState, bounds: Long, padding: Long): Boolean {
    val typeFactor = if (pointerInputState.i == 1) 1 else 0
    val pointerPosition = pointerInputState.c
    val pointerX = Float.fromBits((pointerPosition shr 32).toInt())
    val pointerY = Float.fromBits((pointerPosition and 0xFFFFFFFFL).toInt())
    val boundsX = Float.fromBits((padding shr 32).toInt())
    val factor = typeFactor.toFloat()
    val offsetX = boundsX * factor
    val offsetY = Float.fromBits((padding and 0xFFFFFFFFL).toInt()) * factor
    // bounds holds integer width and height, while padding holds floats. With bounds 100 by 50 and
    // padding 10, x = 105 is inside for type 1 and outside for any other type.
    val rightBound = (bounds shr 32).toInt() + offsetX
    val topBound = (bounds and 0xFFFFFFFFL).toInt() + offsetY

    return (pointerX > rightBound) or (pointerX < -offsetX) or (pointerY < -offsetY) or (pointerY > topBound)
}

/**
 * A matching rs1 or ss1 is reused, with its observer field cleared. Any other snapshot gets a new
 * child from al1.g, which is entered with j().
 */
fun takeOwnership(snapshot: sk1?): sk1 {
    if (snapshot is rs1 && snapshot.t == jk0.n()) {
        snapshot.r = null
        return snapshot
    }
    if (snapshot is ss1 && snapshot.i == jk0.n()) {
        snapshot.h = null
        return snapshot
    }
    val created = al1.g(snapshot, null, false)
    created.j()
    return created
}

/**
 * Maps the whole file read-only. The descriptor and stream are closed by use, but the mapping
 * stays valid after the channel is closed. A null descriptor or an IOException gives null.
 */
fun mapFontFile(context: Context, uri: Uri): MappedByteBuffer? {
    val resolver = context.contentResolver
    return try {
        val fileDescriptor = resolver.openFileDescriptor(uri, "r", null) ?: return null
        fileDescriptor.use { descriptor ->
            FileInputStream(descriptor.fileDescriptor).use { inputStream ->
                val fileChannel = inputStream.channel
                fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, fileChannel.size())
            }
        }
    } catch (e: IOException) {
        null
    }
}

fun runInSnapshot(block: ov, cancelSignal: g50): Any? {
    val currentSnap = al1.b.f() as sk1?
    if (currentSnap is rs1 && currentSnap.t == jk0.n()) {
        val reuse = currentSnap.r
        val reuseActive = currentSnap.s
        try {
            currentSnap.r = al1.k(block, reuse, true)
            currentSnap.s = reuseActive
            return cancelSignal.a()
        } finally {
            currentSnap.r = reuse
            currentSnap.s = reuseActive
        }
    }

    // A non-bw0 current snapshot makes the child through u. Otherwise a new rs1 is built with the
    // bw0 parent or null.
    val newSnap: sk1 = if (currentSnap != null && currentSnap !is bw0) {
        currentSnap.u(block)
    } else {
        rs1(currentSnap as? bw0, block, null, true, false)
    }

    try {
        // The previous snapshot is recycled before the new one is released with c(), and each runs
        // in its own finally.
        val previous = newSnap.j()
        try {
            return cancelSignal.a()
        } finally {
            sk1.recycle(previous)
        }
    } finally {
        newSnap.c()
    }
}

fun observeReads(node: qr0, block: g50) {
    // The jy0 observer is created once and cached in node.g, so later calls reuse it.
    var observer = node.g
    if (observer == null) {
        observer = jy0(node as iy0)
        node.g = observer
    }
    val snapshotObserver = (rz1.T(node) as x3).snapshotObserver
    snapshotObserver.a.b(observer, r3.F, block)
}

fun getVisibleOffset(pointerInputState: PointerInputState, ignoreConsumed: Boolean): Long {
    // b() forces the result to 0 unless ignoreConsumed is true.
    val offset = ky0.d(pointerInputState.c, pointerInputState.g)
    if (!ignoreConsumed && pointerInputState.b()) {
        return 0L
    }
    return offset
}

fun applyWriteObserver(previous: sk1?, snapshot: sk1, observer: r50?) {
    // When takeOwnership reused the same instance, the observer is put back into r for rs1 or h
    // for ss1. Any other type is reported through sa.f. A distinct snapshot instead has previous
    // recycled and is released with c().
    if (previous === snapshot) {
        if (previous is rs1) {
            previous.r = observer
            return
        }
        if (previous is ss1) {
            previous.h = observer
            return
        }
        sa.f(previous, "Non-transparent snapshot was reused: ")
        return
    }
    sk1.recycle(previous)
    snapshot.c()
}
