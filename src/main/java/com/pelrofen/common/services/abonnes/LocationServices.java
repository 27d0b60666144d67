/*
 * Turns coordinates into address data through a JSON geocoding web service, and addresses into
 * coordinates through the platform Geocoder. The two coordinate methods format the lookup address
 * from lonLatUrl, send it through Utils.makeAsyncRequest, and in the success handler parse the
 * first entry of the results array with Jackson. Request failures are forwarded with their own
 * code, and parsing problems are reported with code -1. getSyncInfosFromAddress instead blocks on
 * Geocoder and returns a latitude and longitude pair or null.
 */
package com.pelrofen.common.services.abonnes;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelrofen.common.services.BaseServices;
import com.pelrofen.common.services.helpers.Utils;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.publics.gps.AdresseBean;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Services abonnés Localisation
 *
 */

public final class LocationServices extends BaseServices {

    private static final String GOOGLE_ADDRESS_URL = "https://maps.google.com/maps/api/geocode/json?address=%s&sensor=false";
    /**
     * Expects latitude then longitude; %06f prints six decimals, so 48.8566 and 2.3522 become
     * latlng=48.856600,2.352200.
     */
    private static final String GOOGLE_LONLAT_URL = "https://maps.google.com/maps/api/geocode/json?latlng=%06f,%06f&sensor=false";

    /**
     * The reverse-geocoding address: the string setting "geocode_latlng_url" when the app defines
     * it, otherwise GOOGLE_LONLAT_URL.
     */
    private static String lonLatUrl(final Context context) {
        // getIdentifier returns 0 when no such string exists, hence the id > 0 test; a replacement
        // must keep two float placeholders, for latitude and then longitude.
        final int id = context.getResources().getIdentifier("geocode_latlng_url", "string", context.getPackageName());
        return id > 0 ? context.getString(id) : GOOGLE_LONLAT_URL;
    }

    public LocationServices(final Context context) {
        super(context);
    }

    public void getInfosFromLonLat(final Context context, final Location location, final HttpCallback<AdresseBean> callback) {
        // Locale.ENGLISH forces a dot as the decimal separator; a French default locale would
        // write 48,856600 and break the query string.
        final String url = String.format(Locale.ENGLISH, lonLatUrl(context), location.getLatitude(), location.getLongitude());

        Utils.makeAsyncRequest(context, url, null, null, new HttpCallback<String>() {
            @Override
            public void onSuccess(String result) {
                onGoogleLatLonSuccess(result, location, callback);
            }

            @Override
            public void onFailure(String code, String error) {
                // Request failures reach the caller unchanged, code included.
                callback.onFailure(code, error);
            }
        });
    }

    private void onGoogleLatLonSuccess(String result, Location location, HttpCallback<AdresseBean> callback) {
        final ObjectMapper mapper = new ObjectMapper();
        final AdresseBean adresse = new AdresseBean();
        // The input coordinates are stored before parsing, in Double's string form, so a
        // successful result echoes the Location, e.g. 2.3522 as "2.3522".
        adresse.setLongitude(location.getLongitude() + "");
        adresse.setLatitude(location.getLatitude() + "");

        try {
            final JsonNode jsonResponse = mapper.readTree(result);
            final JsonNode results = jsonResponse.get("results");
            // If the body has no results field, get returns null and size throws; the catch below
            // turns that into Erreur parse.
            Timber.d("Google results : %d", results.size());

            if (jsonResponse.size() == 0) {
                callback.onFailure("-1", "Aucun résultat");
                return;
            }
            // An empty results array is reported as a geocoding error rather than a parse error.
            if (results.size() == 0) {
                callback.onFailure("-1", "Erreur geocoding Google");
                return;
            }

            // Only the first result is read; its components are matched by their types.
            final JsonNode addressComp = results.get(0).get("address_components");

            for (int i = 0; i < addressComp.size(); i++) {
                final JsonNode item = addressComp.get(i);
                final JsonNode itemTypes = item.get("types");

                for (JsonNode type : itemTypes) {
                    // A postal_code component always overwrites codePostal, while
                    // administrative_area_level_2 fills it only when it is still unset, e.g.
                    // components 75 then 75001 give 75001, and with no postal_code the area's
                    // short name stays.
                    if (type.asText().equals("administrative_area_level_2") && adresse.getCodePostal() == null) {
                        adresse.setCodePostal(item.get("short_name").asText());
                    } else if (type.asText().equals("postal_code")) {
                        adresse.setCodePostal(item.get("short_name").asText());
                    } else if (type.asText().equals("locality")) {
                        adresse.setVille(item.get("short_name").asText());
                    } else if (type.asText().equals("route")) {
                        // Street number and route combine in either order: the route is appended
                        // and the number prepended, so 10 then Rue X, or Rue X then 10, both give
                        // 10 Rue X.
                        if (adresse.getRue() == null) {
                            adresse.setRue(item.get("short_name").asText());
                        } else {
                            adresse.setRue(adresse.getRue() + " " + item.get("short_name").asText());
                        }

                    } else if (type.asText().equals("street_number")) {
                        if (adresse.getRue() == null) {
                            adresse.setRue(item.get("short_name").asText());
                        } else {
                            adresse.setRue(item.get("short_name").asText() + " " + adresse.getRue());
                        }
                    }
                }


            }
        } catch (Exception e) {
            Timber.e(e);
            callback.onFailure("-1", "Erreur parse");
            return;
        }

        Timber.d("adresse : %s", Utils.beanToJson(adresse));
        callback.onSuccess(adresse);
    }

