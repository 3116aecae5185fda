package unnamed

import java.net.HttpURLConnection
import java.net.URL

/** Opens a GET connection to the APK address, naming the installed version in the User-Agent. */
fun openDownloadConnection(url: String, currentVersionName: String): HttpURLConnection {
    val connection = URL(CameraRegistry.updateAddress(url)).openConnection() as HttpURLConnection
    connection.requestMethod = "GET"
    connection.setRequestProperty("User-Agent", "DeskImage/$currentVersionName")
    connection.connect()
    return connection
}
