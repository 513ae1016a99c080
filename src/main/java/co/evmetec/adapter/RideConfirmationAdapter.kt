/*
 * Builds barcode bitmaps from a ride's encrypted QR payloads for train rides and shows each bitmap
 * twice on its card, under an entrance title and an exit title. loadQrBitmaps stores the ride and
 * swaps in the new bitmaps only when all were made, but it does not notify the adapter, so callers
 * must load before attaching or refresh the list themselves. Each bind sets the agency color,
 * builds both titles with a highlighted phrase through applyBoldSpan and loads the bitmap into
 * both image views.
 */
package co.evmetec.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import co.evmetec.R
import co.evmetec.databinding.TrainBoardingPassItemBinding
import co.evmetec.network.response.TravelHistory
import co.evmetec.superdecoder.code.BarcodeWriter

import com.bumptech.glide.Glide

class RideConfirmationAdapter : RecyclerView.Adapter<TrainViewHolder>() {
    private lateinit var ride: TravelHistory.Ride

    private val barcodes = arrayListOf<Bitmap>()

    fun loadQrBitmaps(context: Context, ride: TravelHistory.Ride) {
        this.ride = ride

        val temp = arrayListOf<Bitmap>()
        ride.encryptedQrData?.forEach { qr ->
            val bitmap = try {
                val height = context.resources.getDimension(R.dimen.ride_receipt_barcode_height_train)
                val barcodeWriter = BarcodeWriter()
                barcodeWriter.write(qr, height.toInt())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (bitmap == null) {
                // Returns from loadQrBitmaps entirely, so one failed or null bitmap leaves the
                // previous barcodes in place while ride is already replaced.
                return
            }
            temp.add(bitmap)
        }

        barcodes.clear()
        // No notify call here, unlike the barcode adapter.
        barcodes.addAll(temp)
    }

    override fun onBindViewHolder(holder: TrainViewHolder, position: Int) {
        val barcodeBitmap = barcodes[position]
        val context = holder.itemView.context

        holder.agencyColorView.setBackgroundColor(Color.parseColor("#${ride.agencyColor}"))

        // Each title comes with a second string naming the phrase inside it to emphasise.
        val entranceTitle = context.getString(R.string.ravpass_history_confirmation_train_entrance_ride)
        val doorBoldEntrance = context.getString(R.string.ravpass_history_confirmation_train_entrance_ride_bold)
        applyBoldSpan(context, entranceTitle, doorBoldEntrance, holder.entranceTitleView)

        val exitTitle = context.getString(R.string.ravpass_history_confirmation_train_exit_ride)
        val doorBoldExit = context.getString(R.string.ravpass_history_confirmation_train_exit_ride_bold)
        applyBoldSpan(context, exitTitle, doorBoldExit, holder.exitTitleView)

        Glide.with(context)
            .load(barcodeBitmap)
            .into(holder.entranceIconView)

        // The same bitmap fills the exit view, so entrance and exit show one barcode.
        Glide.with(context)
            .load(barcodeBitmap)
            .into(holder.exitIconView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TrainBoardingPassItemBinding.inflate(inflater, parent)
        return TrainViewHolder(binding)
    }

    override fun getItemCount(): Int = barcodes.size

    /**
     * Emphasises the first match of highlight in line, covering characters from indexOf up to
     * indexOf plus its length; for "Enter at door A" and "door A" that is 9 to 15. An empty
     * highlight matches at 0 and gives a zero-length span.
     */
    private fun applyBoldSpan(context: Context, line: String, highlight: String, textView: TextView) {
        val indexOf: Int = line.indexOf(highlight)
        val str = SpannableString(line)
        if (indexOf > -1) {
            // TypefaceSpan taking a Typeface exists only from API 28, so older devices fall back
            // to a bold StyleSpan.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val face = Typeface.create(ResourcesCompat.getFont(context, R.font.rubik_medium), Typeface.NORMAL)
                str.setSpan(TypefaceSpan(face), indexOf, indexOf + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                str.setSpan(StyleSpan(Typeface.BOLD), indexOf, indexOf + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.setText(str, TextView.BufferType.SPANNABLE)
        } else {
            // No match: the line is shown plain.
            textView.text = line
        }
    }
}
