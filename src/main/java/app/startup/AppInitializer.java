/*
 * Discovers and runs startup initializers once per process through a lazily created singleton.
 * discoverAndInitialize reads manifest-style metadata, keeps each key whose value matches the
 * startup marker string and names an Initializer class, then initializes each discovered class.
 * doInitialize creates each component at most once, caching its result, and initializes its listed
 * dependencies first. A per-run set of classes that are still being created detects dependency
 * cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.y_2;

import cn.com.veltaza.app.R;

import tracing.TraceHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
   /**
    * Double-checked locking: the volatile field makes a fully built instance visible to other
    * threads, and the lock ensures only one is created.
    */
   public static final Object lock = new Object();
   public static volatile AppInitializer instance;

   public final Context context;
   public final HashSet discoveredClasses;
   public final HashMap initializedComponents;

   public AppInitializer(Context context) {
      // Only the application context is kept, so the singleton never holds on to an activity.
      this.context = context.getApplicationContext();
      this.discoveredClasses = new HashSet<>();
      this.initializedComponents = new HashMap<>();
   }

   public static AppInitializer getInstance(Context context) {
      if (instance == null) {
         synchronized (lock) {
            if (instance == null) {
               instance = new AppInitializer(context);
            }
         }
      }

      return instance;
   }

   public final void discoverAndInitialize(Bundle metadata) {
      String startup = this.context.getString(R.string.androidx_startup);
      // With null metadata nothing is discovered or initialized.
      if (metadata != null) {
         try {
            HashSet initializing = new HashSet();
            Iterator keys = metadata.keySet().iterator();

            // The outer loop never repeats: one pass collects the classes, one pass initializes
            // them, and then the method returns.
            while(true) {
               while(keys.hasNext()) {
                  String key = (String)keys.next();
                  if (startup.equals(metadata.getString(key, null))) {
                     // A key whose value matches but names no loadable class aborts discovery with
                     // a ClassNotFoundException wrapped in y_2. Matching classes that are not
                     // Initializers are skipped silently.
                     Class component = Class.forName(key);
                     if (Initializer.class.isAssignableFrom(component)) {
                        this.discoveredClasses.add(component);
                     }
                  }
               }

               Iterator discovered = this.discoveredClasses.iterator();

               while(discovered.hasNext()) {
                  this.doInitialize((Class)discovered.next(), initializing);
               }

               return;
            }
         } catch (ClassNotFoundException exception) {
            throw new y_2(exception);
         }
      }
   }

   /**
    * Returns the cached result when the component was already created. Otherwise it creates the
    * component by its no-argument constructor, initializes every dependency that is not yet
    * cached, and then calls create with the application context.
    */
   public final Object doInitialize(Class component, HashSet initializing) {
      boolean tracing = TraceHelper.isTracingEnabled();
      try {
         if (tracing) {
            Trace.beginSection(component.getSimpleName());
         }
         // Finding the component still in the in-progress set means a dependency chain led back to
         // it. For example, if A depends on B and B depends on A, initializing A adds A, recurses
         // into B, and B's recursion finds A and throws here.
         if (!initializing.contains(component)) {
            Object result;
            if (!this.initializedComponents.containsKey(component)) {
               try {
                  // The component is marked as in progress before its dependencies run; that mark
                  // is what makes the cycle check above work.
                  initializing.add(component);
                  Initializer initializer = (Initializer)component.getDeclaredConstructor().newInstance();
                  List dependencies = initializer.dependencies();
                  if (!dependencies.isEmpty()) {
                     Iterator iterator = dependencies.iterator();

                     while(iterator.hasNext()) {
                        Class dependency = (Class)iterator.next();
                        if (!this.initializedComponents.containsKey(dependency)) {
                           this.doInitialize(dependency, initializing);
                        }
                     }
                  }

                  result = initializer.create(this.context);
                  // The in-progress mark is removed only on success, so after a failure the class
                  // stays in the set that was passed in.
                  initializing.remove(component);
                  this.initializedComponents.put(component, result);
               } catch (Throwable failure) {
                  // Any failure, including a cycle exception thrown from a nested dependency, is
                  // rethrown wrapped in y_2. Each level of recursion adds another wrapper.
                  throw new y_2(failure);
               }
            } else {
               result = this.initializedComponents.get(component);
            }
            return result;
         } else {
            throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", component.getName()));
         }
      } finally {
         Trace.endSection();
      }
   }
}
