/*
 * Downloads one camera object over a PTP/IP connection into a cache file and then publishes it to
 * shared storage. downloadObject picks a shared session or opens its own, sends a raw GetObject
 * request on the command socket through downloadDirect, and may retry with chunked
 * GetPartialObject requests (downloadPartial) or after finding the object again by name
 * (refreshObjectHandle, collectHandles, parseObjectInfo, parseHandles). The final result is
 * checked against the declared size and the response code before saveToGallery copies the temp
 * file out. Progress flows through speedCallback and ConnectionRegistry.instance.touch(), and the
 * caller's cancel function is polled between steps and between reads.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Network;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Holds only fixed connection settings; every download call keeps its own local state, so one
 * instance can serve several items.
 */
public final class ObjectDownloader {
    public final Context context;
    /**
     * host and port also select a shared control session in downloadObject before a new client is
     * built from them.
     */
    public final String host;
    /**
     * Used only when this class opens its own session, where it is passed to sendInitCommand.
     */
    public final Network network;
    public final int port;

    public ObjectDownloader(Context context, String host, int port, Network network) {
        this.context = context;
        this.host = host;
        this.port = port;
        this.network = network;
    }

    /**
     * Returns an ExportResult whose first argument tells success; on success it carries the saved
     * location, otherwise a user message. speedCallback receives (bytes so far, total), and
     * canceled is polled at fixed checkpoints. Exceptions from socket, file or save work are
     * caught below and turned into a failed result. The finally block closes the sockets only when
     * this call opened the session.
     */
    public final ExportResult downloadObject(MediaItem item, kotlin.jvm.functions.Function2 speedCallback, kotlin.jvm.functions.Function0 canceled) {
        int port = this.port;
        String host = this.host;
        // isSony is true when the current connection's model equals the protocol constant compared
        // here or, failing that, when its name contains the word in the check, ignoring case; with
        // no current connection both tests fail.
        boolean isSony;
        CacheRequest sonyCamera = ConnectionRegistry.current;
        if ((sonyCamera != null ? sonyCamera.model : null) != CameraProtocol.SonyPtpIp) {
            CacheRequest brandCamera = ConnectionRegistry.current;
            String brand = brandCamera != null ? brandCamera.name : null;
            isSony = StringUtils.contains(brand == null ? "" : brand, "Sony", true);
        } else {
            isSony = true;
        }
        CacheRequest canonCamera = ConnectionRegistry.current;
        // isCanon and isNikon each compare the current model with one protocol constant; a missing
        // current connection makes both false.
        boolean isCanon = (canonCamera != null ? canonCamera.model : null) == CameraProtocol.CanonPtpIp;
        CacheRequest nikonCamera = ConnectionRegistry.current;
        boolean isNikon = (nikonCamera != null ? nikonCamera.model : null) == CameraProtocol.NikonAp;
        CameraScanner cameraScanner = new CameraScanner(Objects.requireNonNull(this.context.getApplicationContext()));
        // useDirect holds for every isNikon connection, and in the isSony case only when the
        // scanner reports the host as a direct address; it decides whether the local IP reaches a
        // new client.
        boolean useDirect = isNikon || (isSony && cameraScanner.isSonyDirectAddress(host));
        String localIp = cameraScanner.getLocalIp();
        // A control session already registered for this host and port is reused, so the download
        // travels on its command socket; null means none exists.
        PtpIpClient client = CameraRegistry.INSTANCE.findSession(port, host);
        // Without a shared control session, a separate one is opened here and closed at the end.
        boolean ownSession = client == null;
        if (client == null) {
            // The third argument is set in the isSony or isCanon case, the fourth is the opposite
            // of useDirect, and the local IP is passed only in direct mode.
            client = new PtpIpClient(this.host, this.port, isSony || isCanon, !useDirect, useDirect ? localIp : null);
        }
        try {
            // Checked before any network work, so a cancel that is already set costs no request.
            if (isCancelled(canceled)) {
                return new ExportResult(false, null, "已取消导出", 2);
            }
            if (ownSession) {
                AppLogger.log("transfer-download", "打开独立传输会话 name=" + item.displayName() + " host=" + host + ":" + port);
                // The own session must open within 3000 ms on the given network, and command 4098
                // with parameter 1 must report success, before any object request is sent; either
                // failure returns before a temp file exists.
                if (!client.sendInitCommand(this.network, 3000)) {
                    AppLogger.log("transfer-download", "独立传输会话打开失败 name=" + item.displayName());
                    return new ExportResult(false, null, "连接中断，请重试", 2);
                }
                if (!client.sendCommand(4098, 1, 10000, ListUtils.listOf(1)).success) {
                    return new ExportResult(false, null, "相机连接不可用，请重新连接", 2);
                }
            } else if (!PtpIpClient.isConnectionAlive(client)) {
                AppLogger.log("transfer-download", "复用控制会话失败：会话不可用 name=" + item.displayName());
                return new ExportResult(false, null, "相机连接已断开，请重新连接", 2);
            } else {
                AppLogger.log("transfer-download", "复用控制会话传输 name=" + item.displayName());
            }
            if (isSony) {
                ConnectionTracker.INSTANCE.prepareCamera(client, "download");
            }
            if (isCancelled(canceled)) {
                return new ExportResult(false, null, "已取消导出", 2);
            }
            // For RAW items the device-dependent preparation in logRawGetObject runs before the
            // GetObject request.
            if (item.isRaw()) {
                logRawGetObject(client, item);
            }
            // The read timeout grows with the item, e.g. 600000 ms for video. It stays set on the
            // socket, which for a borrowed session remains open after this call.
            Socket socket = client.commandSocket;
            if (socket != null) {
                socket.setSoTimeout(timeoutFor(item));
            }
            // The command socket is read again before each stream is taken; if it is gone or a
            // stream is null, the call ends with the connection-lost message.
            Socket socket2 = client.commandSocket;
            if (socket2 == null) {
                return new ExportResult(false, null, "连接中断，请重试", 2);
            }
            OutputStream outputStream = socket2.getOutputStream();
            if (outputStream == null) {
                return new ExportResult(false, null, "连接中断，请重试", 2);
            }
            Socket socket3 = client.commandSocket;
            if (socket3 == null) {
                return new ExportResult(false, null, "连接中断，请重试", 2);
            }
            InputStream inputStream = socket3.getInputStream();
            if (inputStream == null) {
                return new ExportResult(false, null, "连接中断，请重试", 2);
            }
            // startMs marks the start of the transfer phase for the metrics line; saving is timed
            // on its own below.
            long startMs = System.currentTimeMillis();
            File tempFile = tempFileFor(item.displayName());
            // First attempt: a raw GetObject on the command streams, writing into tempFile. Each
            // attempt wraps canceled in its own TimeoutCancelSignal with a different second
            // argument.
            DownloadResult result = downloadDirect(client, inputStream, outputStream, tempFile, item, speedCallback, new TimeoutCancelSignal(canceled, 3));
            MediaItem current = item;
            // Example: a RAW item of 30 MB whose direct request returns no bytes with response 0
            // or 8193 is fetched again in GetPartialObject chunks of up to 2 MiB into a fresh temp
            // file.
            if (!result.errorFlag && shouldFallbackPartial(result, item)) {
                String displayName = item.displayName();
                int handle = item.handle();
                String responseHex = Integer.toString(result.responseCode(), 16);
                AppLogger.log("transfer-download", "RAW direct GetObject returned no data, trying GetPartialObject name=" + displayName + " handle=" + handle + " response=0x" + responseHex);
                tempFile.delete();
                tempFile = tempFileFor(item.displayName());
                result = downloadPartial(client, tempFile, item, speedCallback, new TimeoutCancelSignal(canceled, 0));
            }
            // When the result matches isEndOfTransfer, the object is looked up again by name. A
            // different handle triggers a full second attempt (direct, then partial for RAW),
            // while a null or unchanged handle keeps the first result.
            if (!result.errorFlag && isEndOfTransfer(result)) {
                MediaItem refreshed = refreshObjectHandle(client, item);
                if (refreshed == null || refreshed.handle() == item.handle()) {
                    if (refreshed == null) {
                        AppLogger.log("transfer-download", "未找到可替换对象句柄 name=" + item.displayName() + " handle=" + item.handle());
                    }
                } else {
                    AppLogger.log("transfer-download", "刷新对象句柄 name=" + item.displayName() + " old=" + item.handle() + " new=" + refreshed.handle() + " storage=" + refreshed.storageId());
                    tempFile.delete();
                    if (refreshed.isRaw()) {
                        logRawGetObject(client, refreshed);
                    }
                    tempFile = tempFileFor(refreshed.displayName());
                    result = downloadDirect(client, inputStream, outputStream, tempFile, refreshed, speedCallback, new TimeoutCancelSignal(canceled, 1));
                    if (!result.errorFlag && shouldFallbackPartial(result, refreshed)) {
                        String displayName2 = refreshed.displayName();
                        int handle2 = refreshed.handle();
                        String responseHex2 = Integer.toString(result.responseCode(), 16);
                        AppLogger.log("transfer-download", "RAW refreshed direct GetObject returned no data, trying GetPartialObject name=" + displayName2 + " handle=" + handle2 + " response=0x" + responseHex2);
                        tempFile.delete();
                        tempFile = tempFileFor(refreshed.displayName());
                        result = downloadPartial(client, tempFile, refreshed, speedCallback, new TimeoutCancelSignal(canceled, 2));
                    }
                    // From here on the checks, logs and the saved name use the refreshed item.
                    current = refreshed;
                }
            }
            // The own session gets command 4099 before the result is judged; any failure is
            // swallowed, so it cannot replace the download outcome.
            if (ownSession) {
                try {
                    client.sendCommand(4099, 1, 3000, ListUtils.listOf(1));
                } catch (Throwable th) {
                    new Failure(th);
                }
            }
            // expected prefers the size from the start-data packet; zero or negative falls back to
            // the item's expected size, e.g. declared -1 with an item of 12000000 bytes gives
            // 12000000.
            long declared = result.declaredSize;
            Long declaredValue = declared;
            if (declared <= 0L) {
                declaredValue = null;
            }
            long expected = declaredValue != null ? declaredValue.longValue() : current.getExpectedSize();
            // An error-flagged result and a late cancel both end with the cancelled message and no
            // save.
            if (result.errorFlag || isCancelled(canceled)) {
                tempFile.delete();
                return new ExportResult(false, null, "已取消导出", 2);
            }
            // Zero bytes read fails even when the response code looks fine.
            if (result.bytesRead() <= 0L) {
                String displayName3 = current.displayName();
                int handle3 = current.handle();
                long declaredSize = result.declaredSize;
                String responseHex3 = Integer.toString(result.responseCode(), 16);
                AppLogger.log("transfer-download", "读取为空 name=" + displayName3 + " handle=" + handle3 + " declared=" + declaredSize + " response=0x" + responseHex3);
                tempFile.delete();
                return new ExportResult(false, null, "传输中断，请重试", 2);
            }
            // A shortfall counts only when no end-data packet arrived: 15 MB read of an expected
            // 20 MB without endData fails, while the same numbers with endData pass this check. An
            // expected size of 0 turns the check off.
            if (!result.endData && expected > 0L && result.bytesRead() < expected) {
                AppLogger.log("transfer-download", "文件未完整 name=" + current.displayName() + " handle=" + current.handle() + " read=" + result.bytesRead() + " expected=" + expected + " endData=" + result.endData);
                tempFile.delete();
                return new ExportResult(false, null, "文件未传输完整，请重试", 2);
            }
            // Only response codes 0 and 8193 pass; any other code fails the export even when every
            // byte arrived.
            if (result.responseCode() != 0 && result.responseCode() != 8193) {
                String displayName4 = current.displayName();
                int handle4 = current.handle();
                String responseHex4 = Integer.toString(result.responseCode(), 16);
                AppLogger.log("transfer-download", "响应异常 name=" + displayName4 + " handle=" + handle4 + " response=0x" + responseHex4 + " read=" + result.bytesRead());
                tempFile.delete();
                return new ExportResult(false, null, "传输中断，请重试", 2);
            }
            // touch marks the connection as active, just as each copied chunk does during the
            // transfer.
            ConnectionRegistry.instance.touch();
            Long bytesRead = result.bytesRead();
            Long reportedTotal = expected;
            if (expected <= 0L) {
                reportedTotal = null;
            }
            // A final progress report whose total is expected, or the bytes read when no size is
            // known, so the caller ends on a complete count.
            speedCallback.invoke(bytesRead, reportedTotal != null ? reportedTotal.longValue() : result.bytesRead());
            long transferMs = System.currentTimeMillis() - startMs;
            long saveStartMs = System.currentTimeMillis();
            // A null from saveToGallery maps to the storage-failure message; otherwise the
            // location string becomes the success result.
            String savedLocation = saveToGallery(tempFile, current);
            long saveMs = System.currentTimeMillis() - saveStartMs;
            AppLogger.log("transfer-download", "download metrics name=" + current.displayName() + " read=" + result.bytesRead() + " expected=" + expected + " transferMs=" + transferMs + " saveMs=" + saveMs + " transferSpeed=" + formatSpeed(result.bytesRead(), transferMs));
            tempFile.delete();
            return savedLocation == null ? new ExportResult(false, null, "保存失败，请检查存储空间", 2) : new ExportResult(true, savedLocation, null, 4);
        } catch (Exception e) {
            String simpleName = e.getClass().getSimpleName();
            String message = e.getMessage();
            AppLogger.log("transfer-download", "导出异常 name=" + item.displayName() + " type=" + simpleName + " message=" + (message == null ? "" : message));
            return new ExportResult(false, null, "导出中断，请保持相机连接后重试", 2);
        } finally {
            // Sockets are closed only for a session this call opened; a borrowed session stays
            // open for its owner.
            if (ownSession) {
                try {
                    client.closeSockets();
                } catch (Throwable th) {
                    new Failure(th);
                }
            }
        }
    }

