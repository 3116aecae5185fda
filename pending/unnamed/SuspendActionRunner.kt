/*
 * Runs one of five coroutine bodies, chosen by action: a camera command whose failures become a
 * CommandFailure, an HTTP request returning an HttpResult, a setting read that updates state
 * holders, a focus request that toggles a busy flag, and a b91 run with setup and teardown around
 * a block. The four stored slots plus view and first hold that block's inputs. The blocks share
 * one label-driven resume protocol. d builds a fresh instance through k and then starts it through
 * o. In the request block, label holds the timeout, not a state.
 */
package unnamed

import android.content.Context
import android.net.Network
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

/**
 * One coroutine body class shared by several blocks; [action] selects the block this instance runs.
 */
class SuspendActionRunner : eo1, v50 {

    /**
     * Set only by the constructors: 0 camera command, 1 request, 2 setting read, 3 focus, 4 b91
     * run. Both k and o dispatch on it, and any value other than 0–3 takes the b91 branch.
     */
    @JvmField
    val action: Int

    /**
     * The meaning of this slot and the next two depends on action. For example, it is the session
     * in block 0, the binder in block 1, the changed flag in block 2, the focus point in block 3
     * and the b91 in block 4.
     */
    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    var view: Any? = null

    /**
     * Holds the command, URL, loading flag or client. Block 4 reuses it to keep the h2
     * registration across its single suspension so teardown can reach it.
     */
    @JvmField
    var first: Any? = null

    // Coroutine label; the request block keeps its timeout here instead.
    @JvmField
    var label: Int = 0

    /**
     * Leaves view unset; k stores the scope there when it builds the running copy.
     */
    constructor(
        url: String,
        binder: NetworkBinder,
        method: String,
        timeout: Int,
        body: String?,
        completion: rs?
    ) : super(2, completion) {
        action = 1
        first = url
        second = binder
        third = method
        label = timeout
        fourth = body
    }

    /**
     * Sets action 4. first and view start null and are filled during the run.
     */
    constructor(recomposer: b91, block: a91, clock: y6, completion: rs?) : super(2, completion) {
        action = 4
        second = recomposer
        third = block
        fourth = clock
    }

