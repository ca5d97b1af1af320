/*
 * Parses a response body with the Moshi adapter, reading straight from the body's source, and
 * closes the body in finally whether parsing succeeds or throws.
 */
package json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.ByteString;

import retrofit2.Converter;

public final class MoshiResponseBodyConverter implements Converter<ResponseBody, Object> {
    // 文件开头可能有三个字节的 BOM（0xEF 0xBB 0xBF），解析前跳过
    public static final ByteString BOM = ByteString.decodeHex("EFBBBF");
    public final JsonAdapter<Object> adapter;

    public MoshiResponseBodyConverter(JsonAdapter<Object> adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object convert(ResponseBody value) throws IOException {
        BufferedSource source = value.source();
        try {
            // rangeEquals only peeks, so nothing is consumed when the prefix is absent; a body
            // shorter than the prefix goes to the reader unchanged.
            if (source.rangeEquals(0, BOM)) {
                source.skip(BOM.size());
            }

            JsonReader reader = JsonReader.of(source);
            Object result = this.adapter.fromJson(reader);
            // 读完后必须已到文档末尾
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                // Trailing content, such as a second value, fails the call even though result was
                // already parsed.
                throw new JsonDataException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            value.close();
        }
    }
}
