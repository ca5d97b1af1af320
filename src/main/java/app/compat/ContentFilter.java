/*
 * Declares a single hook that receives a content payload and returns the payload to keep.
 */
package app.compat;

public interface ContentFilter {
   ContentInfoCompat filter(ContentInfoCompat payload);
}
