package com.fan.cameratransfer

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.runFlattened
import unnamed.AppLogger
import unnamed.CacheRequest
import unnamed.CameraEndpoint
import unnamed.CameraProtocol
import unnamed.CameraRegistry
import unnamed.CameraScanner
import unnamed.ConnectionHealth
import unnamed.ConnectionRegistry
import unnamed.ConnectionType
import unnamed.CoroutineKt
import unnamed.CoroutineTask
import unnamed.ErrorHandlingJob
import unnamed.IoDispatcher
import unnamed.ScopeProvider
import unnamed.PtpIpClient
import unnamed.UsbPermissionHelper

/**
 * Keeps the camera connection alive while one exists: started by the keep-alive manager on every
 * connection change and foreground/background switch, it checks the connection every 4 s, opens a
 * new PTP/IP session when the camera's session stopped answering, and stops itself when no
 * connection is left.
 */
class CameraConnectionKeepAliveService : Service() {
    private var loop: ErrorHandlingJob? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The loop is CoroutineTask kind 5, in a scope of its own on the IO dispatcher.
        if (loop?.isActive != true) {
            loop = CoroutineKt.launch(ScopeProvider { IoDispatcher.INSTANCE }, null, CoroutineTask(this, null, 5), 3)
        }
        return START_STICKY
    }

    override fun onDestroy() {
        loop?.cancel(null)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /** Holds the Wi-Fi and wake locks for session (changed: it is a new connection). */
    fun applySession(session: CacheRequest, changed: Boolean) {
        UsbPermissionHelper.applyLocks(applicationContext, session, changed)
    }

    /**
     * Opens a new PTP/IP session on session's camera (the current connection when null) in place
     * of the one that stopped answering; the connection is Healthy again when it opens, Lost when
     * it does not. Cameras over HTTP or USB keep no session: true.
     */
    suspend fun reconnectInBackground(session: CacheRequest?, reason: String?): Boolean = withContext(Dispatchers.IO) {
        val current = session ?: ConnectionRegistry.current ?: return@withContext false
        if (!holdsPtpIpSession(current)) return@withContext true
        val job = CameraEndpoint(current.host, current.port, current.name, current.source)
        val client = PtpIpClient(job.host, job.port)
        val network = CameraScanner(applicationContext).networkForHost(job.host)
        val opened = runCatching { client.openControlSession(network, 3000, 3000, false).first }.getOrDefault(false)
        AppLogger.log("keepalive-service", "后台重连 ${job.address()} reason=${reason ?: "--"} ok=$opened")
        if (opened) {
            CameraRegistry.foregroundSession?.closeSockets()
            CameraRegistry.foregroundSession = client
            ConnectionRegistry.backgroundFailureCount = 0
            ConnectionRegistry.INSTANCE.touch()
            ConnectionRegistry.setState(ConnectionHealth.Healthy)
        } else {
            client.closeSockets()
            ConnectionRegistry.backgroundFailureCount++
            ConnectionRegistry.setState(ConnectionHealth.Lost)
        }
        opened
    }

    /** One keep-alive pass: the camera's session answers a ping, or a new one is opened. */
    private suspend fun keepAlive(tag: String): Boolean {
        val current = ConnectionRegistry.current ?: return false
        if (!holdsPtpIpSession(current)) return true
        val alive = withContext(Dispatchers.IO) {
            CameraRegistry.INSTANCE.findSession(current.port, current.host)?.pingSession(1500) == true
        }
        if (alive) {
            ConnectionRegistry.INSTANCE.touch()
            ConnectionRegistry.setState(ConnectionHealth.Healthy)
            return true
        }
        return reconnectInBackground(current, tag)
    }

    private fun holdsPtpIpSession(session: CacheRequest): Boolean =
        session.type == ConnectionType.WiFi && session.source != CameraProtocol.SonyRemoteApi && session.source != CameraProtocol.CanonCcapi

    companion object {
        const val EXTRA_APP_FOREGROUND = "appForeground"

        /** The default-arguments mask of reconnectInBackground: none. */
        @JvmField
        val DEFAULT_FLAGS = 0

        /** Starts the service (the intent carries whether the app is in the foreground). */
        @JvmStatic
        fun startKeepAlive(context: Context, appForeground: Boolean) {
            context.startService(Intent(context, CameraConnectionKeepAliveService::class.java).putExtra(EXTRA_APP_FOREGROUND, appForeground))
        }

        /** Stops the service. */
        @JvmStatic
        fun stopKeepAlive(context: Context) {
            context.stopService(Intent(context, CameraConnectionKeepAliveService::class.java))
        }

        /** A keep-alive pass while the app is in the background, tagged tag in the log, for a flattened caller (its continuation last). */
        @JvmStatic
        fun runBackgroundKeepAlive(service: CameraConnectionKeepAliveService, tag: String, continuation: Any?): Any? = runFlattened(continuation) { service.keepAlive(tag) }

        /** A keep-alive pass while the app is in the foreground, tagged tag in the log, for a flattened caller. */
        @JvmStatic
        fun runForegroundKeepAlive(service: CameraConnectionKeepAliveService, tag: String, continuation: Any?): Any? = runFlattened(continuation) { service.keepAlive(tag) }
    }
}