    /**
     * Polls the caller's cancel function once; cancellation therefore takes effect only where this
     * or a CancelSignal is checked.
     */
    public static final boolean isCancelled(kotlin.jvm.functions.Function0 block) {
        if ((Boolean) block.invoke()) {
            return true;
        }
        return false;
    }

    /**
     * Builds a separate cache file for each attempt: every character outside letters, digits, dot,
     * underscore and hyphen becomes an underscore, so "IMG 01(1).JPG" turns into "IMG_01_1_.JPG",
     * and the millisecond timestamp sets attempts apart.
     */
    public final File tempFileFor(String name) {
        Pattern pattern = Pattern.compile("[^A-Za-z0-9._-]");
        String safeName = pattern.matcher(name).replaceAll("_");
        return new File(this.context.getCacheDir(), "deskimage_export_" + System.currentTimeMillis() + "_" + safeName);
    }

    /**
     * Sends one GetObject request and reads packets until the response packet, the 240000-packet
     * cap, end of stream, a bad header, a short data copy or cancellation. It returns the bytes
     * written, the size from the start-data packet (-1 if none came), whether an end-data packet
     * was seen, the response code (0 if no response arrived) and a cancelled flag. Read errors
     * inside the loop end it quietly instead of propagating.
     */
    public static DownloadResult downloadDirect(PtpIpClient client, InputStream inputStream, OutputStream outputStream, File file, MediaItem item, kotlin.jvm.functions.Function2 speedCallback, CancelSignal canceled) throws IOException {
        // The transaction id is taken from the client's counter, which its other commands draw
        // from too.
        int transactionId = client.nextCommandId();
        int handle = item.handle;
        // PTP/IP operation request packet for GetObject (0x1009) on the object handle
        ByteBuffer command = ByteBuffer.allocate(22);
        command.order(ByteOrder.LITTLE_ENDIAN);
        // Layout: length 22, packet type 6, a 4-byte field set to 3, the 2-byte operation code,
        // the transaction id and one parameter, the handle; 4+4+4+2+4+4 = 22 bytes.
        command.putInt(22);
        command.putInt(6);
        command.putInt(3);
        command.putShort((short) 0x1009);
        command.putInt(transactionId);
        command.putInt(handle);
        byte[] commandBytes = command.array();
        outputStream.write(commandBytes);
        outputStream.flush();
        // The item's size serves as the progress total only until a start-data packet supplies a
        // positive one.
        long sizeBytes = item.size;
        // The 4 MiB buffer batches file writes; the stream is closed after the loop on a normal
        // exit and through closeFinally when an exception escapes.
        BufferedOutputStream fileOut = new BufferedOutputStream(new FileOutputStream(file), 4194304);
        long declaredSize = -1L;
        long bytesRead = 0L;
        int packets = 0;
        boolean endData = false;
        int responseCode = 0;
        DownloadResult cancelledResult = null;
        try {
            // The cap bounds the loop even if the camera keeps sending packets that are not a
            // response.
            while (packets < 240000) {
                if ((Boolean) canceled.invoke()) {
                    cancelledResult = new DownloadResult(bytesRead, declaredSize, endData, 0, true);
                    break;
                }
                PtpHeader header;
                try {
                    header = readPtpHeader(inputStream);
                } catch (Exception e) {
                    break;
                }
                if (header == null) {
                    break;
                }
                int type = header.type;
                // The header length includes its own 8 bytes, so a 20-byte packet has a 12-byte
                // payload; a negative result stops the loop.
                int payloadLength = header.length - 8;
                if (payloadLength < 0) {
                    break;
                }
                try {
                    if (type == 7) {
                        // operation response: the first two payload bytes hold the response code
                        byte[] payload = null;
                        // The payload is read fully; if the stream ends early, payload stays null
                        // and the response code stays 0.
                        if (payloadLength > 0) {
                            byte[] buffer = new byte[payloadLength];
                            int offset = 0;
                            while (true) {
                                if (offset >= payloadLength) {
                                    payload = buffer;
                                    break;
                                }
                                int read = inputStream.read(buffer, offset, payloadLength - offset);
                                if (read < 0) {
                                    break;
                                }
                                offset += read;
                            }
                        } else {
                            payload = new byte[0];
                        }
                        if (payload != null) {
                            // Example: payload bytes 01 20 give 0x2001, which is 8193; a payload
                            // shorter than 2 bytes gives 0.
                            responseCode = payload.length >= 2 ? ByteBuffer.wrap(payload, 0, 2).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xffff : 0;
                        }
                        // A response packet always ends the loop, whatever came before it.
                        break;
                    }
                    if (type == 9) {
                        // start-data packet: announces the total length
                        byte[] payload = null;
                        if (payloadLength > 0) {
                            byte[] buffer = new byte[payloadLength];
                            int offset = 0;
                            while (true) {
                                if (offset >= payloadLength) {
                                    payload = buffer;
                                    break;
                                }
                                int read = inputStream.read(buffer, offset, payloadLength - offset);
                                if (read < 0) {
                                    break;
                                }
                                offset += read;
                            }
                        } else {
                            payload = new byte[0];
                        }
                        if (payload == null) {
                            break;
                        }
                        // The 8-byte total length follows the 4-byte transaction id in the
                        // payload; a payload shorter than 12 bytes sets declaredSize to 0, which
                        // later counts as unknown.
                        declaredSize = payload.length >= 12 ? ByteBuffer.wrap(payload, 4, 8).order(ByteOrder.LITTLE_ENDIAN).getLong() : 0L;
                    } else if (type == 10 || type == 12) {
                        // data and end-data packets: a transaction id precedes the file bytes
                        if (payloadLength < 4) {
                            // Payloads too short to hold a transaction id are discarded.
                            skipFully(inputStream, payloadLength);
                        } else {
                            skipFully(inputStream, 4);
                            // File bytes are the packet length minus the 8-byte header and the
                            // 4-byte transaction id, e.g. a 1048588-byte packet carries 1048576
                            // bytes.
                            int dataLength = header.length - 12;
                            Long declared = null;
                            if (declaredSize > 0L) {
                                declared = declaredSize;
                            }
                            long total = declared != null ? declared.longValue() : sizeBytes;
                            long copied = copyWithProgress(inputStream, fileOut, dataLength, bytesRead, total, speedCallback, canceled);
                            bytesRead += copied;
                            if ((Boolean) canceled.invoke()) {
                                cancelledResult = new DownloadResult(bytesRead, declaredSize, endData, 0, true);
                                break;
                            }
                            // A short copy means end of stream or cancellation inside
                            // copyWithProgress; the loop ends without waiting for a response, so
                            // responseCode stays 0.
                            if (copied < dataLength) {
                                break;
                            }
                        }
                        // endData is only a marker here; the loop keeps reading until the response
                        // packet arrives.
                        if (type == 12) {
                            endData = true;
                        }
                    } else {
                        // Other packet types are skipped by their payload length so the next
                        // header read stays aligned.
                        skipFully(inputStream, payloadLength);
                    }
                } catch (Exception e) {
                    break;
                }
                packets++;
            }
            // Flushing happens only on a non-cancelled exit; the close below runs in both cases.
            if (cancelledResult == null) {
                fileOut.flush();
            }
        } catch (Throwable e) {
            StreamUtils.closeFinally(fileOut, e);
            throw e;
        }
        fileOut.close();
        if (cancelledResult != null) {
            return cancelledResult;
        }
        return new DownloadResult(bytesRead, declaredSize, endData, responseCode, false);
    }

