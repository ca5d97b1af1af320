/*
 * Scheduled job that scans a connection pool, counts busy and idle connections, and evicts at most
 * one idle connection per run. Each connection is read under its own lock, and the evicted
 * connection's socket is closed only after the eviction lock is released.
 */
package app.network;

import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

import jobs.ScheduledJob;
import runtime.KotlinIntrinsics;
import util.Utils;

public final class IdleConnectionCleaner extends ScheduledJob {
   public final ConnectionPool pool;

   public IdleConnectionCleaner(ConnectionPool pool, String name) {
      super(name, true);
      this.pool = pool;
   }

   // Evicts the longest idle connection when needed; returns the delay in nanoseconds
   // until the next run, or -1 when the pool holds no connections.
   @Override
   public final long cleanup() {
      ConnectionPool pool = this.pool;
      long now = System.nanoTime();
      int idleCount = 0;
      // MIN_VALUE means no idle connection was found, and it falls below any keep-alive in the
      // test below.
      long longestIdleDuration = Long.MIN_VALUE;
      RealConnection longestIdle = null;
      int inUseCount = 0;

      for(RealConnection connection : (ConcurrentLinkedQueue<RealConnection>) pool.connections) {
         KotlinIntrinsics.requireValue(connection, "connection");
         synchronized(connection) {
            if(pool.activeCallCount(connection, now) > 0) {
               ++inUseCount;
            } else {
               ++idleCount;
               long idleDuration = now - connection.idleAtNanos;
               if(idleDuration > longestIdleDuration) {
                  longestIdle = connection;
                  longestIdleDuration = idleDuration;
               }
            }
         }
      }

      long delay = pool.keepAliveNanos;
      if(longestIdleDuration < delay && idleCount <= pool.maxIdleConnections) {
         if(idleCount > 0) {
            // Wake when the oldest idle connection reaches keep-alive: a 300 s keep-alive with 120
            // s of idle time gives 180 s.
            delay -= longestIdleDuration;
         } else if(inUseCount <= 0) {
            delay = -1L;
         }
      } else {
         KotlinIntrinsics.requireNotNull(longestIdle);
         evict: {
            synchronized(longestIdle) {
               if(!longestIdle.calls.isEmpty()) {
                  break evict;
               }
               // If idleAtNanos changed since the scan, the connection was used in the meantime,
               // so it is left in place.
               if(longestIdle.idleAtNanos + longestIdleDuration != now) {
                  break evict;
               }
               longestIdle.noNewCalls = true;
               pool.connections.remove(longestIdle);
            }

            Socket socket = longestIdle.socket;
            KotlinIntrinsics.requireNotNull(socket);
            Utils.closeQuietly(socket);
            if(pool.connections.isEmpty()) {
               pool.cleanupQueue.cancelAll();
            }
         }

         // Zero asks for an immediate rerun, even when the eviction was skipped.
         delay = 0L;
      }

      return delay;
   }
}
