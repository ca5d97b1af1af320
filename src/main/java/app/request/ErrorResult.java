/*
 * Bundles a drawable, an i_2 request and a throwable into an immutable j_2 value, exposing the
 * drawable through a() and the request through b(). Two instances are equal when a8.l_2.j matches
 * all three fields, and hashCode folds the same three fields with multiplier 31.
 */
package app.request;

import android.graphics.drawable.Drawable;

import app.request.i_2;
import app.request.j_2;

public final class ErrorResult extends j_2 {
  public final Drawable drawable;
  public final i_2 request;
  public final Throwable throwable;

  public ErrorResult(Drawable drawable, i_2 request, Throwable throwable) {
    this.drawable = drawable;
    this.request = request;
    this.throwable = throwable;
  }

  @Override
  public final Drawable a() {
    return drawable;
  }

  @Override
  public final i_2 b() {
    return request;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ErrorResult)) return false;
    ErrorResult that = (ErrorResult) o;
    return a8.l_2.j(drawable, that.drawable) &&
        a8.l_2.j(request, that.request) &&
        a8.l_2.j(throwable, that.throwable);
  }

  @Override
  public final int hashCode() {
    int result = (drawable != null ? drawable.hashCode() : 0) * 31;
    // Only the drawable is null-guarded; request and throwable are dereferenced directly, so
    // hashing throws NullPointerException if either is null.
    result = (request.hashCode() + result) * 31;
    return throwable.hashCode() + result;
  }
}
