package co.evmetec.israpasssdk

/**
 * The invitation that was just sent: the invited person's name.
 */
class FamilyInviteSentData(val name: String?)
