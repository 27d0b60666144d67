/*
 * On startup this application base sends Timber logging to Crashlytics, migrates string
 * preferences once, and opens the encrypted Realm. It then either reuses the beacon list stored
 * through Sugar ORM or downloads a fresh one, and turns each beacon into a monitored region.
 * Region enter and exit callbacks reach this class because it passes itself as the notifier to the
 * RegionBootstrap, and each callback is sent out as a text log. Subclasses supply the
 * flavour-specific activities and assertions. findUser and saveUser use the Realm opened in
 * onCreate, while the location lookup chains a GPS fix into reverse geocoding and caches the
 * resulting address.
 */
package com.pelrofen.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orm.SugarApp;
import com.pelrofen.common.data.model.user.User;
import com.pelrofen.common.data.remote.DrupalAPI;
import com.pelrofen.common.data.remote.RestController;
import com.pelrofen.common.helpers.GPSManager;
import com.pelrofen.common.helpers.RealmEncryptionHelper;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.abonnes.LocationServices;
import com.pelrofen.common.services.helpers.http.Assertion;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.actualites.Actualite;
import com.pelrofen.common.services.models.publics.gps.AdresseBean;
import com.pelrofen.common.services.models.publics.gps.BeaconBean;
import com.pelrofen.common.util.ZentaTixImplementation;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.sqlcipher.database.SQLiteDatabase;

import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.powersave.BackgroundPowerSaver;
import org.altbeacon.beacon.startup.BootstrapNotifier;
import org.altbeacon.beacon.startup.RegionBootstrap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Application base for the app flavours; it also receives beacon region callbacks from the
 * RegionBootstrap built in initRegions, so those callbacks arrive only once at least one region has
 * been registered from the stored or downloaded beacon list.
 */
public abstract class BaseApp extends SugarApp implements BootstrapNotifier {
    protected Actualite banniere;

    /**
     * Opened in onCreate and closed in onTerminate, so findUser and saveUser need onCreate to have
     * run first.
     */
    private Realm realm;
    private String codePostalUser = "";
    private String villeUser = "";
    /**
     * Replaced in onCreate by the idAbo preference, which is null when that key was never stored.
     */
    private String idabo = "";
    private AdresseBean adresse;
    /**
     * Held in a field so the saver created in onCreate stays referenced for as long as the
     * application lives.
     */
    private BackgroundPowerSaver backgroundPowerSaver;


    /**
     * Stays null until initRegions receives a non-empty list, and is reassigned if initRegions
     * runs again.
     */
    private RegionBootstrap regionBootstrap;






    /**
     * Produces text such as "Device-infos: M 11(30)" for model M, release 11 and SDK 30. If
     * reading the Build fields throws, the bare prefix is returned, so the beacon log still gets a
     * device line.
     */
    private static String getDeviceSuperInfo() {

        Timber.d("getDeviceSuperInfo");
        String s = "Device-infos: ";

        try {

            String model = Build.MODEL;

            s = "Device-infos: " + model + " " + Build.VERSION.RELEASE + "("
                    + Build.VERSION.SDK_INT + ")";

        } catch (Exception e) {

            Timber.e(e, "Error getting Device INFO");
        }

        return s;
    }


    /**
     * Assigned at the start of onCreate, so getInstance returns null before the application is
     * created.
     */
    private static BaseApp sInstance;

    public static BaseApp getInstance() {
        return sInstance;
    }

