/*
 * Downloads an app update into a cache subfolder and returns the verified APK file. The response
 * is streamed to a ".part" file while it is hashed with SHA-256 and progress is sent to the
 * listener, at most once per 120 ms, on the main dispatcher. The download is then checked: it must
 * not be empty, it must match the expected hash when one is given, its package name must match
 * this app, its version must not be older, and its signatures must pass signaturesMatch. Only
 * after these checks is the part file moved to its final name. The connection is disconnected in
 * finally if it was opened.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.security.MessageDigest
import kotlin.jvm.internal.Ref

class ApkDownloader(
    private val updateInfo: AppUpdateInfo,
    private val context: Context,
    private val callback: DownloadListener,
) {
    suspend fun download(): File {
        val cacheDir =  File(context.cacheDir, "app_updates")

        // The URL is checked before the cache is touched, so invalid input leaves existing files
        // in place.
        if (!updateInfo.downloadUrl.isValidHttpsUrl()) {
            throw InvalidUrlException
        }

        // mkdirs is only attempted when the folder is missing, and failing to create it aborts the
        // download.
        if (!cacheDir.exists() && cacheDir.mkdirs() == false) {
            throw CacheDirException
        }

        // Every entry in the folder is deleted, which removes leftover part or verified files of
        // any version. If listFiles returns null, this step is skipped.
        cacheDir.listFiles()?.forEach { it.delete() }
        val partFile = File(cacheDir, "update-${updateInfo.latestVersionCode}.apk.part")
        val verifiedApkFile = File(cacheDir, "update-${updateInfo.latestVersionCode}.apk")
        var connection: HttpURLConnection? = null

        try {
            connection = openDownloadConnection(url = updateInfo.downloadUrl, currentVersionName = updateInfo.currentVersionName)
            // A zero or negative length, such as -1 for an unknown length, becomes null, meaning
            // the total is unknown.
            val responseLength = connection.contentLengthLong.takeIf { it > 0L }

            // The limit is 300 × 1024 × 1024 = 314,572,800 bytes. An unknown length counts as 0
            // here and passes this check.
            if ((responseLength ?: 0L).toLong() > 300 * 1024 * 1024) {
                throw SizeLimitException
            }

            val messageDigest = MessageDigest.getInstance("SHA-256")
            val downloadedBytes = Ref.LongRef()
            val lastEmitTime = Ref.LongRef()

            // 发送开始下载的状态
            emitProgress(callbackFn = callback, progress = DownloadProgress(bytesReceived = 0L, totalBytes = responseLength))

            connection.inputStream.buffered().use { inputStream ->
                BufferedOutputStream(
                    FileOutputStream(partFile, false),
                    8 * 1024
                ).use { outputStream ->
                    val byteArray = ByteArray(32 * 1024)

                    while (true) {
                        val bytesRead = inputStream.read(byteArray)
                        if (bytesRead < 0) break

                        downloadedBytes.element += bytesRead.toLong()
                        // The limit is checked again on the bytes actually read, because the
                        // header may be missing or wrong.
                        if (downloadedBytes.element > 300L * 1024 * 1024) {
                            throw SizeLimitException
                        }

                        outputStream.write(byteArray, 0, bytesRead)
                        messageDigest.update(byteArray, 0, bytesRead)

                        val currentTime = SystemClock.elapsedRealtime()
                        // lastEmitTime starts at 0, so the first chunk normally emits. After that,
                        // with reads 50, 100 and 130 ms after an emit, only the read at 130 ms
                        // emits. Reaching the declared length forces a final emit, even if 120 ms
                        // have not passed.
                        val shouldEmit = currentTime - lastEmitTime.element >= 120L || (responseLength != null && downloadedBytes.element == responseLength)

                        if (shouldEmit) {
                            lastEmitTime.element = currentTime

                            // 切到主线程发送进度（更新 UI）
                            withContext(Dispatchers.Main.immediate) {
                                callback.report(
                                    DownloadProgress(
                                        bytesReceived = downloadedBytes.element,
                                        totalBytes = responseLength
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // A stream that ends at once yields zero bytes and is rejected here.
            if (downloadedBytes.element <= 0L) {
                throw EmptyDownloadException
            }

            // Finished is reported before verification, so the listener can still receive an
            // exception afterwards.
            withContext(Dispatchers.Main.immediate) {
                callback.report(DownloadFinished)
            }

            // Each byte becomes two lowercase hex digits, which gives a 64-character string.
            val finalHash = messageDigest.digest().joinToString("") { "%02x".format(it) }

            // A blank expected hash skips the comparison.
            if (!updateInfo.apkSha256.isBlank() &&
                !updateInfo.apkSha256.fingerprintsMatch(finalHash)
            ) {
                throw ChecksumMismatchException
            }

            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // A null result means the file could not be parsed as a package and is treated as
                // a mismatch.
                context.packageManager.getPackageArchiveInfo(
                    partFile.absolutePath,
                    PackageManager.PackageInfoFlags.of(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES.toLong() else PackageManager.GET_SIGNATURES.toLong()
                    )
                )
            } else {
                context.packageManager.getPackageArchiveInfo(
                    partFile.absolutePath,
                    if (Build.VERSION.SDK_INT >= 28) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
                )
            }
                ?: throw PackageMismatchException

            val archiveVersionCode = if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()

            // An archive equal to or newer than the advertised version passes. For example, if the
            // latest is 42, then 43 passes and 41 fails.
            if (!(packageInfo.packageName == context.packageName && archiveVersionCode >= updateInfo.latestVersionCode)) {
                throw PackageMismatchException
            }

            if (!signaturesMatch(context, packageInfo)) {
                throw SignatureMismatchException
            }

            // If the rename fails, the file is copied instead. If the part file then cannot be
            // deleted, it is scheduled for deletion on exit.
            if (!partFile.renameTo(verifiedApkFile)) {
                partFile.copyTo(verifiedApkFile)
                if (partFile.delete() == false) {
                    partFile.deleteOnExit()
                }
            }

            return verifiedApkFile
        } catch (exception: CancellationException) {
            partFile.delete()
            throw exception
        } catch (exception: UpdateDownloadException) {
            partFile.delete()
            verifiedApkFile.delete()
            throw exception
        } catch (exception: Exception) {
            partFile.delete()
            verifiedApkFile.delete()
            throw DownloadFailure(exception)
        } finally {
            connection?.disconnect()
        }
    }
}
