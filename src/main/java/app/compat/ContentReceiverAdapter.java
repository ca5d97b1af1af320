/*
 * Bridges the platform content-receive callback to a compat receiver. Each incoming ContentInfo is
 * wrapped in a ContentInfoCompat and handed to the receiver, and the receiver's answer is mapped
 * back to a platform object: null stays null, the untouched wrapper returns the original object,
 * and any new payload is unwrapped.
 */
package app.compat;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import androidx.activity.result.l_2;

import java.util.Objects;

import widget.TextViewContentReceiver;

public final class ContentReceiverAdapter implements OnReceiveContentListener {
   public final ContentReceiver receiver;

   public ContentReceiverAdapter(ContentReceiver contentReceiver) {
      this.receiver = contentReceiver;
   }

   @Override 
   public final ContentInfo onReceiveContent(View v, ContentInfo info) {
      ContentInfoCompat payload = new ContentInfoCompat(new l_2(info));
      // The field is cast to TextViewContentReceiver here, so any other ContentReceiver
      // implementation passed to the constructor fails with a ClassCastException on the first
      // delivery.
      ContentInfoCompat result = ((TextViewContentReceiver) this.receiver).onReceiveContent(v, payload);
      if (result == null) {
         return null;
      } else if (result == payload) {
         // Unchanged payload: hand back the original platform object.
         return info;
      } else {
         // A new payload is unwrapped to the platform ContentInfo it holds.
         ContentInfo response = (ContentInfo) result.platform.getWrapped();
         Objects.requireNonNull(response);
         return response;
      }
   }
}
