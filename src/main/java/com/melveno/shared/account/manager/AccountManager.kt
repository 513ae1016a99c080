package com.melveno.shared.account.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.SharedAccountManager
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.data.entity.CompanyRegistrationDetails
import air.com.cellogroup.common.data.entity.Country
import air.com.cellogroup.common.guest.GuestUser
import air.com.cellogroup.common.data.entity.RegistrationDetails
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.BaseResponse

import com.melveno.shared.server.account.AccountDTO
import com.melveno.shared.server.account.LoginDTO
import com.melveno.shared.server.account.ValidatePhoneNumberDTO
import com.melveno.shared.server.accountmembers.ReferralLoginDTO
import com.melveno.shared.server.getAccounts
import com.melveno.shared.server.login
import com.melveno.shared.server.privateRegistration
import com.melveno.shared.server.referralLogin
import com.melveno.shared.server.response.ILLoginResponse
import com.melveno.shared.server.smbRegistration
import com.melveno.shared.server.validatePhoneNumber
import com.melveno.shared.storage.Storage

/**
 * The login state: the accounts the signed-in phone may use, which of them is current and the
 * user's role in it, or a guest who has no account yet. All of it is kept in storage, so it
 * survives a restart until logout.
 */
class AccountManager(private val api: QuanerexApi, private val storage: Storage) : SharedAccountManager {

    companion object {
        private const val TAG = "AccountManager"

        private const val KEY_ACCOUNTS = "account_manager_accounts"
        private const val KEY_CURRENT_CUSTOMER = "account_manager_current_customer"
        private const val KEY_ROLE = "account_manager_role_"
        private const val KEY_GUEST = "account_manager_guest"

        /** The roles a user has in an account (GetStatus AccountRole). */
        const val ROLE_MEMBER = 0
        const val ROLE_SMB_OWNER = 1
        const val ROLE_COMPANY_EDITOR = 2
    }

    private val storageManager get() = storage.storageManager

    private var accounts: List<Account> =
        storageManager.getPrefCustom(KEY_ACCOUNTS, Array<Account>::class.java)?.toList() ?: emptyList()

    private var currentCustomerId: Long = storageManager.getPrefLong(KEY_CURRENT_CUSTOMER, 0)

    // region session

    /**
     * The account in use; before any login, an empty account whose token is blank.
     */
    override fun getCurrentAccount(): Account =
        accounts.find { it.customerId == currentCustomerId } ?: accounts.firstOrNull() ?: emptyAccount()

    override fun isUserLoggedIn(): Boolean = accounts.isNotEmpty()

    fun isGuestLoggedIn(): Boolean = getStoredGuest() != null

    /**
     * Gives null when no guest is signed in.
     */
    fun getGuestUser(listener: AsyncOperationListener<GuestUser?>) {
        listener.onSuccess(getStoredGuest())
    }

    fun clearGuestData() {
        CLog.i(TAG, "clearGuestData", "enter")
        storageManager.setPrefCustom(KEY_GUEST, null)
    }

    private fun getStoredGuest(): GuestUser? = storageManager.getPrefCustom(KEY_GUEST, GuestUser::class.java)

    // endregion

    // region login and registration

    fun validatePhoneNumber(phone: String, country: Country, listener: EmptyOperation) {
        CLog.i(TAG, "validatePhoneNumber", "phone - $phone")
        api.validatePhoneNumber(ValidatePhoneNumberDTO(phone, countryCode(country)), object : ApiCallbackAdapter<BaseResponse>(listener) {
            override fun onSuccess(response: BaseResponse) {
                CLog.i(TAG, "validatePhoneNumber::onSuccess", "Status = ${response.status}")
                if (response.status == 200) {
                    listener.onSuccess(Unit)
                } else {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                }
            }
        })
    }

    /**
     * A phone the server knows no account of may still come back with a guest token; the guest is
     * then signed in and the listener still hears the error.
     */
    fun login(country: Country, phone: String, password: String, listener: EmptyOperation) {
        CLog.i(TAG, "login", "phone - $phone")
        api.login(LoginDTO(phone, countryCode(country), password), object : ApiCallbackAdapter<ILLoginResponse>(listener) {
            override fun onSuccess(response: ILLoginResponse) {
                CLog.i(TAG, "login::onSuccess", "Status = ${response.status}")
                if (handleLoginResponse(response, country, phone)) {
                    listener.onSuccess(Unit)
                } else {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                }
            }
        })
    }

