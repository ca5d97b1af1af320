/*
 * Writes one value through the Moshi adapter into an in-memory okio Buffer, then reads the buffer
 * out as a ByteString and wraps it in a request body marked as UTF-8 JSON.
 */
package json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

public final class MoshiRequestBodyConverter implements Converter<Object, RequestBody> {
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    public final JsonAdapter<Object> adapter;

    public MoshiRequestBodyConverter(JsonAdapter<Object> adapter) {
        this.adapter = adapter;
    }

    @Override
    public final RequestBody convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter writer = JsonWriter.of(buffer);
        this.adapter.toJson(writer, value);

        // Reading the ByteString drains the buffer, so the body holds a fixed copy of the written
        // bytes.
        ByteString content = buffer.readByteString();
        return RequestBody.create(MEDIA_TYPE, content);
    }
}
