/*
 * Both converter methods follow one path: they reduce the parameter annotations to JSON
 * qualifiers, ask moshi for an adapter for the type under that set, and wrap the adapter in the
 * matching converter class.
 */
package json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory for producing and consuming JSON.
 *
 * @see MoshiRequestBodyConverter
 * @see MoshiResponseBodyConverter
 */
public final class MoshiConverterFactory extends Converter.Factory {

    public final Moshi moshi;

    public MoshiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    // Keeps only the annotations whose type is itself marked with JsonQualifier.
    public static Set<? extends Annotation> jsonQualifiers(Annotation[] annotations) {
        // result stays null until a qualifier turns up, so with no qualifiers no set is allocated
        // and the shared empty set is returned; LinkedHashSet keeps the order of declaration.
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (result == null) result = new LinkedHashSet<>();
                result.add(annotation);
            }
        }
        return result != null ? Collections.unmodifiableSet(result) : Collections.emptySet();
    }

    @Override
    public final Converter<?, okhttp3.RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        Set<? extends Annotation> qualifierAnnotations = jsonQualifiers(annotations);
        // moshi.adapter throws when no adapter fits the type and qualifiers, so that failure shows
        // up while the converter is being built.
        JsonAdapter<Object> adapter = moshi.adapter(type, qualifierAnnotations, null);
        return new MoshiRequestBodyConverter(adapter);
    }

    @Override
    public final Converter<okhttp3.ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                         Retrofit retrofit) {
        Set<? extends Annotation> qualifierAnnotations = jsonQualifiers(annotations);
        JsonAdapter<Object> adapter = moshi.adapter(type, qualifierAnnotations, null);
        return new MoshiResponseBodyConverter(adapter);
    }
}