    /**
     * Used by blocks 2 and 3. Their captured state goes into view, so view never holds a scope for
     * these blocks.
     */
    constructor(
        captured: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: cw0?,
        completion: rs?,
        action: Int
    ) : super(2, completion) {
        this.action = action
        this.view = captured
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Sets action 0. The scope is stored in view later, by k.
     */
    constructor(
        command: CameraCommand,
        session: CameraSession,
        device: CameraDevice,
        options: CommandOptions,
        completion: rs?
    ) : super(2, completion) {
        action = 0
        first = command
        second = session
        third = device
        fourth = options
    }

    /**
     * Builds a fresh instance through k, passing the scope as the value, and then drives it once
     * through o with eu1.a as the initial result.
     */
    override fun d(o: Any?, o1: Any?): Any? {
        val scope = o as jt?
        val completion = o1 as rs?
        return (k(completion, scope) as SuspendActionRunner).o(eu1.a)
    }

    /**
     * Copies this instance's slots into a new instance with the given completion. For actions 0, 1
     * and 4 the value is stored in view. Actions 2 and 3 pass their captured state as view and
     * drop the value.
     */
    override fun k(completion: rs?, value: Any?): rs {
        when (action) {
            0 -> {
                val coroutine = SuspendActionRunner(
                    first as CameraCommand,
                    second as CameraSession,
                    third as CameraDevice,
                    fourth as CommandOptions,
                    completion
                )
                coroutine.view = value
                return coroutine
            }
            1 -> {
                val coroutine = SuspendActionRunner(
                    first as String,
                    second as NetworkBinder,
                    third as String,
                    label,
                    fourth as String?,
                    completion
                )
                coroutine.view = value
                return coroutine
            }
            // Argument order matches the general constructor, which puts view back into the
            // captured slot.
            2 -> return SuspendActionRunner(
                view as StoredSetting,
                first as cw0,
                second as cw0,
                third as Context,
                fourth as cw0,
                completion,
                2
            )
            3 -> return SuspendActionRunner(
                view as cw0,
                first as CameraClient,
                second as FocusPoint,
                third as cw0,
                fourth as v21,
                completion,
                3
            )
            else -> {
                // The b91 constructor fixes action at 4, so only the else branch of o runs this
                // copy.
                val coroutine = SuspendActionRunner(second as b91, third as a91, fourth as y6, completion)
                coroutine.view = value
                return coroutine
            }
        }
    }

    /**
     * Label 0 means a first run and label 1 means resuming after the single suspension point. Any
     * other label throws, except in block 1, which never suspends.
     */
    override fun o(result: Any?): Any? {
        when (action) {
            0 -> {
                var outcome: Any?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, ti0.N is applied to the delivered result, and anything it throws
                    // is kept as an ob1 value instead of escaping.
                    outcome = try {
                        ti0.N(result)
                        result as CommandResult?
                    } catch (e: Throwable) {
                        ob1(e)
                    }
                } else {
                    ti0.N(result)
                    val command = first as CameraCommand
                    val session = second as CameraSession
                    val device = third as CameraDevice
                    val options = fourth as CommandOptions
                    outcome = try {
                        val context = session.context as Context
                        val link = session.link as CameraLink
                        // The scope reference is dropped and label is set to 1 before execute.
                        // Because of this, a later resume enters the state-1 branch instead of
                        // starting the command again.
                        view = null
                        label = 1
                        val value = command.execute(context, device, options, link, this)
                        if (value === kt.COROUTINE_SUSPENDED) {
                            return value
                        }
                        value as CommandResult?
                    } catch (e: Throwable) {
                        ob1(e)
                    }
                }
                val command = first as CameraCommand
                val device = third as CameraDevice
                // When pb1.a reports a failure, it is turned into a CommandFailure. Any other
                // outcome is returned unchanged.
                val failure = pb1.a(outcome)
                if (failure != null) {
                    val name = command.displayName()
                    // This default message stays in place when the class name matches Security or
                    // the detail matches permission.
                    var message = "\u9700\u8981\u6388\u6743\u540e\u7ee7\u7eed"
                    var detail = ""
                    val typeName = failure.javaClass.simpleName
                    val failureMessage = failure.message
                    if (failureMessage != null) {
                        detail = failureMessage
                    }
                    // Timeout is tested before Socket, so a class name that matches both gets the
                    // timeout message. A Network match in the detail text yields the Wi‑Fi
                    // message, and any other failure gets the generic retry message.
                    if (en1.I(typeName, "Timeout", true)) {
                        message = "\u76f8\u673a\u65e0\u54cd\u5e94\uff0c\u8bf7\u91cd\u8bd5"
                    } else if (en1.I(typeName, "Socket", true)) {
                        message = "\u8fde\u63a5\u4e2d\u65ad\uff0c\u8bf7\u91cd\u8bd5"
                    } else if (!en1.I(typeName, "Security", true) && !en1.I(detail, "permission", true)) {
                        message = if (en1.I(detail, "Network", true))
                            "\u8bf7\u4fdd\u6301\u5f53\u524d Wi\u2011Fi \u8fde\u63a5"
                        else
                            "\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"
                    }
                    outcome = CommandFailure(name, device, message)
                }
                return outcome
            }
            1 -> {
                ti0.N(result)
                val urlText = first as String
                val binder = second as NetworkBinder
                val method = third as String
                // The timeout is read from label. The block has no suspension point, so label is
                // never needed as state here.
                val timeout = label
                val body = fourth as String?
                var response: Any? = try {
                    val url = URL(urlText)
                    val network: Network? = binder.boundNetwork()
                    // When the binder reports a Network, the connection is opened through that
                    // Android network. Otherwise the URL's default connection is used.
                    val opened: URLConnection = network?.openConnection(url) ?: url.openConnection()
                    // A non-HTTP URL makes this cast throw, and the outer catch then turns it into
                    // a -1 result.
                    val connection = opened as HttpURLConnection
                    connection.requestMethod = method
                    connection.connectTimeout = timeout
                    connection.readTimeout = timeout
                    connection.useCaches = false
                    connection.doInput = true
                    // A body, when present, is sent as JSON in the fm.a charset. The stream is
                    // closed before the status code is read.
                    if (body != null) {
                        connection.doOutput = true
                        connection.setRequestProperty("Content-Type", "application/json")
                        val outputStream: OutputStream = connection.outputStream
                        try {
                            outputStream.write(body.toByteArray(fm.a))
                        } catch (e: Throwable) {
                            // ng0.k is given the stream and the exception, and then the original
                            // exception is rethrown to the outer catch.
                            ng0.k(outputStream, e)
                            throw e
                        }
                        outputStream.close()
                    }
                    val responseCode = connection.responseCode
                    val text: Any? = try {
                        // Status codes 200–399 are read from the input stream and all others from
                        // the error stream. For example, 404 reads the error stream.
                        val inputStream: InputStream? = if (200 <= responseCode && responseCode < 400) {
                            connection.inputStream
                        } else {
                            connection.errorStream
                        }
                        // The stream chosen above can be null, and that yields an empty body.
                        if (inputStream == null) {
                            ""
                        } else {
                            val reader = BufferedReader(InputStreamReader(inputStream, fm.a), 8192)
                            val content = try {
                                xj0.w(reader)
                            } catch (e: Throwable) {
                                ng0.k(reader, e)
                                throw e
                            }
                            reader.close()
                            content ?: ""
                        }
                    } catch (e: Throwable) {
                        ob1(e)
                    }
                    // A failure while reading only blanks the body, so the status code is still
                    // reported.
                    val responseBody = (if (text is ob1) "" else text) as String
                    connection.disconnect()
                    HttpResult(responseCode, responseBody, null)
                } catch (e: Throwable) {
                    ob1(e)
                }
                // Any failure in opening, sending or status handling becomes code -1 with an empty
                // body. For example, an exception with message "bad" gives HttpResult(-1, "",
                // "bad"), and one with no message falls back to its simple class name.
                val failure = pb1.a(response)
                if (failure != null) {
                    val message = failure.message
                    val error = message ?: failure.javaClass.simpleName
                    response = HttpResult(-1, "", error)
                }
                return response
            }
            2 -> {
                val changed = second as cw0
                val loading = first as cw0
                val setting = view as StoredSetting
                val value: Any?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ti0.N(result)
                    value = result
                } else {
                    ti0.N(result)
                    // The loading flag goes up and the changed flag is reset before the read
                    // starts.
                    loading.setValue(true)
                    changed.setValue(false)
                    val context = third as Context
                    val task = ReadTask(context, setting, null, 1)
                    label = 1
                    // label is set to 1 before the ReadTask is handed to yt.E, so a suspended call
                    // resumes in the state-1 branch.
                    value = yt.E(nu.c, task, this)
                    if (value === kt.COROUTINE_SUSPENDED) {
                        return value
                    }
                }
                val text = value as String?
                if (text != null && !en1.Q(text)) {
                    val target = fourth as cw0
                    target.setValue(text)
                    // The changed flag compares the read text with savedValue. For example,
                    // reading "a" when savedValue is "a" sets it to false.
                    changed.setValue(text != setting.savedValue)
                }
                loading.setValue(false)
                return eu1.a
            }
            3 -> {
                val focusing = view as cw0
                var value: Any? = result
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ti0.N(result)
                    } catch (e: Throwable) {
                        focusing.setValue(false)
                        throw e
                    }
                } else {
                    ti0.N(result)
                    // Every path below that ends or throws clears this busy flag again, including
                    // failures on resume.
                    focusing.setValue(true)
                    try {
                        val client = first as CameraClient
                        val point = second as FocusPoint
                        val task = FocusTask(client, point, null, 8)
                        label = 1
                        // The FocusTask goes through yt.E with label already 1, so a suspension
                        // resumes in the branch above.
                        value = yt.E(nu.c, task, this)
                        if (value === kt.COROUTINE_SUSPENDED) {
                            return value
                        }
                    } catch (e: Throwable) {
                        focusing.setValue(false)
                        throw e
                    }
                }
                // A false result writes the fixed rejection message and passes the counter's g()
                // plus one to h.
                try {
                    if (!(value as Boolean)) {
                        val message = third as cw0
                        message.setValue("\u76f8\u673a\u62d2\u7edd\u89e6\u63a7\u5bf9\u7126")
                        val failures = fourth as v21
                        failures.h(failures.g() + 1)
                    }
                } catch (e: Throwable) {
                    focusing.setValue(false)
                    throw e
                }
                focusing.setValue(false)
                return eu1.a
            }
            else -> {
                val registration: h2
                val job: dh0
                var failure: Throwable? = null
                val state = label
                // The state checks inside the lock throw before anything is registered, so these
                // early failures need no teardown.
                if (state == 0) {
                    ti0.N(result)
                    job = l4.A((view as jt).h())
                    val recomposer = second as b91
                    synchronized(recomposer.c) {
                        val closeCause = recomposer.e
                        if (closeCause != null) {
                            throw closeCause
                        }
                        // x81 states ordered at or below ShuttingDown refuse a new run.
                        if ((recomposer.u.getValue() as x81).compareTo(x81.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.d != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.d = job
                        recomposer.y()
                    }
                    // The observer is added to al1.h under al1.c, and the h2 handle is what
                    // removes it during teardown.
                    val observer = dq(8, second as b91)
                    al1.e(al1.a)
                    synchronized(al1.c) {
                        al1.h = dn.l0(observer, al1.h)
                    }
                    registration = h2(observer)
                    val info = (second as b91).y
                    // Compare-and-set retry: recompute from the latest value until nothing changes
                    // or the swap succeeds.
                    do {
                        val current = b91.z.getValue() as k41
                        val next = current.b(info)
                    } while (current !== next && !b91.z.i(current, next))
                    try {
                        val running = second as b91
                        // The compositions are copied under the lock, and t() is called on each
                        // one outside it.
                        val compositions = synchronized(running.c) {
                            running.D()
                        }
                        val size = compositions.size
                        for (index in 0 until size) {
                            (compositions[index] as mq).t()
                        }
                        val block = unnamed.k(third as a91, fourth as y6, null, 13)
                        // The job and registration are saved in fields because the locals are lost
                        // if vq0.A suspends.
                        view = job
                        first = registration
                        label = 1
                        val value = vq0.A(block, this)
                        if (value === kt.COROUTINE_SUSPENDED) {
                            return value
                        }
                    } catch (e: Throwable) {
                        // Any failure is held back so that teardown below always runs first.
                        failure = e
                    }
                } else {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    registration = first as h2
                    job = view as dh0
                    try {
                        ti0.N(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                registration.a()
                val recomposer = second as b91
                synchronized(recomposer.c) {
                    // d is cleared only when it still refers to this run's job, so a different job
                    // stored there is kept.
                    if (recomposer.d === job) {
                        recomposer.d = null
                    }
                    recomposer.y()
                }
                val info = (second as b91).y
                // Mirrors the earlier loop, applying c instead of b to the same info.
                do {
                    val current = b91.z.getValue() as k41
                    val next = current.c(info)
                } while (current !== next && !b91.z.i(current, next))
                // The held failure is rethrown only after every teardown step has finished.
                if (failure != null) {
                    throw failure
                }
                return eu1.a
            }
        }
    }
}
