package co.evmetec.ipsdk

import org.robolectric.RuntimeEnvironment
import co.evmetec.network.response.AppSettingsResponse
import co.evmetec.network.response.MyProfileResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import android.app.Application
import org.junit.Test
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TermsGateTest {

    private fun needToSign(signedVersion: String, currentVersion: String): Boolean? {
        val repository = IsraPassSdk.getInstance().getDataRepository(RuntimeEnvironment.getApplication())
        repository.saveMyProfile(
            Gson().fromJson("""{"data":{"last_terms_agreement":"$signedVersion"}}""", MyProfileResponse::class.java)
        )
        repository.saveAppSettings(
            Gson().fromJson("""{"data":{"terms_version":"$currentVersion"}}""", AppSettingsResponse::class.java)
        )
        var answer: Boolean? = null
        IsraPassSdk.getInstance().needToSignTosAsync { answer = it }
        return answer
    }

    @Test
    fun passengerMustSignOnlyWhenTheTermsChanged() {
        assertEquals(true, needToSign("3", "4"))
        assertEquals(false, needToSign("4", "4"))
    }
}
