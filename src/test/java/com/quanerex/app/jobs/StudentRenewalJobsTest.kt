package com.quanerex.app.jobs

import co.evmetec.ProfileImageConfig
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.network.EvmeTecRestClient
import co.evmetec.network.IPErrorResponse
import co.evmetec.network.ResponseCallback
import com.quanerex.app.AppRun
import okhttp3.ResponseBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.TransitApi

/** The host asks the ticket module whether the user is a student whose profile is due for renewal. */
@RunWith(RobolectricTestRunner::class)
class StudentRenewalJobsTest {

    @Test
    fun theHostsRenewalQueryAnswersFromTheApprovedStudentProfile() = AppRun().use { run ->
        run.ticketModule()
        val sdk = IsraPassSdk.getInstance()
        val repo = sdk.dataRepository
        // the passenger asks for the Student profile with the student id and the student card's photo, as the request screen sends them
        val student = EvmeTecRestClient.getInstance().api!!.profilesGrouped.execute().body()!!.data!!.first { it.externalId == "19" }
        repo.setSelectedProfileWithRequirements(student, student.groupsRequirements.first())
        repo.profileSelection!!.requestParams.putAll(mapOf("student_id" to ID.toString(), "student_card" to ProfileImageConfig().imageUrl + "/card.jpg"))
        var sent = false
        repo.requestNewProfile(object : ResponseCallback<ResponseBody> {
            override fun onSuccess(response: ResponseBody) { sent = true }
            override fun onError(errorResponse: IPErrorResponse?) {}
        })
        run.settle()
        assertTrue(sent)
        // waiting for review: not a student yet
        assertFalse(sdk.syncCheckStudentRenewal(3, ID))
        run.transit.filterIsInstance<TransitApi>().single().approvePending()
        // approved for a year: valid three months ahead, for this student's id only; not thirteen months ahead
        assertTrue(sdk.syncCheckStudentRenewal(3, ID))
        assertFalse(sdk.syncCheckStudentRenewal(3, ID + 1))
        assertFalse(sdk.syncCheckStudentRenewal(13, ID))
    }

    private companion object {
        const val ID = 123456782L
    }
}