    public double[] getSyncInfosFromAddress(final Context context, final String address) {
        final Geocoder coder = new Geocoder(context, Locale.getDefault());

        try {
            Timber.d(address);

            // Geocoder runs on the calling thread; at most one match is asked for, and both an
            // IOException and no match end in null, so callers must check for it.
            List<Address> addresses = coder.getFromLocationName(address, 1);
            if (addresses.size() > 0) {
                // The returned order is latitude first, then longitude.
                return new double[]{addresses.get(0).getLatitude(), addresses.get(0).getLongitude()};
            }
        } catch (final IOException e) {
            Timber.e(e);
        }

        return null;
    }

    public void getDepartementFromLonLat(final Context context, final Location location, final HttpCallback<String> callback) {
        final String url = String.format(Locale.ENGLISH, lonLatUrl(context), location.getLatitude(), location.getLongitude());

        Utils.makeAsyncRequest(context, url, null, null, new HttpCallback<String>() {
            @Override
            public void onSuccess(String result) {
                final ObjectMapper mapper = new ObjectMapper();

                try {
                    final JsonNode jsonResponse = mapper.readTree(result);
                    final JsonNode results = jsonResponse.get("results");
                    Timber.d("Google results : %d", results.size());

                    if (jsonResponse.size() == 0) {
                        callback.onFailure("-1", "Aucun résultat");
                        return;
                    }
                    if (results.size() == 0) {
                        callback.onFailure("-1", "Erreur geocoding Google");
                        return;
                    }

                    final JsonNode addressComp = results.get(0).get("address_components");

                    for (int i = 0; i < addressComp.size(); i++) {
                        final JsonNode item = addressComp.get(i);
                        final JsonNode itemTypes = item.get("types");

                        // Stops at the first matching component, so the callback fires once; if
                        // nothing matches, the loop ends in Aucun résultat.
                        for (JsonNode type : itemTypes) {
                            if (type.asText().equals("administrative_area_level_2")) {
                                // The area's short name is returned as is, without the
                                // two-character cut applied to postal codes.
                                callback.onSuccess(item.get("short_name").asText());

                                return;
                            } else if (type.asText().equals("postal_code")) {
                                final String postalCode = item.get("short_name").asText();

                                // Keeps the first two characters, e.g. 75001 gives 75; a code
                                // shorter than two characters throws and is caught as Erreur
                                // parse.
                                callback.onSuccess(postalCode.substring(0, 2));

                                return;
                            }
                        }
                    }
                    callback.onFailure("-1", "Aucun résultat");
                } catch (Exception e) {
                    Timber.e(e);
                    callback.onFailure("-1", "Erreur parse");
                }
            }

            @Override
            public void onFailure(String code, String error) {
                callback.onFailure(code, error);
            }
        });
    }
}
