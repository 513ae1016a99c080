package co.evmetec.model

/**
 * The special-offer purchase answer has the marketplace purchase's form (order id, error).
 */
typealias PartnerCreditPlanPurchaseRepoSpecialOffer = PartnerCreditPlanPurchaseRepo
