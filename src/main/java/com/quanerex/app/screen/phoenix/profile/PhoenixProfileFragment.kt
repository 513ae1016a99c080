/*
 * Collects a car, a gender and an age for a profile form and passes each choice to the presenter,
 * which answers through the View methods here: cars arrive via carsProvided, missing fields are
 * flagged via the shouldShow*Error calls, and success arrives via profileCreatedSuccessfully. The
 * view is registered with the presenter in onViewCreated before init wires the clicks and the age
 * spinner. The host activity receives the result as a price token plus the last selected car id,
 * but only if it implements the nested listener interface. When the car screen opened from here
 * returns, the presenter is asked to refresh the cars.
 */
package com.quanerex.app.screen.phoenix.profile

import air.com.cellogroup.common.log.CLog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.web.activity.DynamicWebActivity
import com.quanerex.app.databinding.FragmentPhoenixProfileBinding
import com.quanerex.app.helper.Resourcer
import com.quanerex.app.screen.mycars.MyCarsActivity
import com.quanerex.app.screen.phoenix.support.PhoenixSupportListener
import com.melveno.shared.car.Car
import com.melveno.shared.extension.asCarNumber
import com.melveno.shared.extension.setClickableParts
import com.melveno.shared.extension.setUnderlineAndOnClickListener
import com.melveno.shared.phoenix.PhoenixGender
import com.melveno.shared.web.WebPageType
import javax.inject.Inject

