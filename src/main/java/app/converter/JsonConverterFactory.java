package app.converter;

import com.google.android.gms.internal.ads.o1_2;

import json.Gson;
import json.TypeAdapter;
import reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import http.Converter;
import http.Retrofit;

public final class JsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter requestBodyConverter(Type type) {
        // Unchecked cast: the adapter is looked up for the declared type and trusted to accept the
        // values passed in.
        TypeAdapter<?> adapter = gson.getAdapter(new TypeToken<>(type));

        return new JsonRequestBodyConverter<>(gson, (TypeAdapter<Object>) adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(new TypeToken<>(type));

        // Responses are handled by o1_2, given the same Gson and adapter.
        return new o1_2(12, gson, adapter);
    }
}
