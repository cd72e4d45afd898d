/*
 * Builds an SSLSocketFactory for two-way TLS from two asset files: a PKCS12 client store that
 * presents the app's certificate and key, and a BKS trust store that decides which server
 * certificates are accepted. Both stores are loaded and their streams closed first. They are then
 * handed to key and trust manager factories, whose managers initialise a TLS context. Any of the
 * caught checked exceptions is printed and leaves the result null.
 */
package cn.pritavio.loansupermarket.app.ssl;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class SSLHelper {

    public static final String PROTOCOL_TYPE = "TLS";
    public static final String CERTIFICATE_STANDARD = "X509";
    public static final String KEY_STORE_TYPE_P12 = "PKCS12";
    public static final String KEY_STORE_TYPE_BKS = "bks";
    public static final String KEY_STORE_PASSWORD = "<KEY_STORE_PASSWORD>";
    public static final String KEY_STORE_TRUST_PASSWORD = "<TRUST_STORE_PASSWORD>";
    public static final String KEY_STORE_CLIENT_PATH = "client.p12";
    public static final String KEY_STORE_TRUST_PATH = "client.truststore";

    /**
     * Each call re-reads both assets and builds a fresh context, and callers must allow for a null
     * return.
     */
    public static SSLSocketFactory getSSLCertifcation(Context context) {
        SSLSocketFactory sslSocketFactory = null;
        try {
            KeyStore clientKeyStore = KeyStore.getInstance(KEY_STORE_TYPE_P12);
            KeyStore trustKeyStore = KeyStore.getInstance(KEY_STORE_TYPE_BKS);

            // A missing asset throws IOException, which the outer catch handles, so the method
            // returns null.
            InputStream clientKeyStream = context.getAssets().open(KEY_STORE_CLIENT_PATH);
            InputStream trustPathStream = context.getAssets().open(KEY_STORE_TRUST_PATH);

            // Load errors such as a wrong password or a bad format are only printed here, and
            // setup continues with the stores in whatever state they are in.
            try {
                clientKeyStore.load(clientKeyStream, KEY_STORE_PASSWORD.toCharArray());
                trustKeyStore.load(trustPathStream, KEY_STORE_TRUST_PASSWORD.toCharArray());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Separate try blocks let the second stream close even if closing the first one
                // fails.
                try {
                    clientKeyStream.close();
                } catch (Exception e) {
                }
                try {
                    trustPathStream.close();
                } catch (Exception e) {
                }
            }

            SSLContext sslContext = SSLContext.getInstance(PROTOCOL_TYPE);

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(CERTIFICATE_STANDARD);
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(CERTIFICATE_STANDARD);
            trustManagerFactory.init(trustKeyStore);
            // The store password also unlocks the private key entries, so those entries must use
            // the same password as the client store.
            keyManagerFactory.init(clientKeyStore, KEY_STORE_PASSWORD.toCharArray());

            // Passing null as the random source makes the context use a default SecureRandom.
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return sslSocketFactory;
    }

}
