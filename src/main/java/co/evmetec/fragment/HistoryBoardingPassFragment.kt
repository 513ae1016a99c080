/*
 * Shows the boarding pass of a past ride that arrives as a navigation argument. When the ride has
 * extra passengers, the title is rebuilt from a localized string with the total ticket count
 * styled heavier. The ride type then chooses the list: train rides get an adapter that loads QR
 * bitmaps in a single horizontally scrolling row, and other rides get a barcode adapter in a
 * vertical list. The view binding is created from the inflated layout in onViewCreated, so it
 * stays null until then.
 */
package co.evmetec.fragment

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.adapter.RideBarcodeAdapter
import co.evmetec.adapter.RideConfirmationAdapter
import co.evmetec.databinding.HistoryBoardingPassBinding

class HistoryBoardingPassFragment : BaseFragment() {
    /**
     * Navigation arguments; historyRide is read once, in onViewCreated.
     */
    private val args: HistoryBoardingPassFragmentArgs by navArgs()

    /**
     * Only one of the two adapters is set, depending on the ride type.
     */
    private var trainAdapter: RideConfirmationAdapter? = null
    private var busAdapter: RideBarcodeAdapter? = null

    private var binding: HistoryBoardingPassBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.ipsdk_fragment_history_boarding_pass, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Locks the drawer only when the host activity implements DrawerLocker; the toolbar is set
        // up either way.
        activity?.apply {
            (this as? DrawerLocker)?.onToggled(true)

            initMainToolbar(this)
        }
        binding = HistoryBoardingPassBinding.bind(view)
        val ride = args.historyRide
        // A null count counts as 0, so the title is only changed when at least one extra passenger
        // exists; for example, 2 extras give a total of 3 tickets.
        if ((ride.extraPassengersCount ?: 0) > 0) {
            val originalTickets =
                getString(R.string.ravpass_history_confirmation_ride_tickets_android, (ride.extraPassengersCount!! + 1).toString())
            binding?.historyBoardingPassTitle?.apply {
                val spannableString = SpannableString(originalTickets)
                // Finds the first place the total's digits appear in the formatted string; -1
                // means they were not found, and the plain text is used instead.
                val startIndex = originalTickets.indexOf((ride.extraPassengersCount!! + 1).toString())
                if (startIndex > -1) {
                    // TypefaceSpan(Typeface) needs API 28 (P); older devices get a bold StyleSpan
                    // over the same range.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val typeface = Typeface.create(this@HistoryBoardingPassFragment.context?.let { ResourcesCompat.getFont(it, R.font.rubik_medium) }, Typeface.NORMAL)
                        // The span covers exactly the digits of the total; for example, total 12
                        // found at index 5 spans 5 to 7.
                        spannableString.setSpan(
                            TypefaceSpan(typeface), startIndex,
                            startIndex + (ride.extraPassengersCount!! + 1).toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD), startIndex,
                            startIndex + (ride.extraPassengersCount!! + 1).toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    setText(spannableString, TextView.BufferType.SPANNABLE)
                } else {
                    text = originalTickets
                }
            }
        }
        // isTrain decides both the adapter and the layout manager.
        if(ride.isTrain()) {
            val adapter = RideConfirmationAdapter().also { trainAdapter = it }
            // Without a context nothing is loaded and the recycler stays empty.
            context?.let {
                adapter.loadQrBitmaps(it, ride)
                binding?.historyBoardingPassRecycler?.adapter = adapter
                // A grid with span count 1 and horizontal orientation gives a single row that
                // scrolls sideways.
                binding?.historyBoardingPassRecycler?.layoutManager = GridLayoutManager(it, 1).apply { orientation = RecyclerView.HORIZONTAL }
            }
        } else {
            val adapter = RideBarcodeAdapter().also { busAdapter = it }
            context?.let {
                adapter.loadBarcodes(it, ride)
                binding?.historyBoardingPassRecycler?.adapter = adapter
                binding?.historyBoardingPassRecycler?.layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            }
        }
    }
}