    static {
        // Runs once when the class loads, before any instance exists, and enables resource vector
        // drawables only below API 21.
        if (Build.VERSION.SDK_INT < 21) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        }
    }

    /**
     * Reports the screen name to Firebase Analytics against the given activity, with no class
     * override.
     */
    public void setGAStat(String stat, Activity activity) {
        Timber.i("Screen name = %s", stat);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(activity, stat, null /* class override */);
    }

    public abstract Class getAccueilActivity();
    public abstract Class getMainActivity();
    public abstract Class getActualiteDetailActivity();
    public abstract Class getLegalActivity();
    public abstract Assertion getAssertion();
    public abstract Assertion getAssertion(final Context context);
    public abstract int getGATrakerConfigId();


    /*
     * (non-Java doc)
     *
     * @see android.app.Application#attachBaseContext(android.content.Context)
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached, so classes in secondary dex files
        // can be loaded before onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // Every Timber call at any priority becomes a Crashlytics log line, and an attached
        // throwable is also recorded. At priority 5 (Log.WARN) or above, a Throwable built from
        // the message is recorded as well, so Timber.e(t, "x") records two exceptions: t and one
        // carrying "x".
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                crashlytics.log(message);
                if (t != null) {
                    crashlytics.recordException(t);
                }
                if (priority >= 5)
                    crashlytics.recordException(new Throwable(message));
            }
        });

        ZentaTixImplementation.sharedTagManager().initZentatix();
        SharedPreferences preferences = Utils.getPreferences(getBaseContext());
        // The migration runs only while the converted_b64 flag is missing or false.
        // migrateSpStringsToBase64 sets the flag even when its loop fails, so the migration is
        // attempted once per install.
        if(!preferences.getBoolean(getBaseContext().getString(R.string.converted_b64), false)){
            migrateSpStringsToBase64();
        }

        realm = RealmEncryptionHelper.getRealmInstance(this);


        idabo = Utils.getPreferenceString(this, "idAbo", null);

        SQLiteDatabase.loadLibs(this);
        backgroundPowerSaver = new BackgroundPowerSaver(this);
        // Runs last, after the Realm is opened and the SQLCipher libraries are loaded.
        loadBeacons();
    }





    /**
     * Returns the first User with a matching username, or null. With fromRealm true the result is
     * a detached copy that does not depend on this Realm. With false it is the managed object
     * bound to this Realm.
     */
    public User findUser(String username, boolean fromRealm) {
        User user = realm.where(User.class).equalTo("username", username).findFirst();
        if (user == null) return null;
        return  (fromRealm) ? realm.copyFromRealm(user) : user;
    }


    /**
     * A null user or a null username is ignored silently. Otherwise the object is inserted, or an
     * existing record with the same primary key is updated, inside one transaction.
     */
    public void saveUser(User user) {
        if (user == null || user.getUsername() == null)
            return;
        realm.executeTransaction(r -> {
            r.copyToRealmOrUpdate(user);
        });


    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        realm.close();
    }

    @Override
    public void didDetermineStateForRegion(int state, Region region) {
        Timber.d("didEnterRegion: I have just switched from seeing/not seeing beacons: %d", state);
    }

    @Override
    public void didEnterRegion(Region region) {
        Timber.d("didEnterRegion: %s", region.getUniqueId());
        // The true flag makes the log begin with "Enter", and didExitRegion passes false for
        // "Exit".
        Utils.sendLog(this, buildBeaconLog(this, true, region));
    }

    @Override
    public void didExitRegion(Region region) {
        Timber.d("didExitRegion: %s", region.getUniqueId());
        Utils.sendLog(this, buildBeaconLog(this, false, region));
    }

    /**
     * Les préférences texte n'étaient pas en base64. On les migre tout de suite
     */
    private void migrateSpStringsToBase64() {
        SharedPreferences preferences = Utils.getPreferences(getBaseContext());
        try{
            // Only String values are written back under their own keys through
            // Utils.putPreference, and booleans, numbers and sets are left as they are. An
            // exception ends the loop and is logged only at debug level.
            for(Map.Entry pair: preferences.getAll().entrySet()){
                if(pair.getValue().getClass().equals(String.class)){
                    Utils.putPreference(getApplicationContext(), (String) pair.getKey(), pair.getValue());
                }
            }
        } catch (Exception e){
            Timber.d(e);
        }
        Utils.putPreference(getApplicationContext(), getResources().getString(R.string.converted_b64), true);
    }

    /**
     * On choisit un nombre de jours aléatoire pour mettre à jour la liste des beacons
     * */
    private void loadBeacons() {
        // The value is -1 until a download has succeeded, and in that case control goes straight
        // to downloadBeaconList.
        long update = Utils.getPreferences(this).getLong("updateBeaconsTime", -1);

        if (update > 0) {
            /*
            Possibilité d'update entre 4 et 10 jours
            Les récupérations en BD seront randomisées pour éviter que tout le monde interroge l'API en même temps
             */
            double randomRange = 4 + Math.random() * 6;
            // The threshold is drawn anew at each launch, from 4 up to 10 days. For a draw of 5.5,
            // the threshold is 5.5 × 86,400,000 = 475,200,000 ms. A list saved 6 days ago
            // (518,400,000 ms) is then downloaded again, while one saved 5 days ago is reused.
            double toCompare = randomRange * 24 * 60 * 60 * 1000;
            //différence en millisecondes
            long diff = System.currentTimeMillis() - update;

            // When the list is reused, regions are built from the locally saved beacons with no
            // network call.
            if (diff > toCompare) downloadBeaconList();
            else initRegions(com.pelrofen.common.models.BeaconBean.listAll(com.pelrofen.common.models.BeaconBean.class));

        } else {
            downloadBeaconList();
        }

    }

    /**
     * FIXME à mettre dans une AsyncTask
     */
    private void downloadBeaconList() {
        Retrofit retrofit = RestController.getRetrofit(this, 86400);
        DrupalAPI api = retrofit.create(DrupalAPI.class);
        // The request is asynchronous, so onCreate returns before any response and the regions are
        // set up only later, on a successful reply.
        api.listBeacons().enqueue(new Callback<List<BeaconBean>>() {
            @Override
            public void onResponse(Call<List<BeaconBean>> call, Response<List<BeaconBean>> response) {
                if (response.isSuccessful()) {
                    // The timestamp is stored for any successful status before the body is
                    // checked. A null body therefore still postpones the next download by 4 to 10
                    // days.
                    Utils.putPreference(getApplicationContext(), "updateBeaconsTime", System.currentTimeMillis());
                    ObjectMapper mapper = new ObjectMapper();
                    mapper.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
                    // Properties of the network bean that the ORM class lacks are skipped instead
                    // of stopping the conversion.
                    mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
                    mapper.disable(MapperFeature.CAN_OVERRIDE_ACCESS_MODIFIERS);

                    List<BeaconBean> jsonBeacon = response.body();
                    if (jsonBeacon != null) {
                        for (BeaconBean b : jsonBeacon) {
                            /*Conversion en objet ORM*/
                            com.pelrofen.common.models.BeaconBean ormBeacon = mapper.convertValue(b, com.pelrofen.common.models.BeaconBean.class);
                            // The ORM id comes from the remote nid rather than from a locally
                            // generated one.
                            ormBeacon.setId(b.getNid());
                            ormBeacon.save();
                        }

                        // Regions are built from the whole local table, which can still hold
                        // beacons saved by earlier downloads that are absent from this response.
                        List<com.pelrofen.common.models.BeaconBean> beacons = com.pelrofen.common.models.BeaconBean.listAll(com.pelrofen.common.models.BeaconBean.class);

                        initRegions(beacons);
                    }
                } else {
                    // The timestamp is left untouched here, so the next launch tries the download
                    // again.
                    Timber.e("Error fetching beacon data from Drupal: %d", response.code());
                }
            }

            @Override
            public void onFailure(Call<List<BeaconBean>> call, Throwable t) {
                // Nothing is stored on failure, so the next launch retries.
                Timber.e(t, "listBeacons");
            }
        });
    }

    private void initRegions(List<com.pelrofen.common.models.BeaconBean> beacons) {
        // A null or empty list creates no RegionBootstrap, and no monitoring starts.
        if (beacons != null && !beacons.isEmpty()) {
            List<Region> regions = new ArrayList<>();
            for (com.pelrofen.common.models.BeaconBean b : beacons) {
                // A malformed uuid string makes UUID.fromString throw IllegalArgumentException,
                // which ends region creation for the whole list.
                Identifier uuid = Identifier.fromUuid(UUID.fromString(b.getUuid()));
                Identifier major = Identifier.fromInt(b.getMajor_version());
                Identifier minor = Identifier.fromInt(b.getMinor_version());
                // Each region matches one beacon exactly by uuid, major and minor. Its unique id
                // is the beacon reference, which reappears in the enter and exit logs.
                regions.add(new Region(b.getReference(), uuid, major, minor));
                Timber.d("création de la région: %s - %s - %d - %d", b.getReference(), b.getUuid(), b.getMajor_version(), b.getMinor_version());
            }

            // Passing this routes didEnterRegion, didExitRegion and didDetermineStateForRegion
            // back to this class.
            regionBootstrap = new RegionBootstrap(this, regions);

            Timber.d("setting up background monitoring for beacons");
        }
    }


    private String buildBeaconLog(Context context, boolean haveBeacon, Region r) {
        // For an exit from region R with ids (u, 1, 2), the text starts "Exit R region for beacon
        // (u, 1, 2)". It is followed by a User-infos line holding the muna preference (empty when
        // unset) and then the device line.
        String rawLog = (haveBeacon ? "Enter " : "Exit ") + r.getUniqueId() + " region for beacon (" + r.getId1() + ", " + r.getId2() + ", " + r.getId3() +")";
         rawLog += "\nUser-infos : " + Utils.getPreferenceString(this, "muna", "");
         rawLog += "\n" + getDeviceSuperInfo();
        return rawLog;
    }

    //region LOCALISATION

    private boolean isLocalized;

    public boolean canAccessLocation() {
        // Only fine location counts, so a grant of coarse location alone returns false.
        return (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    public boolean hasPermission(String perm) {
        return (checkCallingOrSelfPermission(perm) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Returns whatever GPSManager.getLocation returns when fine location is granted and a handler
     * is given. Otherwise it returns false and the handler is never called. The address arrives
     * later: the fix is reverse-geocoded and cached in adresse even when it is null or lacks a
     * postal code. isLocalized becomes true only for a non-empty postal code and is never reset to
     * false here.
     */
    public boolean searchUserAddress(final HttpCallback<AdresseBean> handler) {
        GPSManager gpsManager = new GPSManager();
        if (canAccessLocation() && handler != null) {
            return gpsManager.getLocation(this, new GPSManager.LocationResult() {
                @Override
                public void gotLocation(Location location) {
                    if (location != null) {
                        new LocationServices(BaseApp.this).getInfosFromLonLat(BaseApp.this, location, new HttpCallback<AdresseBean>() {
                            @Override
                            public void onSuccess(AdresseBean o) {
                                adresse = o;
                                if (adresse != null && adresse.getCodePostal() != null && !adresse.getCodePostal().isEmpty()) {
                                    isLocalized = true;
                                    Timber.d("Adresse: %s %s", adresse.getCodePostal(), adresse.getVille());
                                }
                                handler.onSuccess(adresse);
                            }

                            @Override
                            public void onFailure(String error_id, String msg) {
                                handler.onFailure(error_id, msg);
                            }
                        });
                    } else {
                        // A null fix is reported to the handler with error id "4", and no
                        // geocoding call is made.
                        handler.onFailure("4", "location not found");
                    }
                }
            });

        }
        return false;
    }

    public boolean isLocalized() {
        return isLocalized;
    }

    public AdresseBean getAdresse() {
        return adresse;
    }

    public void setAdresse(AdresseBean adresse) {
        this.adresse = adresse;
    }


    // endregion

    public String getCodePostalUser() {
        return codePostalUser;
    }

    public void setCodePostalUser(String codePostalUser) {
        this.codePostalUser = codePostalUser;
    }

    public String getVilleUser() {
        return villeUser;
    }

    public void setVilleUser(String villeUser) {
        this.villeUser = villeUser;
    }

    public String getIdabo() {
        return idabo;
    }

    public void setIdabo(String idabo) {
        this.idabo = idabo;
    }
}
