// Stand-in for Google's Places service, which the served Places library calls over the network:
// the client that Places.createClient hands out (ShadowPlaces). It searches the places a run hands
// in through PlayServicesHost.addPlace: autocomplete by text (nearest to the origin first) and a
// place's details by id.
package host.play;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Serves PlacesClient through a proxy backed by PlayServicesHost.places(); matching is a
 * case-insensitive substring test, not the Places service's ranking.
 */
final class HostPlacesClient {
    /** A place of the stand-in service. */
    static final class HostPlace {
        final String id;
        final String name;
        final String address;
        final LatLng location;

        HostPlace(String id, String name, String address, LatLng location) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.location = location;
        }
    }

    private HostPlacesClient() {
    }

    /** PlacesClient has library-internal methods too, so the client is a proxy that answers the public calls. */
    static PlacesClient create() {
        return (PlacesClient) Proxy.newProxyInstance(PlacesClient.class.getClassLoader(),
                new Class<?>[] {PlacesClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "findAutocompletePredictions":
                            return Tasks.forResult(find((FindAutocompletePredictionsRequest) args[0]));
                        case "fetchPlace":
                            return fetch((FetchPlaceRequest) args[0]);
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "HostPlacesClient";
                        default:
                            throw new UnsupportedOperationException(method.getName() + " is not used by the app");
                    }
                });
    }

    private static FindAutocompletePredictionsResponse find(FindAutocompletePredictionsRequest request) {
        // Location bias, restriction, type and country filters are ignored; an empty query matches
        // every place.
        String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        List<HostPlace> found = new ArrayList<>();
        for (HostPlace place : PlayServicesHost.places()) {
            if ((place.name + " " + place.address).toLowerCase(Locale.ROOT).contains(query)) found.add(place);
        }
        LatLng origin = request.getOrigin();
        if (origin != null) found.sort(Comparator.comparingDouble(place -> distance(origin, place.location)));
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (HostPlace place : found) {
            predictions.add(AutocompletePrediction.builder(place.id)
                    .setPrimaryText(place.name)
                    .setSecondaryText(place.address)
                    .setFullText(place.name + ", " + place.address)
                    .build());
        }
        return FindAutocompletePredictionsResponse.newInstance(predictions);
    }

    private static Object fetch(FetchPlaceRequest request) {
        for (HostPlace place : PlayServicesHost.places()) {
            if (place.id.equals(request.getPlaceId())) {
                // Sets id, name, address and location whatever fields were requested; the service
                // returns only the requested ones.
                return Tasks.forResult(FetchPlaceResponse.newInstance(Place.builder()
                        .setId(place.id)
                        .setDisplayName(place.name)
                        .setFormattedAddress(place.address)
                        .setLocation(place.location)
                        .build()));
            }
        }
        // The service fails with an ApiException; here the failure is an IllegalArgumentException.
        return Tasks.forException(new IllegalArgumentException("NOT_FOUND: no place " + request.getPlaceId()));
    }

    private static float distance(LatLng a, LatLng b) {
        float[] result = new float[1];
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result);
        return result[0];
    }
}
