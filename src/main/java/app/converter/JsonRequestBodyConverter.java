package app.converter;

import json.Gson;
import json.TypeAdapter;

import stream.JsonWriter;

import okhttp3.MediaType;
import okhttp3.z_2;

import bytes.Buffer;
import bytes.BufferOutputStream;
import bytes.ByteString;

import http.Converter;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public final class JsonRequestBodyConverter<T> implements Converter {
    /**
     * Every body is labelled UTF-8 JSON, matching the charset the writer encodes with.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.a("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public JsonRequestBodyConverter(Gson gson, TypeAdapter<T> Adapter) {
        this.gson = gson;
        this.adapter = Adapter;
    }

    @Override
    public Object convert(final Object value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(new BufferOutputStream(buffer), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, (T) value);
        // Closing flushes the OutputStreamWriter into the buffer; reading before this could miss
        // bytes.
        jsonWriter.close();
        // Static field read that initializes ByteString before it is used
        Object byteStringField = ByteString.u;
        byte[] bytes;
        try {
            // Reading exactly buffer.size bytes cannot run past the end, so an EOFException is
            // treated as impossible.
            bytes = buffer.readByteArray(buffer.size);
        } catch (EOFException e) {
            throw new AssertionError(e);
        }
        return new z_2(JSON_MEDIA_TYPE, new ByteString(bytes));
    }
}