    /**
     * Fetches the object in GetPartialObject requests of up to 2 MiB with parameters handle,
     * offset and length, appending each reply to file. Example: 5242880 bytes take chunks of
     * 2097152, 2097152 and 1048576. A failed reply, empty data or a short chunk stops the loop.
     * The result gives the bytes written, the item size as declared size, endData when the whole
     * size arrived, and response 0 reported as 8193.
     */
    public static DownloadResult downloadPartial(PtpIpClient client, File file, MediaItem item, kotlin.jvm.functions.Function2 speedCallback, CancelSignal canceled) throws IOException {
        long size = item.size;
        String name = item.name;
        int handle = item.handle;
        long offset = 0L;
        // Without a known size nothing is requested and no file is opened.
        if (size <= 0L) {
            return new DownloadResult(0L, size, false, 0, false);
        }
        BufferedOutputStream fileOut = new BufferedOutputStream(new FileOutputStream(file), 4194304);
        int responseCode = 0;
        boolean cancelled = false;
        try {
            while (offset < size) {
                if ((Boolean) canceled.invoke()) {
                    cancelled = true;
                    break;
                }
                long remaining = size - offset;
                if (remaining > 2097152L) {
                    remaining = 2097152L;
                }
                int chunk = (int) remaining;
                // Each chunk gets a 60-second timeout; chunk never exceeds 2097152, so the int
                // cast keeps its value.
                PtpResponse response = client.sendCommand(4123, 3, 60000, ListUtils.listOf(new Integer[]{handle, (int) offset, chunk}));
                byte[] data = response.data;
                responseCode = response.responseCode;
                boolean success = response.success;
                if (success && data.length != 0) {
                    fileOut.write(data);
                    offset += (long) data.length;
                    ConnectionRegistry.instance.touch();
                    speedCallback.invoke(offset, size);
                    // A full chunk or reaching the size continues the loop; a short chunk is
                    // logged and falls through to the break.
                    if (data.length >= chunk || offset >= size) {
                        continue;
                    }
                    AppLogger.log("transfer-download", "RAW GetPartialObject short chunk name=" + name + " handle=" + handle + " offset=" + offset + " expected=" + size + " bytes=" + data.length);
                } else {
                    String responseHex = Integer.toString(responseCode, 16);
                    AppLogger.log("transfer-download", "RAW GetPartialObject stopped name=" + name + " handle=" + handle + " offset=" + offset + " chunk=" + chunk + " success=" + success + " response=0x" + responseHex + " bytes=" + data.length);
                }
                break;
            }
            if (!cancelled) {
                fileOut.flush();
            }
        } catch (Throwable e) {
            StreamUtils.closeFinally(fileOut, e);
            throw e;
        }
        fileOut.close();
        if (cancelled) {
            return new DownloadResult(offset, size, false, responseCode, true);
        }
        Integer code = responseCode;
        if (responseCode == 0) {
            code = null;
        }
        // Example: 3 of 5 MiB written with response 0 returns endData false and code 8193, so
        // downloadObject then rejects it as incomplete because the expected size is known.
        return new DownloadResult(offset, size, offset >= size, code != null ? code.intValue() : 8193, false);
    }

