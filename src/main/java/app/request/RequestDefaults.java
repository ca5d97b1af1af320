/*
 * Immutable value holding fifteen request settings: a lifecycle, a scale, an int precision code,
 * four pa.q_2 dispatchers, a size resolver, an int scale type, a bitmap config, two nullable
 * Boolean flags and three int cache policy codes. The constructor stores each argument as given
 * with no checks, so any reference field may be null. equals compares every field, and hashCode
 * folds the same fields in declaration order so that equal objects hash alike.
 */
package app.request;

import android.graphics.Bitmap;

import h8.d0_2;

public final class RequestDefaults {
  public final d0_2 lifecycle;
  public final x4.g_2 scale;
  public final int precision;
  public final pa.q_2 interceptorDispatcher;
  public final pa.q_2 fetcherDispatcher;
  public final pa.q_2 decoderDispatcher;
  public final pa.q_2 transformationDispatcher;
  public final a5.e_2 sizeResolver;
  public final int scaleType;
  public final Bitmap.Config bitmapConfig;
  /**
   * Boxed rather than primitive, so either flag may be null; hashCode maps null to 0.
   */
  public final Boolean allowHardware, allowRgb565;
  /**
   * Int codes; a value of 0 adds nothing to hashCode, because m.f_2.c is only called for nonzero
   * codes.
   */
  public final int memoryCachePolicy, diskCachePolicy, networkCachePolicy;

  public RequestDefaults(d0_2 lifecycle, x4.g_2 scale, int precision,
                         pa.q_2 interceptorDispatcher, pa.q_2 fetcherDispatcher, pa.q_2 decoderDispatcher, pa.q_2 transformationDispatcher,
                         a5.e_2 sizeResolver, int scaleType, Bitmap.Config bitmapConfig, Boolean allowHardware, Boolean allowRgb565,
                         int memoryCachePolicy, int diskCachePolicy, int networkCachePolicy) {
    this.lifecycle = lifecycle;
    this.scale = scale;
    this.precision = precision;
    this.interceptorDispatcher = interceptorDispatcher;
    this.fetcherDispatcher = fetcherDispatcher;
    this.decoderDispatcher = decoderDispatcher;
    this.transformationDispatcher = transformationDispatcher;
    this.sizeResolver = sizeResolver;
    this.scaleType = scaleType;
    this.bitmapConfig = bitmapConfig;
    this.allowHardware = allowHardware;
    this.allowRgb565 = allowRgb565;
    this.memoryCachePolicy = memoryCachePolicy;
    this.diskCachePolicy = diskCachePolicy;
    this.networkCachePolicy = networkCachePolicy;
  }

  /**
   * Bitmap.Config is an enum, so bitmapConfig is compared with ==; the int codes are compared
   * directly and the other references through a8.l_2.j.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RequestDefaults)) return false;
    RequestDefaults that = (RequestDefaults) o;
    return a8.l_2.j(lifecycle, that.lifecycle) &&
        a8.l_2.j(scale, that.scale) &&
        precision == that.precision &&
        a8.l_2.j(interceptorDispatcher, that.interceptorDispatcher) &&
        a8.l_2.j(fetcherDispatcher, that.fetcherDispatcher) &&
        a8.l_2.j(decoderDispatcher, that.decoderDispatcher) &&
        a8.l_2.j(transformationDispatcher, that.transformationDispatcher) &&
        a8.l_2.j(sizeResolver, that.sizeResolver) &&
        scaleType == that.scaleType &&
        bitmapConfig == that.bitmapConfig &&
        a8.l_2.j(allowHardware, that.allowHardware) &&
        a8.l_2.j(allowRgb565, that.allowRgb565) &&
        memoryCachePolicy == that.memoryCachePolicy &&
        diskCachePolicy == that.diskCachePolicy &&
        networkCachePolicy == that.networkCachePolicy;
  }
  /**
   * Each step adds one field's hash, with null or 0 mapped to 0, then multiplies by 31; the last
   * field is added without the multiply. For example, if every field is null or 0 the result is 0,
   * since each step computes (0 + 0) * 31. Large sums wrap around silently as plain int
   * arithmetic.
   */
  @Override
  public final int hashCode() {
    int result = (lifecycle != null ? lifecycle.hashCode() : 0) * 31;
    result = (result + (scale != null ? scale.hashCode() : 0)) * 31;
    result = (result + (precision != 0 ? m.f_2.c(precision) : 0)) * 31;
    result = (result + (interceptorDispatcher != null ? interceptorDispatcher.hashCode() : 0)) * 31;
    result = (result + (fetcherDispatcher != null ? fetcherDispatcher.hashCode() : 0)) * 31;
    result = (result + (decoderDispatcher != null ? decoderDispatcher.hashCode() : 0)) * 31;
    result = (result + (transformationDispatcher != null ? transformationDispatcher.hashCode() : 0)) * 31;
    result = (result + (sizeResolver != null ? sizeResolver.hashCode() : 0)) * 31;
    result = (result + (scaleType != 0 ? m.f_2.c(scaleType) : 0)) * 31;
    result = (result + (bitmapConfig != null ? bitmapConfig.hashCode() : 0)) * 31;
    result = (result + (allowHardware != null ? allowHardware.hashCode() : 0)) * 31;
    result = (result + (allowRgb565 != null ? allowRgb565.hashCode() : 0)) * 31;
    result = (result + (memoryCachePolicy != 0 ? m.f_2.c(memoryCachePolicy) : 0)) * 31;
    result = (result + (diskCachePolicy != 0 ? m.f_2.c(diskCachePolicy) : 0)) * 31;
    return result + (networkCachePolicy != 0 ? m.f_2.c(networkCachePolicy) : 0);
  }
}
