/*
 * Shows a not-at-station notice and returns a result to the previous screen when the user
 * dismisses it. The isTrain navigation argument picks the body text and which result key is
 * written. Both system back and the positive button go through popWithResult. The action bar is
 * hidden on each resume and shown again when the view is destroyed.
 */
package co.evmetec.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.databinding.TrainNotInStationBinding

class NotInStationFragment : BaseFragment() {

    private var binding : TrainNotInStationBinding? = null
    private val args: NotInStationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.ipsdk_fragment_not_in_station, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After the base setup the host is cast to DrawerLocker, which throws if the activity does
        // not implement it.
        super.onViewCreated(view, savedInstanceState)
        (activity as DrawerLocker).onToggled(true)

        binding = TrainNotInStationBinding.bind(view)

        val isTrain = args.isTrain

        // Enabled from the start and bound to the view lifecycle, so system back always delivers
        // the result instead of a plain pop, and the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    popWithResult(isTrain)
                }
            }
        )
        // Only the train case replaces the text; otherwise the layout's own text stays.
        if (isTrain) {
            binding?.notInStationText?.text = getString(R.string.ravpass_not_in_station_body)
        }
        binding?.positiveButtonWrapper?.setOnClickListener { popWithResult(isTrain) }
    }

    /**
     * The result is written to the previous entry before popping so that entry can still read it;
     * with no getNavController() nothing happens.
     */
    private fun popWithResult(isTrainStation: Boolean) {
        // Both branches write the same DEFAULT_CODE, so only the key tells the receiver which kind
        // of station was meant.
        when (isTrainStation) {
            true -> {
                getNavController()?.previousBackStackEntry?.savedStateHandle?.set(
                    "fragment_result_not_in_train_station_key",
                    DEFAULT_CODE
                )
            }
            false -> {
                getNavController()?.previousBackStackEntry?.savedStateHandle?.set(
                    "fragment_result_not_in_station_key",
                    DEFAULT_CODE
                )
            }
        }
        getNavController()?.popBackStack()
    }

    override fun onResume() {
        super.onResume()
        // A host that is not an AppCompatActivity is left untouched here and in onDestroyView.
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).supportActionBar?.hide()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).supportActionBar?.show()
        }
    }

    companion object {

        /**
         * The only value ever written as the result, under either key.
         */
        private const val DEFAULT_CODE = 0
    }
}
