package com.eldevan.mountainview.utils;

import com.eldevan.mountainview.models.v2.AppResponse;
import com.eldevan.mountainview.models.saveditem.SavedItemResponse;
import com.eldevan.mountainview.api.DetailedServerErrorMappingKt;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.List;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Retrofit 1 converter for the v2 API's AppResponse envelope: an Ok envelope yields its response
 * decoded as the requested type and publishes its saved item updates; an Error envelope throws.
 * Request bodies are written as plain JSON.
 */
public class ApiV2GsonConverter implements Converter {

    private final Gson gson;
    private final GsonConverter bodyConverter;
    private final PublishSubject<List<SavedItemResponse>> savedItemResponses = PublishSubject.create();

    public ApiV2GsonConverter(Gson gson) {
        this.gson = gson;
        this.bodyConverter = new GsonConverter(gson);
    }

    public Observable<List<SavedItemResponse>> getSavedItemResponsesObservable() {
        return savedItemResponses;
    }

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        try (Reader reader = new InputStreamReader(body.in(), "UTF-8")) {
            AppResponse appResponse = gson.fromJson(reader, AppResponse.class);
            if (appResponse instanceof AppResponse.Error) {
                throw new ConversionException(DetailedServerErrorMappingKt.toException(((AppResponse.Error) appResponse).getError()));
            }
            AppResponse.Ok ok = (AppResponse.Ok) appResponse;
            // Updates are published before the payload is decoded, as the Retrofit 2 envelope
            // converter does.
            savedItemResponses.onNext(ok.getUpdates());
            return gson.fromJson(ok.getResponse(), type);
        } catch (IOException | JsonParseException e) {
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        return bodyConverter.toBody(object);
    }
}
