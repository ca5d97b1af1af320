/*
 * X509TrustManager wrapping the platform's default trust manager. The field initializer loads that
 * manager once per instance, and the three overrides pass their arguments straight through. Each
 * check's outcome, and any CertificateException, therefore come from the platform manager
 * unchanged.
 */
package app.ui;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * X509TrustManager that forwards every check and the accepted-issuer list to one platform default
 * trust manager.
 */
public final class PlatformTrustManager implements X509TrustManager {
   // Certificates are checked against the platform's trusted authorities.
   private final X509TrustManager platformTrustManager = loadPlatformTrustManager();

   @Override
   public final X509Certificate[] getAcceptedIssuers() {
      return this.platformTrustManager.getAcceptedIssuers();
   }

   @Override 
   public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      this.platformTrustManager.checkServerTrusted(chain, authType);
   }

   @Override 
   public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      this.platformTrustManager.checkClientTrusted(chain, authType);
   }

   /**
    * A null KeyStore makes the factory use the system's default trust store. The first X509
    * manager found is used. If none is found, or setup fails, an IllegalStateException is thrown
    * when the object is constructed.
    */
   private static X509TrustManager loadPlatformTrustManager() {
      try {
         // The default algorithm comes from the ssl.TrustManagerFactory.algorithm security
         // property, so the platform decides which factory is created.
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         factory.init((KeyStore) null);
         for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
               return (X509TrustManager) manager;
            }
         }
      } catch (GeneralSecurityException exception) {
         // Wrapping the checked exception lets the field initializer throw without the constructor
         // declaring it.
         throw new IllegalStateException(exception);
      }
      // Reached only when the factory initialised but returned no X509TrustManager.
      throw new IllegalStateException("No X509TrustManager available");
   }
}
