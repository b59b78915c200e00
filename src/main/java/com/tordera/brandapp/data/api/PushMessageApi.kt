package com.tordera.brandapp.data.api

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Reports push-message events to the brand's server.
 */
object PushMessageApi
{
    /**
     * Tells the server that the notification of history [historyId] was opened on the device with
     * push [token]. Returns the server's answer, or null when it can't be reached.
     */
    @JvmStatic
    fun sendClickNotificationToServer(token: String, historyId: String): String?
    {
        val body = "token=" + URLEncoder.encode(token, "UTF-8") +
                "&history_id=" + URLEncoder.encode(historyId, "UTF-8")

        return try {
            val connection = URL(DataConstants.getServerUrl() + "push/click").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(body.toByteArray()) }
            connection.inputStream.bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            null
        }
    }
}
