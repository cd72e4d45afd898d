/*
 * Logs each host checked during a TLS handshake, then hands the decision to the platform's default
 * hostname verifier, so acceptance matches ordinary HTTPS connections.
 */
package cn.pritavio.loansupermarket.app.ssl;

import android.util.Log;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class AppHostnameVerifier implements HostnameVerifier {

    private static final String TAG = AppHostnameVerifier.class.getSimpleName();

    @Override
    public boolean verify(String host, SSLSession session) {
        Log.d(TAG, "verify host:" + host);
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
    }

}
