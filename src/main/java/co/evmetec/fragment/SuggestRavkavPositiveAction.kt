package co.evmetec.fragment

import co.evmetec.DebugLog

class SuggestRavkavPositiveAction(private val fragment: ProfileSubmitRequestFragment2) : Function0<Unit> {

    override fun invoke() {
        DebugLog.verbose(fragment.logTag, "suggestRavkavProfile:positiveAction")
        // The isFromDrawer flag is passed on. Nothing happens when getNavController() is null.
        fragment.getNavController()?.navigate(SubmitRequestFragment2Directions.actionToAddRKProfReq(fragment.isFromDrawer))
    }

}
