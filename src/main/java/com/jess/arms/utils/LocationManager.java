/*
 * initLocation runs locate on an RxJava io thread and delivers its boolean to mListener on the
 * main thread; any thrown error is delivered as false. locate needs fine or coarse location
 * permission and takes the newest last-known fix over the enabled providers. It writes the
 * coordinates, and the address fields when the Geocoder answers, into the stored LocationBean and
 * saves it. No new fix is requested, so a device with no cached fix reports failure.
 * isLocServiceEnable stands apart and only checks the provider switches.
 */
package com.jess.arms.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.support.v4.content.ContextCompat;

import com.jess.arms.entity.LocationBean;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Finds where the device is from the system's last known fix, stores it (with the address the
 * Geocoder gives) in {@link AppSpUtils#getLocation()}, and tells the listener on the main thread
 * whether that worked. A city the user chose stays in the stored bean.
 */
public class LocationManager {
    private static final LocationManager INSTANCE = new LocationManager();
    /**
     * Shared by every caller of the singleton; it is read when a result arrives, not when
     * initLocation starts.
     */
    private OnLocationListener mListener;

    public interface OnLocationListener {
        void onLocation(boolean isSuccess);
    }

    private LocationManager() {
    }

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    /**
     * The last listener set is the one told.
     */
    public LocationManager setLocationListener(OnLocationListener listener) {
        this.mListener = listener;
        return this;
    }

    public void initLocation(Activity activity) {
        // Only the application context goes to the background work, so the activity is not held
        // while it runs.
        Context context = activity.getApplicationContext();
        Observable.fromCallable(() -> locate(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    if (mListener != null) {
                        mListener.onLocation(success);
                    }
                }, e -> {
                    if (mListener != null) {
                        mListener.onLocation(false);
                    }
                });
    }

    /**
     * Whether the GPS or the network location provider is on.
     */
    public static boolean isLocServiceEnable(Context context) {
        android.location.LocationManager lm = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER));
    }

    @SuppressWarnings("MissingPermission")
    private static boolean locate(Context context) throws Exception {
        // Either permission is enough; with neither, nothing is stored and the listener gets
        // false.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        android.location.LocationManager lm = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : lm.getProviders(true)) {
            Location location = lm.getLastKnownLocation(provider);
            // Keeps the fix with the largest getTime: a GPS fix taken at 10:00 loses to a network
            // fix taken at 10:05.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best == null) {
            return false;
        }
        // Starting from the stored bean keeps any fields this method does not set.
        LocationBean bean = AppSpUtils.getInstance().getLocation();
        bean.setRegLnt(String.valueOf(best.getLongitude()));
        bean.setRegLat(String.valueOf(best.getLatitude()));
        if (Geocoder.isPresent()) {
            List<Address> addresses = null;
            try {
                // Locale.CHINA sets the language of the address names; only the best match is
                // asked for.
                addresses = new Geocoder(context, Locale.CHINA).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            } catch (IOException e) {
                // address unavailable; the coordinates are still stored
            }
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                // getMaxAddressLineIndex is -1 when the address has no lines, and the stored
                // address is then set to null.
                bean.setAddress(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null);
                bean.setCountry(address.getCountryName());
                bean.setProvince(address.getAdminArea());
                bean.setCity(address.getLocality());
                bean.setDistrict(address.getSubLocality());
                bean.setStreet(address.getThoroughfare());
            }
        }
        AppSpUtils.getInstance().cacheLocation(bean);
        return true;
    }
}