    /**
     * Searches the camera for an object with the same name as item and a similar size, used after
     * an end-of-transfer result. Returns the first match, or null when none fits or any exception
     * occurs.
     */
    public final MediaItem refreshObjectHandle(PtpIpClient client, MediaItem item) {
        String name = item.name;
        try {
            ArrayList storageIds = new ArrayList<>();
            // A non-zero parentHandle is added to the storage id list and, since the list is
            // walked in reverse, is tried last.
            int parentHandle = item.parentHandle;
            if (parentHandle != 0) {
                storageIds.add(Integer.valueOf(parentHandle));
            }
            // Storage ids come from command 4100 and are parsed as a handle list; a failed request
            // leaves only the parent entry.
            PtpResponse storageResponse = PtpIpClient.sendCommandWithDefaults(client, 4100, null, 3, 12000, 2);
            if (storageResponse.success) {
                ListUtils2.addAllTo(parseHandles(storageResponse.data), storageIds);
            }
            if (storageIds.isEmpty()) {
                // With no ids at all, the search runs once with storage id -1.
                storageIds.add(Integer.valueOf(-1));
            }
            for (Number number : (List<Number>) CollectionTools.reversed(storageIds)) {
                int storageId = number.intValue();
                // The LinkedHashSet drops handles reported by more than one query and keeps
                // first-seen order: the root listing, the full listing of the storage, then the
                // listing across all storages.
                LinkedHashSet handles = new LinkedHashSet<>();
                collectHandles(client, this, handles, storageId, 0, "root", 18000);
                collectHandles(client, this, handles, storageId, -1, "all", 24000);
                // This third query does not depend on storageId, so it is repeated for each
                // storage in the loop.
                collectHandles(client, this, handles, -1, -1, "storage-all", 30000);
                List handleList = CollectionTools.toList(handles);
                if (!handleList.isEmpty()) {
                    // newest handles first
                    Iterator iterator = new ReversedListView(handleList).iterator();
                    // Walks handleList from its last element to its first through the underlying
                    // list iterator of the reversed view.
                    while (((ListIterator) ((ReversedListIterator) iterator).delegate).hasPrevious()) {
                        int handle = ((Number) ((ListIterator) ((ReversedListIterator) iterator).delegate).previous()).intValue();
                        // Each candidate's info comes from command 4104 and is parsed by
                        // parseObjectInfo; failed requests and unparsable or differently named
                        // objects are skipped.
                        PtpResponse infoResponse = client.sendCommand(4104, 3, 12000, ListUtils.listOf(handle));
                        if (infoResponse.success) {
                            MediaItem candidate = parseObjectInfo(handle, infoResponse.data, storageId);
                            if (candidate == null || !DrawHelpers.areEqual(candidate.name, name)) {
                                continue;
                            }
                            long size = item.size;
                            long candidateSize = candidate.size;
                            // A size gap rejects a candidate only when it exceeds both 1 MiB and
                            // 2% of the original: for a 100000000-byte file (2% is 2000000) a
                            // 1500000-byte gap is accepted and a 3000000-byte gap is rejected. An
                            // unknown size on either side skips the test.
                            if (size > 0L && candidateSize > 0L) {
                                long difference = Math.abs(candidateSize - size);
                                if (difference > 1048576L && difference > size / 50L) {
                                    continue;
                                }
                            }
                            return candidate;
                        }
                    }
                }
            }
            return null;
        } catch (Exception e) {
            String simpleName = e.getClass().getSimpleName();
            String message = e.getMessage();
            AppLogger.log("transfer-download", "刷新对象句柄异常 name=" + name + " type=" + simpleName + " message=" + (message == null ? "" : message));
            return null;
        }
    }

