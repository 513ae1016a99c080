/*
 * Runs register and unregister requests for activity recognition updates one at a time through a
 * first-in, first-out queue. Each public call appends an Operation and calls nextOperation, which
 * starts the head item; that item's success or failure callback clears the busy flag, removes the
 * item and starts the next. Registered ids are kept as a string set in private shared preferences.
 * Updates are requested whenever an id registers, but removed only when the last stored id is
 * removed, and every call uses the same broadcast PendingIntent, so one subscription serves all
 * ids.
 */
package com.quanerex.app.bl.activityrecognition

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.util.PendingIntentUtils
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.quanerex.app.common.receiver.MotionActivityBroadcastReceiver
import com.google.android.gms.location.ActivityRecognition

object ActivityRecognitionHelper {

    private const val DETECTION_INTERVAL_MILLIS: Long = 15000
    private const val TAG = "ActivityRecognitionHelper"
    private const val REGISTERED_IDS = "registered_ids"

    /**
     * Cached on the first getPrefs call, so the context passed by the first caller decides which
     * preferences object is held from then on.
     */
    private var prefs: SharedPreferences? = null

    internal class Operation(val id: String, val shouldRegister: Boolean, val context: Context)

    /**
     * The head of this list is the operation in progress; it stays in the list until its callback
     * removes it, so new requests queue up behind it.
     */
    @JvmField
    internal val operations: ArrayList<Operation> = ArrayList()

    /**
     * True from starting an operation until its callback fires; while it is set, nextOperation
     * returns early, so a request that arrives mid-task is only queued.
     */
    @JvmField
    internal var isOperating = false

    fun registerToActivityRecognition(id: String, context: Context) {
        CLog.i(TAG, "registerToActivityRecognition", "id - $id")
        operations.add(Operation(id, true, context))
        nextOperation()
    }

    fun unregisterFromActivityRecognition(id: String, context: Context) {
        CLog.i(TAG, "unregisterFromActivityRecognition", "id - $id")
        operations.add(Operation(id, false, context))
        nextOperation()
    }

    internal fun nextOperation() {
        if (isOperating) {
            CLog.i(TAG, "nextOperation", "Is currently operating...")
            return
        }

        val firstOp = operations.firstOrNull()
        if (firstOp == null) {
            CLog.i(TAG, "nextOperation", "------ no more operations ------")
            return
        }

        CLog.i(
            TAG,
            "nextOperation",
            "next operation: id - ${firstOp.id}. shouldRegister - ${firstOp.shouldRegister}"
        )

        // Set before the task starts, so a reentrant call during register or unregister cannot
        // start a second operation.
        isOperating = true
        if (firstOp.shouldRegister) {
            register(firstOp.id, firstOp.context) {
                isOperating = false
                // Operation does not override equals, so remove matches by identity and drops
                // exactly this item even if an identical id and flag are queued behind it.
                val removeRes = operations.remove(firstOp)
                CLog.i(TAG, "nextOperation", "register - operation removed - $removeRes")
                nextOperation()
            }
        } else {
            unregister(firstOp.id, firstOp.context) {
                isOperating = false
                val removeRes = operations.remove(firstOp)
                CLog.i(TAG, "nextOperation", "unregister - operation removed - $removeRes")
                nextOperation()
            }
        }
    }

    private fun register(id: String, context: Context, block: () -> Unit) {
        CLog.i(TAG, "register", "going to register id - $id")
        // The id is stored before the request is sent and stays stored even if the request fails,
        // because both listeners only call block.
        appendRegisteredId(id, context)
        val task = ActivityRecognition.getClient(context)
            .requestActivityUpdates(
                DETECTION_INTERVAL_MILLIS, createPendingIntent(
                    context
                )
            )

        task.addOnSuccessListener {
            CPLogger.log("Activity recognition registered", "ParkingTermination")
            CLog.i(TAG, "register", "registration succeeded")
            block.invoke()
        }
        task.addOnFailureListener { e ->
            CPLogger.log(
                "Activity recognition registration failed - ${e.message}",
                "ParkingTermination"
            )
            CLog.i(TAG, "register", "registration failed")
            block.invoke()
        }
    }

    private fun unregister(id: String, context: Context, block: () -> Unit) {

        // Example: with stored ids {a, b}, unregistering a leaves {b}, so the client is not
        // touched; unregistering b then empties the set and removes the updates.
        if (!removeRegisteredId(id, context)) {
            CLog.i(TAG, "unregister", "id - $id is already unregistered")
            block.invoke()
            return
        }

        if (hasRegisteredIds(context)) {
            CLog.i(TAG, "unregister", "Still has registered ids")
            block.invoke()
            return
        }

        val task = ActivityRecognition.getClient(context)
            .removeActivityUpdates(createPendingIntent(context))
        CLog.i(TAG, "unregister", "going to unregister id - $id")
        task.addOnSuccessListener {
            CPLogger.log(
                "Activity recognition unregistered",
                "ParkingTermination"
            )
            CLog.i(TAG, "unregister", "unregistering succeeded")
            block.invoke()
        }
        task.addOnFailureListener { e ->
            CPLogger.log(
                "Activity recognition unregister failed - ${e.message}",
                "ParkingTermination"
            )
            CLog.i(TAG, "unregister", "unregistering failed")
            block.invoke()
        }
    }

    fun isRegistered(context: Context, id: String): Boolean {
        // Answers from the stored ids, not from whether the client request succeeded.
        return getRegisteredIds(context).contains(id)
    }

    private fun hasRegisteredIds(context: Context): Boolean {
        return getRegisteredIds(context).isNotEmpty()
    }

    private fun appendRegisteredId(id: String, context: Context) {
        val ids: HashSet<String> = getRegisteredIds(context)
        ids.add(id)
        saveRegisteredIds(context, ids)
    }

    private fun removeRegisteredId(id: String, context: Context): Boolean {
        val ids: HashSet<String> = getRegisteredIds(context)
        val res = ids.remove(id)
        // Saves the set even when the id was absent, which rewrites the same contents.
        saveRegisteredIds(context, ids)
        return res
    }

    private fun getRegisteredIds(context: Context): HashSet<String> {
        // Copies the stored set so callers can change it without altering the instance returned by
        // getStringSet; a missing key yields an empty set.
        return HashSet(getPrefs(context).getStringSet(REGISTERED_IDS, null) ?: HashSet())
    }

    private fun saveRegisteredIds(context: Context, ids: HashSet<String>) {
        CLog.i(TAG, "saveRegisteredIds", "enter - $ids")
        getPrefs(context).edit().putStringSet(REGISTERED_IDS, ids).apply()
    }

    private fun getPrefs(context: Context): SharedPreferences {
        prefs?.let {
            return it
        }

        return context.getSharedPreferences(TAG, Context.MODE_PRIVATE).also {
            prefs = it
        }
    }

    private fun createPendingIntent(context: Context): PendingIntent {
        // Request code 100 and the same explicit Intent are used on every call, so each call
        // resolves to a matching PendingIntent and removeActivityUpdates targets the one passed to
        // requestActivityUpdates.
        return PendingIntent.getBroadcast(
            context,
            100,
            Intent(
                context,
                MotionActivityBroadcastReceiver::class.java
            ),
            PendingIntentUtils.createMutableIntent(PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }
}
