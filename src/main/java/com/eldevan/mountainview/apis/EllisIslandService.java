/*
 * Builds one Retrofit adapter for the identity service on first use and hands out a single cached
 * EllisIslandApiService created from it. The adapter uses the app's OkHttp-based client and a Gson
 * converter from HopperGson, so every call shares the same JSON mapping.
 */
package com.eldevan.mountainview.apis;

import com.google.gson.Gson;
import com.eldevan.mountainview.helpers.HopperClientUtils;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class EllisIslandService {

    private static RestAdapter ellisIslandAdapter;
    private static EllisIslandApiService ellisIslandService;
    private static Gson gson;

    /**
     * Creates the default Gson once and reuses it for the converter.
     */
    private static Gson getGson() {
        if (gson == null) {
            gson = HopperGson.getDefaultGson();
        }
        return gson;
    }

    /**
     * The endpoint set here is the base that every relative path in EllisIslandApiService is
     * appended to.
     */
    private static RestAdapter getEllisIslandAdapter() {
        if (ellisIslandAdapter == null) {
            ellisIslandAdapter = new RestAdapter.Builder()
                    .setClient(HopperClientUtils.generateRetrofitClient(HopperClientUtils.generateOkHttpClient()))
                    .setEndpoint("https://id.service.example")
                    .setConverter(new GsonConverter(getGson()))
                    .build();
        }
        return ellisIslandAdapter;
    }

    /**
     * create builds the proxy that implements the interface; caching it avoids building the proxy
     * again on each call.
     */
    public static EllisIslandApiService getService() {
        if (ellisIslandService == null) {
            ellisIslandService = getEllisIslandAdapter().create(EllisIslandApiService.class);
        }
        return ellisIslandService;
    }

}
