/*
 * Immutable set of request options whose only constructor takes no arguments and fills every field
 * with a fixed default, so every instance built here holds the same values. It takes the
 * dispatchers, the size resolver and the bitmap config from static fields of other classes and
 * leaves the three drawables null. equals compares all fifteen fields, and hashCode folds them
 * with multiplier 31 in declaration order.
 */
package app.request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import pa.a0_2;

public final class RequestOptions {
  public final pa.q_2 interceptorDispatcher;
  public final pa.q_2 fetcherDispatcher;
  public final pa.q_2 decoderDispatcher;
  public final pa.q_2 transformationDispatcher;
  public final a5.e_2 sizeResolver;
  public final int precision;
  public final Bitmap.Config bitmapConfig;
  public final boolean allowHardware;
  public final boolean allowRgb565;
  public final Drawable placeholder;
  public final Drawable error;
  public final Drawable fallback;
  public final int memoryCachePolicy, diskCachePolicy, networkCachePolicy;

  public RequestOptions() {
    va.d_2 otherDispatcher = a0_2.a;
    // The cast requires ua.m_2.a to be a qa.d_2 at run time, otherwise construction fails with
    // ClassCastException; only its f field is kept.
    qa.d_2 interceptor = ((qa.d_2) ua.m_2.a).f;
    va.c_2 sharedDispatcher = a0_2.b;
    a5.c_2 defaultFactory = a5.e_2.a;
    Bitmap.Config defaultConfig = b5.d_2.b;
    this.interceptorDispatcher = interceptor;
    this.fetcherDispatcher = sharedDispatcher;
    // Through this chain of assignments the fetcher, decoder and transformation dispatchers all
    // end up as one shared object, a0_2.b.
    this.decoderDispatcher = this.fetcherDispatcher;
    this.transformationDispatcher = this.decoderDispatcher;
    this.sizeResolver = defaultFactory;
    // precision and cache policies are kept as int codes
    this.precision = 3;
    this.bitmapConfig = defaultConfig;
    this.allowHardware = true;
    this.allowRgb565 = false;
    this.placeholder = null;
    this.error = null;
    this.fallback = null;
    this.memoryCachePolicy = 1;
    this.diskCachePolicy = 1;
    this.networkCachePolicy = 1;
  }


  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RequestOptions)) return false;
    RequestOptions that = (RequestOptions) o;
    return a8.l_2.j(interceptorDispatcher, that.interceptorDispatcher) &&
        a8.l_2.j(fetcherDispatcher, that.fetcherDispatcher) &&
        a8.l_2.j(decoderDispatcher, that.decoderDispatcher) &&
        a8.l_2.j(transformationDispatcher, that.transformationDispatcher) &&
        a8.l_2.j(sizeResolver, that.sizeResolver) &&
        precision == that.precision &&
        bitmapConfig == that.bitmapConfig &&
        (allowHardware == that.allowHardware) &&
        (allowRgb565 == that.allowRgb565) &&
        a8.l_2.j(placeholder, that.placeholder) &&
        a8.l_2.j(error, that.error) &&
        a8.l_2.j(fallback, that.fallback) &&
        memoryCachePolicy == that.memoryCachePolicy &&
        diskCachePolicy == that.diskCachePolicy &&
        networkCachePolicy == that.networkCachePolicy;
  }
  /**
   * Unlike RequestDefaults, only the three drawables are null-guarded, since the constructor
   * leaves them null. The dispatchers, size resolver and bitmap config are hashed directly, and
   * m.f_2.c is applied to the int codes without a zero check.
   */
  @Override
  public final int hashCode() {
    int result = interceptorDispatcher.hashCode() * 31;
    result = (fetcherDispatcher.hashCode() + result) * 31;
    result = (decoderDispatcher.hashCode() + result) * 31;
    result = (transformationDispatcher.hashCode() + result) * 31;
    result = (sizeResolver.hashCode() + result) * 31;
    result = (m.f_2.c(precision) + result) * 31;
    result = (bitmapConfig.hashCode() + result) * 31;
    // Boolean.hashCode gives one fixed value for true and another for false, so the flags hash
    // consistently with the == comparison in equals.
    result = (Boolean.hashCode(allowHardware) + result) * 31;
    result = (Boolean.hashCode(allowRgb565) + result) * 31;
    result = (result + (placeholder != null ? placeholder.hashCode() : 0)) * 31;
    result = (result + (error != null ? error.hashCode() : 0)) * 31;
    result = (result + (fallback != null ? fallback.hashCode() : 0)) * 31;
    result = (m.f_2.c(memoryCachePolicy) + result) * 31;
    result = (m.f_2.c(diskCachePolicy) + result) * 31;
    return m.f_2.c(networkCachePolicy) + result;
  }
}
