package com.quanerex.app.jobs

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.R as EvR
import co.evmetec.activity.RPMainActivity
import co.evmetec.network.EvmeTecRestClient
import com.quanerex.app.AppRun
import com.quanerex.app.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A discount profile request that needs a document, the document uploaded to the cloud store. */
@RunWith(RobolectricTestRunner::class)
class DiscountDocumentsJobsTest {

    @Test
    fun studentProfileRequestGoesWithItsUploadedStudentCard() = AppRun().use { run ->
        val discount = run.discountScreen(run.scanScreenAt(32.0812 to 34.7812))
        discount.tap(EvR.id.submit_request_wrapper)
        run.settle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView!!
        AppRun.tapTextIn(popup, "Student")
        popup.findViewById<View>(EvR.id.select_profile_continue)!!.performClick()
        run.settle()
        val groups = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView!!
        AppRun.tapTextIn(groups, "Proof of study")
        groups.findViewById<View>(EvR.id.group_requirements_continue)!!.performClick()
        run.settle()
        AppRun.views(discount.window.decorView).filterIsInstance<EditText>().single { it.isShown }.setText("203456789")
        discount.tap(EvR.id.continue_wrapper)
        run.settle()
        // no student card yet: the screen asks for every document and stays
        discount.tap(EvR.id.continue_wrapper)
        run.settle()
        assertEquals("Please add all the documents", discount.findViewById<TextView>(EvR.id.doc_title)!!.text.toString())

        // the card's photo, picked from the gallery
        discount.firstRow(EvR.id.docs_recycler).performClick()
        val pick = shadowOf(discount).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, pick.action)
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        shadowOf(discount).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        // the photo is made ready off the main thread, then uploaded: once done, its row offers to remove it
        val uploaded = { discount.firstRow(EvR.id.docs_recycler).findViewById<View>(EvR.id.delete_doc)!!.isShown }
        for (i in 1..20) if (!uploaded()) run.settle(500)
        assertTrue(uploaded())
        discount.tap(EvR.id.continue_wrapper)
        run.settle()

        // the server holds the request, waiting for review, its student card the photo in the cloud store
        val request = passengerMe().getAsJsonArray("profiles").map { it.asJsonObject }.single { it["profile_name"]?.asString == "Student" }
        assertEquals("pending", request.getAsJsonObject("status")["name"].asString)
        val card = request.getAsJsonObject("request_data")["student_card"].asString
        assertTrue(card, card.startsWith(co.evmetec.ProfileImageConfig().imageUrl + "/"))
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(card).build()).execute().use {
            assertEquals(200, it.code)
            val photo = it.body!!.bytes()
            assertEquals(listOf(0xFF, 0xD8), photo.take(2).map { b -> b.toInt() and 0xFF }) // made a JPEG on the phone
        }
    }

    private fun passengerMe(): com.google.gson.JsonObject {
        val request = okhttp3.Request.Builder().url("https://api-test1.service.example/quanerex/passengers/me")
            .header("Authorization", "Token ${EvmeTecRestClient.getInstance().authToken}").header("X-EVMETEC-UID", "a1b2c3d4e5f60719").build()
        okhttp3.OkHttpClient().newCall(request).execute().use {
            return com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")
        }
    }

    /** The phone's gallery: one photo, a 40 x 30 PNG. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            val file = File.createTempFile("photo", ".png", context!!.cacheDir)
            file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

}

/** The module's discount profiles screen, from the scan screen [rp] through the profile's discount button. */
fun AppRun.discountScreen(rp: RPMainActivity): RPMainActivity {
    profileScreen(rp)
    rp.tap(EvR.id.discount_wrapper)
    settle()
    return rp
}

fun Activity.firstRow(list: Int): View = findViewById<RecyclerView>(list)!!.getChildAt(0)!!
