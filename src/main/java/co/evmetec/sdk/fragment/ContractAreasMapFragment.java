/*
 * Shows the map image of one contract's areas and sets the activity title to the contract's
 * predefined name. onCreate reads the contract id from the arguments, and onViewCreated starts two
 * CardViewModel observers on the view lifecycle, one for the title and one for the map response.
 * Picasso loads the map URL into an ImageView. A progress view is visible from inflation until the
 * load ends, and a no-map container appears when there is no URL or loading fails. mapRequested
 * records whether Picasso was used, so teardown cancels only real requests.
 */
package co.evmetec.sdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import co.evmetec.sdk.ContentViewEvent;
import co.evmetec.sdk.Logger2;
import co.evmetec.sdk.R;
import co.evmetec.sdk.Sdk;
import co.evmetec.sdk.database.entity.ContractF;
import co.evmetec.sdk.network.v1.RavkavReformAreaV1;
import co.evmetec.sdk.viewmodel.CardViewModel;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class ContractAreasMapFragment extends Fragment {

    private ImageView mapImage;
    private View progressView;
    private int contractId;
    private View noMapContainer;
    private boolean mapRequested;

    /**
     * contractId defaults to 0 when the key is absent. The content view event is tracked only on
     * first creation, not when the fragment is recreated with saved state, so each visit is
     * counted once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            contractId = getArguments().getInt("RKContractId", 0);
        }
        if (savedInstanceState == null) {
            ContentViewEvent contentViewEvent = new ContentViewEvent();
            contentViewEvent.contentName = "Ravkav Contract Map";
            Sdk.getInstance().trackEvent(getContext(), contentViewEvent);
        }
    }

    /**
     * Progress is visible from the start and is hidden by every map outcome.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.rk_areas_map, container, false);

        mapImage = (ImageView) rootView.findViewById(R.id.area_map_image);
        noMapContainer = rootView.findViewById(R.id.no_map_container);
        progressView = rootView.findViewById(R.id.progress);
        progressView.setVisibility(View.VISIBLE);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * A pending Picasso request is cancelled here (Picasso is reached only once a map was
     * requested); the callbacks still check progressView for null before touching views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mapRequested) {
            Picasso.get().cancelRequest(mapImage);
        }
        mapImage = null;
        progressView = null;
    }

    /**
     * Both loaders observe with the view lifecycle owner, so they must start here, after the view
     * exists.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        updateTitle();
        loadMap();
    }

    /**
     * Stores the contract id under RKContractId, the key onCreate reads, together with the
     * showActions and extraisMonthlyFlexable flags.
     */
    public static ContractAreasMapFragment newInstance(final int rkContractId, final boolean showActions,
                                                       final boolean isMonthlyFlexable) {
        Bundle bundle = new Bundle();
        bundle.putInt("RKContractId", rkContractId);
        bundle.putBoolean("showActions", showActions);
        bundle.putBoolean("extraisMonthlyFlexable", isMonthlyFlexable);
        ContractAreasMapFragment contractAreasMapFragment = new ContractAreasMapFragment();
        contractAreasMapFragment.setArguments(bundle);
        return contractAreasMapFragment;
    }


    /**
     * Sets the activity title to the predefined contract name when the contract is found. A null
     * emission only logs the id and leaves the title unchanged.
     */
    private void updateTitle() {
        final LiveData<ContractF> liveData =
                new ViewModelProvider(this).get(CardViewModel.class).getContract(contractId);
        liveData.observe(getViewLifecycleOwner(), contractF -> {
            if (contractF != null) {
                if (getActivity() != null) {
                    getActivity().setTitle(contractF.getPredefinedContract().getName());
                }
            } else {
                Logger2.error("ContractAreasMap","subscribeContracts:No contract for id" + contractId);
            }
        });
    }

    /**
     * A response with a map URL shows the image, hides the no-map container and starts Picasso;
     * mapRequested is set before the load so onDestroyView will cancel it. A null response or URL
     * hides the progress and image and shows the no-map container, and a Picasso error ends in the
     * same layout.
     */
    private void loadMap() {
        final LiveData<RavkavReformAreaV1> liveDataMap =
                new ViewModelProvider(this).get(CardViewModel.class).getContractMap(contractId);
        liveDataMap.observe(getViewLifecycleOwner(), mapResponse -> {
            if (mapResponse != null && mapResponse.map != null) {
                mapImage.setVisibility(View.VISIBLE);
                noMapContainer.setVisibility(View.GONE);
                mapRequested = true;
                Picasso.get().load(mapResponse.map).into(mapImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        if (progressView == null) {
                            return;
                        }
                        progressView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        if (progressView == null) {
                            return;
                        }
                        progressView.setVisibility(View.GONE);
                        mapImage.setVisibility(View.GONE);
                        noMapContainer.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                progressView.setVisibility(View.GONE);
                mapImage.setVisibility(View.GONE);
                noMapContainer.setVisibility(View.VISIBLE);
            }
        });
    }
}
