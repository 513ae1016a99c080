/*
 * Turns each encrypted QR string of one ride into a barcode bitmap and lists them, with every row
 * showing the same ride title and agency colour. loadBarcodes must run before any bind, since ride
 * is lateinit and is read in onBindViewHolder. Bitmaps that fail to render are dropped, so the
 * item count can be lower than the number of QR strings.
 */
package co.evmetec.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.evmetec.R
import co.evmetec.databinding.BoardingPassBusOrOtherItemBinding
import co.evmetec.network.response.TravelHistory
import co.evmetec.superdecoder.code.BarcodeWriter
import co.evmetec.utils.DateUtils

import com.bumptech.glide.Glide

class RideBarcodeAdapter : RecyclerView.Adapter<BusAndOtherViewHolder>() {
    private lateinit var ride: TravelHistory.Ride
    private lateinit var context: Context

    private val barcodes = arrayListOf<Bitmap>()

    fun loadBarcodes(context: Context, ride: TravelHistory.Ride) {
        this.ride = ride

        // Bitmaps are gathered here and swapped in at the end, so the shown list is replaced only
        // after all are rendered. A null encryptedQrData gives an empty list.
        val temp = arrayListOf<Bitmap>()
        ride.encryptedQrData?.forEach { qr ->
            val bitmap = try {
                // Each barcode is drawn at this dimension's pixel height, truncated to an Int.
                val height = context.resources.getDimension(R.dimen.ride_receipt_barcode_height_train)
                val barcodeWriter = BarcodeWriter()
                barcodeWriter.write(qr, height.toInt())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (bitmap == null) {
                // Skips only this item; the other barcodes of this ride are still shown.
                return@forEach
            }
            temp.add(bitmap)
        }

        barcodes.clear()
        barcodes.addAll(temp)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BusAndOtherViewHolder, position: Int) {
        val barcodeBitmap = barcodes[position]
        // The context field is refreshed from the bound view on each bind and is used for strings
        // and for Glide.
        context = holder.itemView.context

        holder.titleView.apply {
            // Agency ids 20, 21 or 22, and 33 get fixed titles. Any other agency gets a title
            // built from the line number and the formatted boarding time.
            val text = when (ride.agencyId) {
                "20" -> this@RideBarcodeAdapter.context.getString(R.string.ravpass_history_confirmation_carmerlit_ride)
                "21", "22" -> this@RideBarcodeAdapter.context.getString(R.string.ravpass_history_confirmation_light_train_ride)
                "33" -> this@RideBarcodeAdapter.context.getString(R.string.ravpass_history_confirmation_cable_car_ride)
                else -> {
                    val boardingDate = ride.boardingDate
                    val lineNumber = ride.lineNumber
                    // If the date or the line is missing, or the date does not parse, text is null
                    // and the title view keeps whatever text it already had.
                    if (boardingDate != null && lineNumber != null) {
                        val date = DateUtils.parseUtcDateTime(boardingDate)
                        date?.let { d ->
                            val formattedBoardingTime = DateUtils.formatTime(d)
                            // Right-to-left marks keep the line number in place inside RTL text
                            this@RideBarcodeAdapter.context.getString(
                                R.string.active_ticket_title_android,
                                "\u200F" + "$lineNumber" + "\u200F",
                                formattedBoardingTime
                            )
                        }
                    } else {
                        null
                    }
                }
            }
            text?.let {
                setText(it)
            }
        }

        // agencyColor is stored without a leading hash, so "1E90FF" becomes "#1E90FF".
        // Color.parseColor throws on a value it cannot read.
        holder.agencyColorView.setBackgroundColor(Color.parseColor("#${ride.agencyColor}"))
        Glide.with(context)
            .load(barcodeBitmap)
            .into(holder.boardingPassView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusAndOtherViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BoardingPassBusOrOtherItemBinding.inflate(inflater, parent)
        return BusAndOtherViewHolder(binding)
    }

    override fun getItemCount(): Int = barcodes.size
}