class PhoenixProfileFragment :
    BaseMvpFragment(),
    PhoenixProfileContract.View {

    /**
     * The host activity implements this to receive the finished profile. If it does not, the
     * listener stays null and the callbacks are skipped without error.
     */
    interface PhoenixProfileFragmentListener : PhoenixSupportListener {
        fun profileCreated(priceToken: String, licenseNumber: String)
    }

    companion object {
        private const val TAG = "PhoenixProfileFragment"

        /**
         * Request code for the car screen; onActivityResult matches on it.
         */
        private const val REQUEST_CAR_SCREEN = 100

        fun newInstance() = PhoenixProfileFragment()
    }

    @Inject
    lateinit var presenter: PhoenixProfileContract.Presenter

    private var listener: PhoenixProfileFragmentListener? = null

    /**
     * Number of cars in the last list the presenter provided. handleCarComponentsClick uses it: 0
     * opens the car screen, 1 does nothing, and more opens the spinner.
     */
    private var carCount = 0
    /**
     * Id of the car last passed to updateSelectedCar. It stays empty until a car is chosen and is
     * what profileCreatedSuccessfully hands to the listener.
     */
    private var selectedCar: String = ""

    private lateinit var binding: FragmentPhoenixProfileBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PhoenixProfileFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhoenixProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter gets this view before init runs, so selections reported while init sets up
        // the spinners already have a registered view.
        presenter.viewCreated(this)
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with viewCreated, so the presenter stops addressing this view once its binding is
        // gone.
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun init() {
        val termsText = getString(R.string.phoenix_enter_details_privacy_consent)
        val privacyTransferText = getString(R.string.phoenix_enter_details_data_transfer_terms_link)
        val termsLinkText = getString(R.string.phoenix_enter_details_promotion_terms_link)

        // The callback receives the index of the tapped part. Index 0 opens the privacy-transfer
        // page, index 1 opens the terms page, and any other index does nothing.
        binding.phoenixProfileTermsText.setClickableParts(termsText, privacyTransferText, termsLinkText) { id ->
            val context = activity ?: return@setClickableParts
            val title = getString(R.string.phoenix_main_title)

            when (id) {
                0 -> startActivity(DynamicWebActivity.getStartIntent(context, WebPageType.PHOENIX_PRIVACY_TRANSFER, title))
                1 -> startActivity(DynamicWebActivity.getStartIntent(context, WebPageType.PHOENIX_TERMS, title))
            }
        }

        binding.phoenixProfileContactTexts.phoenixContactLeaveDetails.setUnderlineAndOnClickListener {
            listener?.leaveDetailsSelected()
        }

        // The image and the text share one handler, so both behave the same for every car count.
        binding.phoenixProfileCarImage.setOnClickListener {
            handleCarComponentsClick()
        }
        binding.phoenixProfileCarText.setOnClickListener {
            handleCarComponentsClick()
        }

        // The buttons are restyled before the presenter is told. Restyling also recolours both
        // labels, which clears a gender error shown earlier.
        binding.phoenixProfileFemaleButton.setOnClickListener {
            setFemaleSelected()
            updateSelectedGender(PhoenixGender.FEMALE)
        }
        binding.phoenixProfileMaleButton.setOnClickListener {
            setMaleSelected()
            updateSelectedGender(PhoenixGender.MALE)
        }

        // No check happens here. The presenter decides and replies with an error call or with
        // profileCreatedSuccessfully.
        binding.phoenixProfileNextButton.setOnClickListener {
            presenter.createProfileRequested()
        }
        setAgeSpinner()
    }

    override fun carsProvided(cars: List<Car>) {
        CLog.i(TAG, "carsProvided", "enter")
        handleGetCars(cars)
    }

    /**
     * selectedCar is still empty if no car was ever selected.
     */
    override fun profileCreatedSuccessfully(priceToken: String) {
        CLog.i(TAG, "profileCreatedSuccessfully", "enter")
        listener?.profileCreated(priceToken, selectedCar)
    }

    override fun shouldShowCarNotSelectedError() {
        CLog.i(TAG, "shouldShowCarNotSelectedError", "enter")
        showCarError()
    }

    override fun shouldShowGenderNotSelectedError() {
        CLog.i(TAG, "shouldShowGenderNotSelectedError", "enter")
        showGenderError()
    }

    override fun shouldShowAgeNotSelectedError() {
        CLog.i(TAG, "shouldShowAgeNotSelectedError", "enter")
        showAgeError()
    }

    /**
     * Example: with 3 cars, the spinner is filled, the first car is selected and the dropdown
     * arrow is shown. With 1 car, it is selected and the arrow is hidden. With none, the text
     * prompts to add a vehicle.
     */
    private fun handleGetCars(cars: List<Car>) {
        // Stored first so that later taps on the car image or text match this list.
        carCount = cars.count()

        when {
            cars.count() > 1 -> {
                setCarSpinner(cars)
                // Preselects the first car. A Spinner also reports its initial selection once it
                // is laid out, which calls updateSelectedCar again for position 0, the same car.
                cars.first().let { updateSelectedCar(it) }

                binding.phoenixProfileCarDropDown.visibility = View.VISIBLE
            }

            cars.count() == 1 -> {
                cars.first().let { updateSelectedCar(it) }
                binding.phoenixProfileCarDropDown.visibility = View.GONE
            }

            else -> {
                // selectedCar keeps its previous value here, so an earlier id is not cleared.
                binding.phoenixProfileCarText.text = getString(R.string.phoenix_details_add_vehicle)
                binding.phoenixProfileCarDropDown.visibility = View.GONE
            }
        }
    }

    /**
     * Builds one label per car, in list order: the asCarNumber form of the id, followed by the
     * nickname in parentheses when there is one.
     */
    private fun setCarSpinner(items: List<Car>) {
        val context = activity ?: return

        val carList = mutableListOf<String>()

        items.forEach { item ->
            val nickName = item.nickName
            if (nickName != null) {
                carList.add(item.id.asCarNumber() + " " + "(${nickName})")
            } else {
                carList.add(item.id.asCarNumber())
            }
        }

        // The collapsed spinner view is made invisible because phoenixProfileCarText shows the
        // selection. Dropdown rows get a white background and centred text.
        val adapter = object : ArrayAdapter<String>(
            context,
            R.layout.view_phoenix_profile_drop_down_item,
            carList
        ) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent)
                view.setBackgroundColor(Color.WHITE)
                (view as? TextView)?.let {
                    it.gravity = Gravity.CENTER
                    it.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
                }
                return view
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                view.visibility = View.INVISIBLE
                return view
            }
        }
        binding.phoenixProfileCarSpinner.adapter = adapter

        binding.phoenixProfileCarSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes items directly, because carList was built from items in the
                // same order with one entry per car.
                items[position].let { updateSelectedCar(it) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }
    }

    /**
     * If the fragment is detached, it returns before anything changes, so neither selectedCar nor
     * the presenter is updated. The color2 text colour replaces the error colour set by
     * showCarError.
     */
    fun updateSelectedCar(car: Car) {
        val context = activity ?: return
        val nickName = car.nickName

        if (nickName != null) {
            binding.phoenixProfileCarText.text = nickName.let { car.id.asCarNumber() + " " + "(${it})" }
        } else {
            binding.phoenixProfileCarText.text = car.id.asCarNumber()
        }

        binding.phoenixProfileCarText.setTextColor(Resourcer.color2(context))
        selectedCar = car.id
        presenter.carSelected(car.id)
    }

    /**
     * Replaces the car text with the add-vehicle prompt in the error colour. selectedCar is left
     * unchanged.
     */
    private fun showCarError() {
        val context = activity ?: return
        binding.phoenixProfileCarText.text = getString(R.string.phoenix_details_add_vehicle)
        binding.phoenixProfileCarText.setTextColor(Resourcer.color6(context))
    }

    /**
     * The tap target depends on carCount, which handleGetCars set.
     */
    private fun handleCarComponentsClick() {
        when (carCount) {
            0 -> {
                val context = activity ?: return
                // The result returns through onActivityResult with REQUEST_CAR_SCREEN.
                startActivityForResult(REQUEST_CAR_SCREEN, MyCarsActivity.getStartIntent(context, true))
            }
            // A single car is already selected, so there is nothing to choose.
            1 -> {
                return
            }
            else -> {
                // Opens the dropdown of the invisible car spinner.
                binding.phoenixProfileCarSpinner.performClick()
            }
        }
    }

    /**
     * Shows male as on and female as off. The grey #AAAAAA dims the unselected label.
     */
    private fun setMaleSelected() {
        binding.phoenixProfileMaleButton.setImageResource(R.drawable.phoenix_gender_male_on)
        binding.phoenixProfileFemaleButton.setImageResource(R.drawable.phoenix_gender_female_off)
        binding.phoenixProfileMaleText.setTextColor(Color.BLACK)
        binding.phoenixProfileFemaleText.setTextColor(Color.parseColor("#AAAAAA"))
    }

    private fun setFemaleSelected() {
        binding.phoenixProfileMaleButton.setImageResource(R.drawable.phoenix_gender_male_off)
        binding.phoenixProfileFemaleButton.setImageResource(R.drawable.phoenix_gender_female_on)
        binding.phoenixProfileMaleText.setTextColor(Color.parseColor("#AAAAAA"))
        binding.phoenixProfileFemaleText.setTextColor(Color.BLACK)
    }

    private fun updateSelectedGender(gender: PhoenixGender) {
        presenter.genderSelected(gender)
    }

    /**
     * Marks both labels with the error colour. The next gender tap recolours them, which removes
     * the mark.
     */
    private fun showGenderError() {
        val context = activity ?: return
        binding.phoenixProfileMaleText.setTextColor(Resourcer.color6(context))
        binding.phoenixProfileFemaleText.setTextColor(Resourcer.color6(context))
    }

    private fun showAgeError() {
        val context = activity ?: return
        binding.phoenixProfileAgeLine.setBackgroundColor(Resourcer.color6(context))
    }

    /**
     * Fills ages 21 to 80: repeat(60) adds 21+0 through 21+59. After layout the Spinner reports
     * position 0, so age 21 reaches updateSelectedAge without a tap.
     */
    private fun setAgeSpinner() {
        val context = activity ?: return

        val ageList = mutableListOf<Int>().apply {
            repeat(60) {
                add(21 + it)
            }
        }

        // Built the same way as the car adapter: the collapsed view is hidden and the dropdown
        // rows are white and centred.
        val adapter = object : ArrayAdapter<Int>(
            context,
            R.layout.view_phoenix_profile_drop_down_item,
            ageList
        ) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent)
                view.setBackgroundColor(Color.WHITE)
                (view as? TextView)?.let {
                    it.gravity = Gravity.CENTER
                    it.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
                }
                return view
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                view.visibility = View.INVISIBLE
                return view
            }
        }
        binding.phoenixProfileAgeSpinner.adapter = adapter

        binding.phoenixProfileAgeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes ageList, the same list the adapter holds, so position 5
                // gives age 26.
                ageList[position].let { updateSelectedAge(it) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }
    }

    /**
     * Shows the age and resets the text and the underline to color1. This undoes the color6
     * underline that showAgeError sets.
     */
    private fun updateSelectedAge(age: Int) {
        val context = activity ?: return
        binding.phoenixProfileAgeSelectionText.text = age.toString()
        binding.phoenixProfileAgeSelectionText.setTextColor(Resourcer.color1(context))
        binding.phoenixProfileAgeLine.setBackgroundColor(Resourcer.color1(context))
        presenter.ageProvided(age)
    }

    override fun shouldRegisterForActivityResult(): Boolean {
        return true
    }

    /**
     * data and resultCode are ignored, so the presenter is asked to refresh the cars even if the
     * car screen was cancelled.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        when (requestCode) {
            REQUEST_CAR_SCREEN -> {
                presenter.carsUpdated()
            }
            else -> {}
        }
    }
}