    /**
     * Signs the phone in to the account whose member invited it; the listener gets the server's
     * message.
     */
    fun referralLogin(referralData: String, country: Country, phone: String, password: String,
                      listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "referralLogin", "phone - $phone")
        val dto = ReferralLoginDTO(referralData, phone, countryCode(country), password)
        api.referralLogin(dto, object : ApiCallbackAdapter<ILLoginResponse>(listener) {
            override fun onSuccess(response: ILLoginResponse) {
                CLog.i(TAG, "referralLogin::onSuccess", "Status = ${response.status}")
                if (handleLoginResponse(response, country, phone)) {
                    listener.onSuccess(response.message ?: "")
                } else {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                }
            }
        })
    }

    fun privateRegistration(country: Country?, details: RegistrationDetails, listener: EmptyOperation) {
        CLog.i(TAG, "privateRegistration", "enter")
        api.privateRegistration(details, registrationCallback(country, details.phoneNumber, listener))
    }

    fun smbRegistration(country: Country?, details: CompanyRegistrationDetails, listener: EmptyOperation) {
        CLog.i(TAG, "smbRegistration", "enter")
        api.smbRegistration(details, registrationCallback(country, details.phoneNumber, listener))
    }

    private fun registrationCallback(country: Country?, phone: String?, listener: EmptyOperation) =
        object : ApiCallbackAdapter<ILLoginResponse>(listener) {
            override fun onSuccess(response: ILLoginResponse) {
                CLog.i(TAG, "registration::onSuccess", "Status = ${response.status}")
                if (handleLoginResponse(response, country, phone)) {
                    listener.onSuccess(Unit)
                } else {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                }
            }
        }

    /**
     * Keeps the accounts of a 200 reply and makes its first account current (a registration's new
     * account comes first), and returns true. Any other reply signs no one in and returns false,
     * except that a guest token signs in a guest. The guest stays when the phone then registers, so
     * the invitations it was signed in for still show.
     */
    internal fun handleLoginResponse(response: ILLoginResponse, country: Country?, phone: String?): Boolean {
        val newAccounts = response.accounts?.filterNotNull()?.mapNotNull { toAccount(it) } ?: emptyList()
        if (response.status != 200 || newAccounts.isEmpty()) {
            val guestToken = response.guestToken
            if (guestToken != null && phone != null && country != null) {
                CPLogger.log("Signed in as a guest", "Login")
                storageManager.setPrefCustom(KEY_GUEST, GuestUser(guestToken, phone, country))
            }
            return false
        }
        saveRoles(response)
        saveAccounts(newAccounts, newAccounts.first().customerId)
        storage.setUserPhoneNumber(phone)
        return true
    }

    // endregion

    // region accounts

    /**
     * The phone's accounts, the current one included, from memory unless forceRefresh or none are
     * kept; without includeCurrentAccount, the other accounts only.
     */
    fun getAccounts(listener: AsyncOperationListener<List<Account>>, forceRefresh: Boolean = false,
                    includeCurrentAccount: Boolean = true) {
        CLog.i(TAG, "getAccounts", "forceRefresh - $forceRefresh")
        if (!isUserLoggedIn()) {
            listener.opErrorOccurred(OpError.generalError())
            return
        }
        val give = {
            listener.onSuccess(if (includeCurrentAccount) accounts else accounts.filter { it.customerId != currentCustomerId })
        }
        if (!forceRefresh) {
            give()
            return
        }
        refreshAccounts(object : EmptyOperation {
            override fun onSuccess(data: Unit) = give()

            override fun opErrorOccurred(opError: OpError) = listener.opErrorOccurred(opError)
        })
    }

    /**
     * Fetches the accounts again, keeping the current one current.
     */
    fun refreshCurrentAccount(listener: EmptyOperation) {
        CLog.i(TAG, "refreshCurrentAccount", "enter")
        refreshAccounts(listener)
    }

    private fun refreshAccounts(listener: EmptyOperation) {
        api.getAccounts(getCurrentAccount().token, object : ApiCallbackAdapter<ILLoginResponse>(listener) {
            override fun onSuccess(response: ILLoginResponse) {
                CLog.i(TAG, "refreshAccounts::onSuccess", "Status = ${response.status}")
                val refreshed = response.accounts?.filterNotNull()?.mapNotNull { toAccount(it) } ?: emptyList()
                if (response.status != 200 || refreshed.isEmpty()) {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                    return
                }
                saveRoles(response)
                val current = refreshed.find { it.customerId == currentCustomerId } ?: refreshed.first()
                saveAccounts(refreshed, current.customerId)
                listener.onSuccess(Unit)
            }
        })
    }

    /**
     * Makes the phone's other account current: the first one of another type, else the next one.
     */
    fun switchAccount(listener: EmptyOperation) {
        val current = getCurrentAccount()
        val others = accounts.filter { it.customerId != current.customerId }
        val target = others.find { it.type != current.type } ?: others.firstOrNull()
        if (target == null) {
            CLog.i(TAG, "switchAccount", "no other account")
            listener.opErrorOccurred(OpError.generalError())
            return
        }
        CLog.i(TAG, "switchAccount", "switching to ${target.customerId}")
        CPLogger.log("Switching account to ${target.customerId}", "Login")
        saveAccounts(accounts, target.customerId)
        listener.onSuccess(Unit)
    }

    fun logout() {
        CLog.i(TAG, "logout", "enter")
        accounts.forEach { storageManager.removePref(KEY_ROLE + it.customerId) }
        accounts = emptyList()
        currentCustomerId = 0
        storageManager.setPrefCustom(KEY_ACCOUNTS, null)
        storageManager.setPrefLong(KEY_CURRENT_CUSTOMER, 0)
        storage.setUserPhoneNumber(null)
        clearGuestData()
    }

    private fun saveAccounts(newAccounts: List<Account>, currentCustomerId: Long) {
        accounts = newAccounts
        this.currentCustomerId = currentCustomerId
        storageManager.setPrefCustom(KEY_ACCOUNTS, newAccounts.toTypedArray())
        storageManager.setPrefLong(KEY_CURRENT_CUSTOMER, currentCustomerId)
    }

    // endregion

    // region roles

    /**
     * Called with the role the status sync reports for the current account.
     */
    fun refreshRole(accountRole: Int?) {
        if (!isUserLoggedIn()) return
        storageManager.setPrefInt(KEY_ROLE + getCurrentAccount().customerId, accountRole ?: ROLE_MEMBER)
    }

    private fun saveRoles(response: ILLoginResponse) {
        response.accounts?.filterNotNull()?.forEach { dto ->
            dto.customerId?.let { storageManager.setPrefInt(KEY_ROLE + it, dto.accountRole ?: ROLE_MEMBER) }
        }
    }

    private fun currentRole(): Int = storageManager.getPrefInt(KEY_ROLE + getCurrentAccount().customerId, ROLE_MEMBER)

    /**
     * The owner of a small business account.
     */
    @JvmName("smbOwner")
    fun isSmbOwner(): Boolean =
        isUserLoggedIn() && getCurrentAccount().type == Account.AccountType.Business && currentRole() == ROLE_SMB_OWNER

    val isSmbOwner: Boolean
        get() = isSmbOwner()

    /**
     * A user who manages the company's members and their cars.
     */
    @JvmName("companyEditor")
    fun isCompanyEditor(): Boolean = isUserLoggedIn() && currentRole() == ROLE_COMPANY_EDITOR

    val isCompanyEditor: Boolean
        get() = isCompanyEditor()

    // endregion

    private fun countryCode(country: Country?): String = country?.phoneCode?.toString() ?: ""

    private fun toAccount(dto: AccountDTO): Account? {
        val token = dto.token ?: return null
        val customerId = dto.customerId ?: return null
        val type = dto.accountType?.let { Account.AccountType.fromRawValue(it) } ?: Account.AccountType.Private
        return Account(dto.accountId ?: customerId, customerId, token, type)
    }

    private fun emptyAccount(): Account = Account(0, 0, "", Account.AccountType.Private)
}
