/*
 * Stores beans as Gson JSON strings in the private preferences file PREFERENCE_NAME, one key per
 * bean, through a lazily made singleton. read turns a missing key or unreadable JSON into null,
 * and each getter replaces null with a new bean.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jess.arms.entity.GjjDataBean;
import com.jess.arms.entity.LocationBean;
import com.jess.arms.third.Utils;

import java.util.UUID;

/**
 * The framework's store of the location and the housing-fund query data. Both getters never return
 * null: with nothing stored they give an empty bean (the housing-fund one with a device id made and
 * kept on first read).
 */
public class AppSpUtils {
    private static final String PREFERENCE_NAME = "arms-sp";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_GJJ_DATA = "gjj_data";
    private static volatile AppSpUtils instance;
    private final Gson gson = new Gson();

    private AppSpUtils() {
    }

    /**
     * Double-checked locking on the volatile field makes one instance even when first called from
     * several threads.
     */
    public static AppSpUtils getInstance() {
        if (instance == null) {
            synchronized (AppSpUtils.class) {
                if (instance == null) {
                    instance = new AppSpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Looks the preferences up on every call, so the context in Utils must be set first.
     */
    private SharedPreferences sp() {
        return Utils.getContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    private <T> T read(String key, Class<T> type) {
        try {
            // Gson returns null for a null string, which covers a key that was never written.
            return gson.fromJson(sp().getString(key, null), type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void cacheLocation(LocationBean locationBean) {
        sp().edit().putString(KEY_LOCATION, gson.toJson(locationBean)).apply();
    }

    public LocationBean getLocation() {
        LocationBean locationBean = read(KEY_LOCATION, LocationBean.class);
        return locationBean == null ? new LocationBean() : locationBean;
    }

    public void cacheGjjDataBean(GjjDataBean gjjDataBean) {
        sp().edit().putString(KEY_GJJ_DATA, gson.toJson(gjjDataBean)).apply();
    }

    public GjjDataBean getGjjDataBean() {
        GjjDataBean gjjDataBean = read(KEY_GJJ_DATA, GjjDataBean.class);
        if (gjjDataBean == null) {
            gjjDataBean = new GjjDataBean();
        }
        // The id is a random UUID without its dashes, 32 hex characters, written back at once so
        // later reads return the same one.
        if (gjjDataBean.getEquipmentId().isEmpty()) {
            gjjDataBean.setEquipmentId(UUID.randomUUID().toString().replace("-", ""));
            cacheGjjDataBean(gjjDataBean);
        }
        return gjjDataBean;
    }
}
