/*
 * Reports a notification click to the server. execute asks Firebase Messaging for the device
 * token, and a listener bound to the history id sends the token and id through PushMessageApi once
 * the token arrives, then logs the reply.
 */
package com.tordera.brandapp.controllers.notification

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.tordera.brandapp.data.api.PushMessageApi
import com.tordera.common.helpers.Trace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class NotificationClickAsyncTask()
{
    fun execute(historyId: String)
    {
        Trace.debug("NotificationClick", "execute => historyId: $historyId")

        FirebaseMessaging
            .getInstance()
            .token
            .addOnCompleteListener(buildOnCompleteListener(historyId))
    }

    private fun buildOnCompleteListener(historyId: String): OnCompleteListener<String>
    {
        // Each execute call builds its own listener, so the history id travels with that token
        // request.
        return OnCompleteListener { task ->

            if (!task.isSuccessful)
            {
                // A failed token lookup sends nothing, logs nothing and is not retried.
                return@OnCompleteListener
            }

            val token = task.result

            Trace.debug("NotificationClick", "onComplete => token: $token")

            // The listener runs on the main thread and returns at once; the request runs on the IO
            // dispatcher and the main thread does not wait for it.
            CoroutineScope(Dispatchers.Main).launch {

                withContext(Dispatchers.IO) {

                    val result = PushMessageApi.sendClickNotificationToServer(
                        token = token,
                        historyId = historyId)

                    // The result is only logged and never reaches the caller of execute.
                    Trace.debug("NotificationClick", "onComplete => result: $result")
                }
            }

        }
    }
}
