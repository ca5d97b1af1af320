package json;

import b7.c0_2;
import b7.l_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import mb.o_2;
import mb.p_2;
import mb.y0_2;

/**
 * Converter factory for producing and consuming JSON.
 *
 * @see MoshiRequestBodyConverter
 * @see MoshiResponseBodyConverter
 */
public final class MoshiConverterFactory extends o_2 {

    public final c0_2 moshi;

    public MoshiConverterFactory(c0_2 moshi) {
        this.moshi = moshi;
    }

    // Keeps only the annotations whose type is itself marked with b7.o_2.
    public static Set<? extends Annotation> jsonQualifiers(Annotation[] annotations) {
        // The set is allocated only once a qualifier turns up, so arrays without qualifiers return
        // the shared empty set and allocate nothing.
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(b7.o_2.class)) {
                if (result == null) result = new LinkedHashSet<>();
                result.add(annotation);
            }
        }
        // Callers always get a read-only set, and matching annotations keep their original order.
        return result != null ? Collections.unmodifiableSet(result) : Collections.emptySet();
    }

    @Override
    public final p_2 a(Type type, Annotation[] annotations) {
        Set<? extends Annotation> qualifierAnnotations = jsonQualifiers(annotations);
        // Both directions resolve the adapter from the same type and qualifier set, so they agree
        // on the JSON shape.
        l_2 adapter = moshi.a(type, qualifierAnnotations, null);
        return new MoshiRequestBodyConverter(adapter);
    }

    @Override
    public final p_2 b(Type type, Annotation[] annotations,
                                                         y0_2 retrofit) {
        Set<? extends Annotation> qualifierAnnotations = jsonQualifiers(annotations);
        l_2 adapter = moshi.a(type, qualifierAnnotations, null);
        return new MoshiResponseBodyConverter(adapter);
    }
}
