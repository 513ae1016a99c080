package air.com.cellogroup.common.data;

import air.com.cellogroup.common.data.entity.Account;

/**
 * The logged-in account, as the library's managers need it.
 */
public interface SharedAccountManager {
    /**
     * The account of the session; only meaningful while a user is logged in.
     */
    Account getCurrentAccount();

    boolean isUserLoggedIn();
}
