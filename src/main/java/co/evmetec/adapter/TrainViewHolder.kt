/*
 * Holds the entrance and exit icon and title views, plus the agency colour strip, of one train
 * boarding pass row. They are looked up once from the binding at creation.
 */
package co.evmetec.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.databinding.TrainBoardingPassItemBinding

class TrainViewHolder(binding: TrainBoardingPassItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val entranceIconView: ImageView = binding.boardingPassTrainEntrance
    val entranceTitleView: TextView = binding.historyTrainCardTitleEntrance
    val exitIconView: ImageView = binding.boardingPassTrainExit
    val exitTitleView: TextView = binding.historyTrainCardTitleExit
    val agencyColorView: View = binding.boardingAgencyColorTrain
}
