package com.quanerex.app.bl.passiton.manager

import air.com.cellogroup.common.AsyncOperationListener

import com.melveno.shared.passiton.PassItOnData
import com.melveno.shared.passiton.PassItOnRedeemData
import com.melveno.shared.passiton.PassItOnStateModel

/**
 * Invite friends ("pass it on"): the user's report and share message, the shared link's code,
 * redeeming a friend's code, and the state kept between those steps.
 */
interface PassItOnManager {

    fun getPassItOnData(listener: AsyncOperationListener<PassItOnData>)

    fun handleAppSharedUrl(url: String)

    fun getInviteFriendsCoupon(phoneNumber: String, listener: AsyncOperationListener<String>)

    fun refererIdProvided(code: String)

    fun redeemShareCode(code: String, listener: AsyncOperationListener<PassItOnRedeemData>)

    fun getPassItOnStateModel(): PassItOnStateModel?

    fun savePassItOnStateModel(model: PassItOnStateModel)

    fun getInviteFriendsShareMessage(listener: AsyncOperationListener<String>)

    fun createShareLink(code: String): String
}
