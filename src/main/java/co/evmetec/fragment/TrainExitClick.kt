package co.evmetec.fragment

import android.view.View

class TrainExitClick(val fragment: TrainExitFragment): (View) -> Unit {
    override fun invoke(view: View) {
        // Resets the train flow first, then pops back; the pop is skipped without a getNavController().
        fragment.startTrainFromBeginning()
        fragment.navController?.popBackStack()
    }

}
