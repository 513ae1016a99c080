package com.melveno.shared.messaging.manager;

import com.melveno.shared.message.AccountMessage;
import com.melveno.shared.messaging.UserNotificationData;

import java.util.List;

import air.com.cellogroup.common.AsyncOperationListener;
import air.com.cellogroup.common.EmptyOperation;

public interface MessagingManager {

    void getMessagingData(AsyncOperationListener<MessagingData> listener);

    /** Gives null when the server has no message for the key. */
    void getUpsellAccountMessage(String key, AsyncOperationListener<AccountMessage> listener);

    /** With forceRefresh false, the notifications fetched last are given if there are any. */
    void getUserNotifications(boolean forceRefresh, AsyncOperationListener<List<UserNotificationData>> listener);

    void markNotificationAsRead(long notificationId, EmptyOperation listener);

    int getUnreadNotificationCount();
}