    /**
     * Asks for object handles with parameters storageId, 0 and parent, adds only positive handles
     * to set, and logs the outcome. A failed request adds nothing but is still logged, and the
     * logged count includes non-positive handles.
     */
    public static final void collectHandles(PtpIpClient client, ObjectDownloader downloader, LinkedHashSet set, int storageId, int parent, String label, int timeoutMs) {
        PtpResponse response = client.sendCommand(4103, 3, timeoutMs, ListUtils.listOf(new Integer[]{storageId, 0, parent}));
        boolean success = response.success;
        List handles;
        if (success) {
            handles = parseHandles(response.data);
        } else {
            handles = Lists.EMPTY;
        }
        ArrayList positiveHandles = new ArrayList<>();
        for (Object handle : handles) {
            if (((Number) handle).intValue() > 0) {
                positiveHandles.add(handle);
            }
        }
        ListUtils2.addAllTo(positiveHandles, set);
        // Ids are printed unsigned in upper-case hex, so -1 appears as FFFFFFFF.
        String storageHex = Integer.toUnsignedString(storageId, 16).toUpperCase(Locale.ROOT);
        String parentHex = Integer.toUnsignedString(parent, 16).toUpperCase(Locale.ROOT);
        String responseHex = Integer.toString(response.responseCode, 16);
        AppLogger.log("transfer-download", "refresh handles " + label + " storage=0x" + storageHex + " parent=0x" + parentHex + " success=" + success + " response=0x" + responseHex + " count=" + handles.size());
    }

