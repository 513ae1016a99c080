/*
 * Maps each message rule to the string looked up in an in-app message's rules list.
 */
package com.melveno.shared.marketingautomation.manager

enum class MarketingAutomationMessageRule(val value: String) {
    MESSAGE_BAR("messageBar")
}
