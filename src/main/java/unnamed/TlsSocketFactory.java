/*
 * An SSLSocketFactory that lets a wrapped factory create each socket, then restricts it before
 * returning it. For SSL sockets, configureSocket keeps only TLSv1.2 and TLSv1.3 among the
 * supported protocols. It keeps only the supported entries of the built-in cipher list, in that
 * list's order. When the host is not a numeric address, it sets the host name through reflection.
 * Every createSocket overload follows the same create-then-configure path, and configuration
 * errors are printed rather than thrown, so a socket is always returned.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class TlsSocketFactory extends SSLSocketFactory {

    public final SSLSocketFactory delegate;
    /**
     * Candidate cipher suites. configureSocket enables those a socket supports, in this order, and
     * getDefaultCipherSuites returns this same array.
     */
    public final String[] defaultCipherSuites;

    public TlsSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
        this.defaultCipherSuites = new String[]{
            "TLS_AES_128_GCM_SHA256",
            "TLS_AES_256_GCM_SHA384",
            "TLS_CHACHA20_POLY1305_SHA256",
            "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256",
            "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
            "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384",
            "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384",
            "TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256",
            "TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256",
            "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA",
            "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA",
            "TLS_RSA_WITH_AES_128_GCM_SHA256",
            "TLS_RSA_WITH_AES_256_GCM_SHA384",
            "TLS_RSA_WITH_AES_128_CBC_SHA",
            "TLS_RSA_WITH_AES_256_CBC_SHA"
            
        };
    }

    public final void configureSocket(Socket socket, String hostname) {
        // Plain sockets are returned untouched, because only SSLSocket carries protocol and cipher
        // settings.
        if (!(socket instanceof SSLSocket)) {
            return;
        }

        try {
            SSLSocket sslSocket = (SSLSocket) socket;
            String[] availableProtocols = sslSocket.getSupportedProtocols();
            // getClass acts as a null check; a null array throws, and the outer catch handles it.
            availableProtocols.getClass();

            List<String> enabledProtocols;
            enabledProtocols = new ArrayList();
            int maybeI = 0;
            while (maybeI < availableProtocols.length) {
                String protocol = availableProtocols[maybeI];
                // For example, supported {TLSv1, TLSv1.1, TLSv1.2, TLSv1.3} yields [TLSv1.2,
                // TLSv1.3], keeping the socket's own order.
                if (Helpers.equal(protocol, "TLSv1.3") || 
                   Helpers.equal(protocol, "TLSv1.2")) {
                    enabledProtocols.add(protocol);
               
                }
                maybeI++;
            }

            // If the socket supports neither version, its enabled protocols are left unchanged
            // rather than being set to an empty array.
            if (enabledProtocols.toArray(new String[0]).length != 0) {
                sslSocket.setEnabledProtocols(enabledProtocols.toArray(new String[0]));

            }

            String[] cipherSuites = sslSocket.getSupportedCipherSuites();


            cipherSuites.getClass();

            List<String> enabledCiphers;
            // The supported suites go into a set, so each candidate check is a membership lookup.
            Set supportedCiphers = ArraysKt.toSet(cipherSuites);
            enabledCiphers = new ArrayList();
            String[] defaults = this.defaultCipherSuites;
            maybeI = 0;

            // The loop walks the candidate list, not the supported list, so the enabled order
            // follows defaultCipherSuites. For example, if only TLS_RSA_WITH_AES_128_CBC_SHA and
            // TLS_AES_256_GCM_SHA384 are supported, the enabled order is TLS_AES_256_GCM_SHA384
            // and then TLS_RSA_WITH_AES_128_CBC_SHA.
            while (maybeI < defaults.length) {
                String cipher = defaults[maybeI];
                if (supportedCiphers.contains(cipher)) {
                    enabledCiphers.add(cipher);

                }
                maybeI++;

            }
            // As with protocols, an empty intersection leaves the socket's cipher suites as they
            // were.
            if (enabledCiphers.toArray(new String[0]).length != 0) {
                sslSocket.setEnabledCipherSuites(enabledCiphers.toArray(new String[0]));
            }

            // The host is trimmed, and a null host becomes empty, so a blank or null host skips
            // SNI below.
            if (hostname != null) {
                hostname = StringsKt.trim(hostname).toString();
            }

            if (hostname == null) {
                hostname = "";
            }

            // SNI is only set for non-empty host names that are not numeric addresses
            if (hostname.length() > 0 && !Pattern.compile("^[0-9.]+$").matcher(hostname).matches()) {
                // setHostname is not part of the SSLSocket API, so it is looked up on the runtime
                // class. If the class lacks it, the lookup throws, and the exception is printed
                // and ignored.
                try {
                    Method method = socket.getClass().getMethod("setHostname", String.class);
                    method.invoke(socket, hostname);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Any failure here is printed and swallowed, leaving the socket with whatever settings
            // were applied before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        // getClass rejects a null host, or a null socket from the delegate, with
        // NullPointerException before configuring.
        host.getClass();
        Socket s = this.delegate.createSocket(host, port);
        s.getClass();
        configureSocket(s, host);
        return s;

    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        host.getClass();
        localHost.getClass();
        Socket s = delegate.createSocket(host, port, localHost, localPort);
        s.getClass();
        configureSocket(s, host);
        return s;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        host.getClass();
        Socket socket = this.delegate.createSocket(host, port);
        // For InetAddress overloads, the SNI name comes from getHostName, which may do a reverse
        // lookup, with getHostAddress as the fallback when it returns null.
        String host2 = host.getHostName();
        if (host2 == null) {
            host2 = host.getHostAddress();
        }
        socket.getClass();
        configureSocket(socket, host2);
        return socket;
    }


    @Override
    public Socket createSocket(InetAddress host, int port, InetAddress localAddress, int localPort) throws IOException {
        host.getClass();
        localAddress.getClass();
        Socket s = delegate.createSocket(host, port, localAddress, localPort);
        // Same host name derivation as the two-argument InetAddress overload.
        String host2 = host.getHostName();
        if (host2 == null) {
            host2 = host.getHostAddress();
        }
        s.getClass();
        configureSocket(s, host2);
        return s;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return this.defaultCipherSuites;
    }

    /**
     * Reports the delegate's full supported list, not the filtered candidates.
     */
    @Override
    public String[] getSupportedCipherSuites() {
        String[] supported = this.delegate.getSupportedCipherSuites();
        supported.getClass();
        return supported;
    }

    /**
     * Layers TLS over an existing connected socket; the host, port and boolean are passed to the
     * delegate unchanged before the usual configuration.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int i, boolean copy) throws IOException {
        socket.getClass();
        host.getClass();
        socket = this.delegate.createSocket(socket, host, i, copy);
        socket.getClass();
        configureSocket(socket, host);
        return socket;
    }

}