    /**
     * Parses the fields it needs from an object-info reply: the 2-byte format code at offset 4,
     * the 4-byte unsigned size at offset 8 and the file name, preceded by a length byte at offset
     * 52. Returns null for replies under 53 bytes, a zero length byte, a blank name or any
     * exception.
     */
    public static MediaItem parseObjectInfo(int handle, byte[] data, int storageId) {
        try {
            if (data.length < 53) {
                return null;
            }
            int formatCode = data.length >= 6 ? ByteBuffer.wrap(data, 4, 2).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xffff : 0;
            int rawSize = data.length >= 12 ? ByteBuffer.wrap(data, 8, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() : 0;
            // Masking keeps sizes of 2 GiB and more positive, e.g. a raw int of -1 becomes
            // 4294967295.
            long size = rawSize & 0xffffffffL;
            int nameLength = data[52] & 0xff;
            if (nameLength <= 0) {
                return null;
            }
            // file name: UTF-16LE characters after the length byte, including the terminator
            StringBuilder builder = new StringBuilder();
            // The length byte counts the terminator, so 13 means 12 characters read from bytes 53
            // to 76; reading also stops at a zero character or the end of data, and at most 160
            // characters are taken.
            int charCount = Math.min(Math.max(nameLength - 1, 0), 160);
            for (int index = 0; index < charCount; index++) {
                int low = 53 + (index * 2);
                int high = low + 1;
                if (high >= data.length) {
                    break;
                }
                int character = ((data[high] & 0xff) << 8) | (data[low] & 0xff);
                if (character == 0) {
                    break;
                }
                builder.append((char) character);
            }
            String name = StringHelpers.trim(builder.toString()).toString();
            if (StringHelpers.isBlank(name)) {
                return null;
            }
            String format;
            switch (formatCode) {
                case 14336:
                    format = "RAW";
                    break;
                case 14337:
                case 14344:
                    format = "JPG";
                    break;
                case 14340:
                    format = "TIFF";
                    break;
                case 12296:
                case 12300:
                case 47492:
                    format = "MOV";
                    break;
                case 12297:
                case 12301:
                case 12302:
                case 47490:
                case 47491:
                    format = "MP4";
                    break;
                case 12298:
                    format = "AVI";
                    break;
                case 12299:
                    format = "MPEG";
                    break;
                default:
                    format = "IMG";
                    break;
            }
            // The extension in the name wins over the format label: "DSC_0001.NEF" gives NEF,
            // while a name with no dot falls back to the label, e.g. IMG for an unlisted code.
            String extension = StringHelpers.trim(StringHelpers.substringAfterLast(name, '.', "")).toString().toUpperCase(Locale.ROOT);
            return new MediaItem(name, size, handle, storageId, !StringHelpers.isBlank(extension) ? extension : format, null, null, null, 480);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads a 4-byte little-endian count followed by 4-byte handles. The count is clamped to what
     * the data holds: 14 bytes with a count of 5 give (14-4)/4 = 2 handles, read at offsets 4 and
     * 8; a negative count gives an empty list.
     */
    public static List parseHandles(byte[] data) {
        if (data.length < 4) {
            return Lists.EMPTY;
        }
        int count = data.length >= 4 ? ByteBuffer.wrap(data, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() : 0;
        if (count < 0) {
            count = 0;
        }
        int available = (data.length - 4) / 4;
        if (available < 0) {
            available = 0;
        }
        IndexRange range = ClampUtils.until(0, count > available ? available : count);
        ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(range));
        IndexRangeIterator iterator = (IndexRangeIterator) range.iterator();
        while (iterator.hasMore) {
            list.add(Integer.valueOf(ByteBuffer.wrap(data, iterator.nextInt() * 4 + 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt()));
        }
        return list;
    }

    /**
     * Reads exactly 8 bytes: the length, then the type, both little-endian. Returns null at end of
     * stream or when the length is below 8 or above 268435456 (256 MiB), which downloadDirect
     * treats as the end of the transfer.
     */
    public static PtpHeader readPtpHeader(InputStream input) throws IOException {
        int i = 0;
        byte[] bytes = new byte[8];
        while (i < 8) {
            int read = input.read(bytes, i, 8 - i);
            if (read < 0) {
                return null;
            }
            i += read;
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        int length = buffer.getInt();
        int type = buffer.getInt();
        if (length < 8 || length > 268435456) {
            return null;
        }
        return new PtpHeader(length, type);
    }

    /**
     * Publishes the temp file and returns where it landed: the location from the custom folder, a
     * content URI on API 29 and later, or an absolute path on older versions; null means nothing
     * was saved. The temp file is left for the caller to delete.
     */
    public final String saveToGallery(File tempFile, MediaItem item) throws IOException {
        String name = item.name;
        boolean isJpeg = StringCompare.endsWith(name, ".JPG", true) || StringCompare.endsWith(name, ".JPEG", true);
        boolean isVideo = item.isVideo() || isVideoFile(name);
        Context context = this.context;
        // Runs on the temp file before any copy is made, so every destination below receives the
        // same bytes.
        GpsExifWriter.writeGpsToExif(context, tempFile, item);
        // A copy into the folder picked in Settings ends the save with its URI.
        String existing = MediaStoreHelper.trySaveToCustomLocation(context, tempFile, name, mimeTypeOf(name));
        if (existing != null) {
            return existing;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            // JPEG files go to the images collection, videos to the video collection, and
            // everything else, RAW included, to Downloads.
            Uri uri = isJpeg ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            String relativePath = MediaStoreHelper.relativePathFor(isJpeg, isVideo);
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", name);
            contentValues.put("mime_type", mimeTypeOf(name));
            contentValues.put("relative_path", relativePath);
            contentValues.put("_size", Long.valueOf(tempFile.length()));
            // is_pending 1 keeps the new row hidden from other apps while the copy runs; the
            // update after the copy sets it back to 0.
            contentValues.put("is_pending", Integer.valueOf(1));
            Uri insertedUri = context.getContentResolver().insert(uri, contentValues);
            if (insertedUri != null) {
                OutputStream output = context.getContentResolver().openOutputStream(insertedUri);
                if (output != null) {
                    try {
                        FileInputStream input = new FileInputStream(tempFile);
                        try {
                            StreamUtils.copyTo(input, output, 4194304);
                        } catch (Throwable e) {
                            StreamUtils.closeFinally(input, e);
                            throw e;
                        }
                        input.close();
                    } catch (Throwable e) {
                        StreamUtils.closeFinally(output, e);
                        throw e;
                    }
                    output.close();
                    ContentResolver contentResolver = context.getContentResolver();
                    ContentValues doneValues = new ContentValues();
                    doneValues.put("is_pending", Integer.valueOf(0));
                    contentResolver.update(insertedUri, doneValues, null, null);
                    return insertedUri.toString();
                }
            }
            // A failed insert or a null output stream yields null.
            return null;
        }
        String directory;
        if (isJpeg) {
            directory = Environment.DIRECTORY_PICTURES;
        } else if (isVideo) {
            directory = Environment.DIRECTORY_MOVIES;
        } else {
            directory = Environment.DIRECTORY_DOWNLOADS;
        }
        // Before API 29 the file goes into a subfolder of the public directory, chosen the same
        // way as the collection above.
        File folder = new File(Environment.getExternalStoragePublicDirectory(directory), "DeskImage");
        folder.mkdirs();
        File target = new File(folder, name);
        // A name with path parts such as "../x" would resolve outside the folder; such targets are
        // refused with null.
        if (!isInsideFolder(folder, target)) {
            return null;
        }
        FileUtils.copyFile(tempFile, target);
        return target.getAbsolutePath();
    }

    /**
     * Compares canonical paths; the trailing separator keeps a sibling such as /p/abc from passing
     * as inside /p/ab.
     */
    private static boolean isInsideFolder(File folder, File target) throws IOException {
        String base = folder.getCanonicalPath() + File.separator;
        return target.getCanonicalPath().startsWith(base);
    }

    /**
     * True for status 8207, or for an empty result whose status is 0 or 8207; e.g. 0 bytes with
     * status 0 qualifies, 500 bytes with status 0 does not.
     */
    public static boolean isEndOfTransfer(DownloadResult downloadResult) {
        int status = downloadResult.status;
        return status == 8207 || (downloadResult.receivedBytes <= 0L && (status == 0 || status == 8207));
    }

    /**
     * True only for a RAW item with a positive size whose direct attempt was not error-flagged,
     * received nothing and ended with status 0 or 8193.
     */
    public static boolean shouldFallbackPartial(DownloadResult downloadResult, MediaItem item) {
        if (item.isRaw() && item.size > 0L && !downloadResult.errorFlag && downloadResult.receivedBytes <= 0L) {
            int status = downloadResult.status;
            if (status == 0 || status == 8193) {
                return true;
            }
        }
        return false;
    }

    /**
     * Device names containing one of the three spellings checked below only get a log line before
     * the standard request; any other device first receives two extra commands with 6-second
     * timeouts. The device name falls back to the current connection's name when the client has
     * none.
     */
    public static void logRawGetObject(PtpIpClient client, MediaItem item) {
        String deviceName = client.deviceName;
        if (deviceName == null) {
            CacheRequest camera = ConnectionRegistry.current;
            deviceName = camera != null ? camera.name : null;
        }
        // The name is upper-cased once, so the case-sensitive checks still match any original
        // case.
        String upperCase = (deviceName == null ? "" : deviceName).toUpperCase(Locale.ROOT);
        if (StringUtils.contains(upperCase, "Z_30", false) || StringUtils.contains(upperCase, "Z 30", false) || StringUtils.contains(upperCase, "Z30", false)) {
            String label = client.deviceName;
            if (label == null) {
                label = "";
            }
            if (StringHelpers.isBlank(label)) {
                CacheRequest camera = ConnectionRegistry.current;
                String modelName = camera != null ? camera.name : null;
                label = modelName != null ? modelName : "";
            }
            AppLogger.log("transfer-download", label + " RAW 使用标准 GetObject name=" + item.name + " handle=" + item.handle);
        } else {
            // failures of these two commands are ignored
            try {
                // Failures of either command are ignored, so the download goes ahead regardless.
                PtpIpClient.sendCommandWithDefaults(client, 38187, null, 3, 6000, 2);
            } catch (Throwable th) {
            }
            try {
                client.sendCommand(37722, 1, 6000, ListUtils.listOf(8193));
            } catch (Throwable th2) {
            }
        }
    }

    /**
     * Maps the name's ending to a MIME type through case-insensitive suffix checks in order; the
     * first match wins and unknown endings give application/octet-stream. MPEG and MPG both give
     * video/mpeg, and 3GP and 3G2 both give video/3gpp.
     */
    public static String mimeTypeOf(String objectName) {
        if (StringCompare.endsWith(objectName, ".NEF", true)) {
            return "image/x-nikon-nef";
        }
        if (StringCompare.endsWith(objectName, ".NRW", true)) {
            return "image/x-nikon-nrw";
        }
        if (StringCompare.endsWith(objectName, ".RAW", true)) {
            return "image/x-raw";
        }
        if (StringCompare.endsWith(objectName, ".DNG", true)) {
            return "image/x-adobe-dng";
        }
        if (StringCompare.endsWith(objectName, ".JPG", true)) {
            return "image/jpeg";
        }
        if (StringCompare.endsWith(objectName, ".JPEG", true)) {
            return "image/jpeg";
        }
        if (StringCompare.endsWith(objectName, ".MOV", true)) {
            return "video/quicktime";
        }
        if (StringCompare.endsWith(objectName, ".MP4", true)) {
            return "video/mp4";
        }
        if (StringCompare.endsWith(objectName, ".M4V", true)) {
            return "video/mp4";
        }
        if (StringCompare.endsWith(objectName, ".AVI", true)) {
            return "video/avi";
        }
        if (!StringCompare.endsWith(objectName, ".MPEG", true)) {
            if (!StringCompare.endsWith(objectName, ".MPG", true)) {
                if (StringCompare.endsWith(objectName, ".MTS", true)) {
                    return "video/mp2t";
                }
                if (StringCompare.endsWith(objectName, ".M2TS", true)) {
                    return "video/mp2t";
                }
                if (StringCompare.endsWith(objectName, ".NEV", true)) {
                    return "video/x-nikon-nev";
                }
                if (StringCompare.endsWith(objectName, ".MXF", true)) {
                    return "application/mxf";
                }
                if (StringCompare.endsWith(objectName, ".LRV", true)) {
                    return "video/mp4";
                }
                if (!StringCompare.endsWith(objectName, ".3GP", true)) {
                    if (!StringCompare.endsWith(objectName, ".3G2", true)) {
                        return "application/octet-stream";
                    }
                }
                return "video/3gpp";
            }
        }
        return "video/mpeg";
    }

    /**
     * Takes the text after the last dot, upper-cases it and looks it up in the set; a name without
     * a dot yields an empty string and false. The set is built on every call.
     */
    public static boolean isVideoFile(String name) {
        Set set = SetFactory.setOf(new String[]{"MOV", "MP4", "M4V", "AVI", "MPEG", "MPG", "MTS", "M2TS", "3GP", "3G2", "WMV", "MOD", "TOD", "NEV", "MXF", "LRV", "HEVC", "H265", "H264", "AVC", "NRAW"});
        return set.contains(StringHelpers.substringAfterLast(name, '.', "").toUpperCase(Locale.ROOT));
    }

    /**
     * Socket read timeout in ms: 600000 for videos, else 300000 above 80 MiB (83886080 bytes) and
     * 180000 otherwise; e.g. a 100 MiB RAW gets 300000.
     */
    public static int timeoutFor(MediaItem item) {
        long size = item.size;
        if (item.isVideo() || isVideoFile(item.name)) {
            return 600000;
        }
        return size > 80 * 1048576 ? 300000 : 180000;
    }

    /**
     * MiB per second with two decimals, Locale.US keeping a dot as the separator: 10485760 bytes
     * in 2000 ms give 5.00MB/s. Non-positive inputs give --.
     */
    public static String formatSpeed(long bytes, long millis) {
        if (bytes <= 0 || millis <= 0) {
            return "--";
        }
        Locale locale = Locale.US;
        return String.format(locale, "%.2fMB/s", Arrays.copyOf(new Object[]{bytes / 1024.0 / 1024.0 / (millis / 1000.0)}, 1));
    }

    /**
     * Copies up to remaining bytes in reads of at most 2 MiB, stopping early at end of stream or
     * when canceled reports true. Each read touches the connection and reports alreadyRead plus
     * copied against total. Returns the bytes copied, which the caller compares with the packet's
     * data length to detect a short packet.
     */
    public static long copyWithProgress(InputStream inputStream, BufferedOutputStream bufferedOutputStream, int remaining, long alreadyRead, long total, kotlin.jvm.functions.Function2 speedCallback, CancelSignal canceled) throws IOException {
        long copied = 0;
        byte[] buffer = new byte[2097152];
        while (remaining > 0 && !(Boolean) canceled.invoke()) {
            int read = inputStream.read(buffer, 0, Math.min(2097152, remaining));
            if (read < 0) {
                break;
            }
            bufferedOutputStream.write(buffer, 0, read);
            copied += read;
            remaining -= read;
            ConnectionRegistry.instance.touch();
            speedCallback.invoke(alreadyRead + copied, total);
        }
        return copied;
    }

    /**
     * Reads and discards remaining bytes in steps of up to 2 MiB; at end of stream it returns
     * quietly with the rest unread.
     */
    public static void skipFully(InputStream inputStream, int remaining) throws IOException {
        byte[] buffer = new byte[2097152];
        while (remaining > 0) {
            int read = inputStream.read(buffer, 0, Math.min(2097152, remaining));
            if (read < 0) {
                return;
            } else {
                remaining -= read;
            }
        }
    }
}
