/*
 * Prepares route selection for one call by fixing, at construction, the ordered list of proxies to
 * try. nextProxyIndex walks that list, and pendingRoutes holds routes still queued; together they
 * decide whether another route is left.
 */
package app.network;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import base.EmptyValues;
import client.ClientCall;
import client.RequestUrl;
import client.TargetAddress;
import routes.RouteRegistry;
import runtime.KotlinIntrinsics;
import support.CallEventListener;
import support.ListHelpers;
import util.Utils;

public final class RouteSelector {
   public final TargetAddress address;
   public final RouteRegistry routeDatabase;
   public final ClientCall call;
   public final CallEventListener eventListener;
   public List proxies;
   public int nextProxyIndex;
   public List pendingProxies;
   public final ArrayList pendingRoutes;

   public RouteSelector(TargetAddress address, RouteRegistry routeDatabase, ClientCall call, CallEventListener eventListener) {
      List selected;
      KotlinIntrinsics.requireParameter(address, "address");
      KotlinIntrinsics.requireParameter(routeDatabase, "routeDatabase");
      KotlinIntrinsics.requireParameter(call, "call");
      KotlinIntrinsics.requireParameter(eventListener, "eventListener");
      this.address = address;
      this.routeDatabase = routeDatabase;
      this.call = call;
      this.eventListener = eventListener;
      // Both lists start empty; proxies is replaced below, and pendingProxies stays empty here.
      selected = EmptyValues.LIST;
      this.proxies = selected;
      this.pendingProxies = selected;
      this.pendingRoutes = new ArrayList();
      RequestUrl url = address.url;
      KotlinIntrinsics.requireParameter(url, "url");
      Proxy proxy = address.proxy;
      // An explicit proxy on the address wins; a URI without a host, or a null or empty selector
      // result, falls back to a direct connection with NO_PROXY.
      if(proxy != null) {
         selected = ListHelpers.singletonListOf(proxy);
      } else {
         URI uri = url.toUri();
         if(uri.getHost() == null) {
            selected = Utils.listOf(new Proxy[]{Proxy.NO_PROXY});
         } else {
            List proxiesOrNull = address.proxySelector.select(uri);
            if(proxiesOrNull == null || proxiesOrNull.isEmpty()) {
               selected = Utils.listOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
               KotlinIntrinsics.requireValue(proxiesOrNull, "proxiesOrNull");
               selected = Utils.copyOf(proxiesOrNull);
            }
         }
      }

      this.proxies = selected;
      this.nextProxyIndex = 0;
   }

   /**
    * True while untried proxies remain or routes are queued; for example, two proxies with
    * nextProxyIndex at 2 and no pending routes gives false.
    */
   public final boolean hasNextRoute() {
      if(this.nextProxyIndex < this.proxies.size() || !this.pendingRoutes.isEmpty()) {
         return true;
      }

      return false;
   }
}
