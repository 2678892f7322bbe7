package com.solvatro.utils;

import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

/**
 * Android 4.1 to 4.4 support TLS 1.2 but do not enable it by default. On those versions the
 * client's sockets get TLS 1.2 switched on; later versions are left as they are.
 */
public final class EnableTLSv12OnPreLollipop {
    private static final String TAG = EnableTLSv12OnPreLollipop.class.getSimpleName();

    private EnableTLSv12OnPreLollipop() {
    }

    public static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder builder) {
        // Only API levels 16 to 20, from JELLY_BEAN up to but not including LOLLIPOP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the system's default trusted certificates.
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // Takes the first trust manager as the X509 one. OkHttp needs it passed together
                // with the socket factory.
                X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                sslContext.init(null, new TrustManager[]{trustManager}, null);
                builder.sslSocketFactory(new Tls12SocketFactory(sslContext.getSocketFactory()), trustManager);

                // OkHttp tries the specs in order: TLS 1.2 first, then the wider compatible set.
                // CLEARTEXT keeps plain http URLs working.
                ConnectionSpec connectionSpec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();
                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(connectionSpec);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);
                builder.connectionSpecs(specs);
            } catch (Exception e) {
                Log.e(TAG, "Error while setting TLS 1.2", e);
            }
        }
        return builder;
    }

    /**
     * Enables TLS 1.2 on every socket that the wrapped factory makes.
     */
    private static final class Tls12SocketFactory extends SSLSocketFactory {
        /**
         * Added to each socket's enabled protocols, not used on its own.
         */
        private static final String[] TLS_V12_ONLY = {"TLSv1.2"};
        private final SSLSocketFactory delegate;

        Tls12SocketFactory(SSLSocketFactory base) {
            this.delegate = base;
        }

        /**
         * Cipher suites come from the wrapped factory unchanged; only the protocols differ.
         */
        @Override
        public String[] getDefaultCipherSuites() {
            return delegate.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return delegate.getSupportedCipherSuites();
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            return patch(delegate.createSocket(s, host, port, autoClose));
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return patch(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return patch(delegate.createSocket(host, port, localHost, localPort));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return patch(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return patch(delegate.createSocket(address, port, localAddress, localPort));
        }

        private Socket patch(Socket s) {
            // Non-SSL sockets pass through untouched. Protocols already enabled stay, and TLSv1.2
            // is appended to them.
            if (s instanceof SSLSocket) {
                List<String> protocols = new ArrayList<>(Arrays.asList(((SSLSocket) s).getEnabledProtocols()));
                protocols.addAll(Arrays.asList(TLS_V12_ONLY));
                ((SSLSocket) s).setEnabledProtocols(protocols.toArray(new String[0]));
            }
            return s;
        }
    }
}
