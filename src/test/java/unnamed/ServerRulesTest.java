/*
 * Checks two rules of the app's networking. First, PinnedHostnameVerifier accepts a session only
 * when the first certificate's key text equals the pinned key, which a real HTTPS request to
 * AppServer then confirms by being refused. Second, SimOperatorUtil maps SIM operator codes to
 * type numbers. The TLS checks use Proxy-built sessions and keys, so any chain or failure can be
 * fed in without a handshake.
 */
package unnamed;

import android.app.Application;
import android.telephony.TelephonyManager;

import com.alvorio.wifipassword.userbehavior.BehaviorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.io.File;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.PublicKey;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.security.cert.X509Certificate;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServerRulesTest {
    /**
     * Modulus text placed inside the only key string the verifier accepts.
     */
    private static final String PIN = "baf9c769474a8741d07e21c9ebf1d33d820f08158c7c53b319a804d59546e6dccb2a78677ec61435154727a9bc7c402aa0efd3723c824328566d13551856c2fd8fd43c3705c5dd5ebde38c1ee86380da6c07eaa3fca43de5f79a6a548e37aea1c5023ffaeba8036eea60b09f0fafb3da686b896966b313ccadaa52f2546808a144a895302e13657dc4505daf5739e8a488cfc7dc7a145baaa70d101af553c73fabe37fd5aae8e1d8d3ea8ca8af63d55f2bbd7ef8c3d2ce2ba5d379ced5176ebdc68a8051bf7e5cec8e0b5653a526c6876439716803a4badd7a129d8f11f9dc6203fe0a5b9dc2d2e2a6ecdcdf44f304143f88f7fadd621276d1ea955b688a3909";

    /**
     * Every method of the returned session returns chain, or throws it when it is an Exception. So
     * getPeerCertificateChain yields the given array, or the SSLPeerUnverifiedException the
     * verifier has to handle.
     */
    private static SSLSession session(final Object chain) {
        return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(), new Class<?>[]{SSLSession.class},
                (proxy, method, args) -> {
                    if (chain instanceof Exception) throw (Exception) chain;
                    return chain;
                });
    }

    /**
     * The key's every proxied method, toString included, returns keyText, so any text the verifier
     * reads from the key is keyText. The certificate's other members are inert.
     */
    private static X509Certificate cert(final String keyText) {
        final PublicKey key = (PublicKey) Proxy.newProxyInstance(PublicKey.class.getClassLoader(),
                new Class<?>[]{PublicKey.class}, (proxy, method, args) -> keyText);
        return new X509Certificate() {
            public PublicKey getPublicKey() { return key; }
            public byte[] getEncoded() { return null; }
            public void verify(PublicKey k) { }
            public void verify(PublicKey k, String p) { }
            public String toString() { return keyText; }
            public void checkValidity() { }
            public void checkValidity(Date d) { }
            public int getVersion() { return 3; }
            public BigInteger getSerialNumber() { return null; }
            public java.security.Principal getIssuerDN() { return null; }
            public java.security.Principal getSubjectDN() { return null; }
            public Date getNotBefore() { return null; }
            public Date getNotAfter() { return null; }
            public String getSigAlgName() { return null; }
            public String getSigAlgOID() { return null; }
            public byte[] getSigAlgParams() { return null; }
        };
    }

    @Test
    public void hostnameVerifierAcceptsOnlyThePinnedKey() throws Exception {
        PinnedHostnameVerifier verifier = new PinnedHostnameVerifier();
        // The whole text is compared, class name and exponent included, not only the modulus.
        String pinned = "OpenSSLRSAPublicKey{modulus=" + PIN + ",publicExponent=10001}";
        assertTrue(verifier.verify("any.host", session(new X509Certificate[]{cert(pinned), cert("other")})));
        // The pinned key in second place is refused, because only the first certificate counts.
        assertFalse(verifier.verify("any.host", session(new X509Certificate[]{cert("other"), cert(pinned)})));
        assertFalse(verifier.verify("any.host", session(new X509Certificate[0])));
        // An empty chain and an unverified peer both give false rather than an exception.
        assertFalse(verifier.verify("any.host", session(new SSLPeerUnverifiedException("none"))));

        // The app's client has it set: the stand-in's trusted HTTPS (not the pinned key) is refused.
        File data = Files.createTempDirectory("pin").toFile();
        // HTTPS with the test key store on an extra port. The request below goes through the app's
        // own client.
        AppServer server = AppServer.start(data, 0).startHttps(0, new File("target/tls/server.p12"), "changeit");
        BehaviorService.Requests.serverUrl = "https://downloads.example:" + server.getHttpsPort();
        final AtomicInteger results = new AtomicInteger();
        BehaviorService.Requests.submitFeedback(RuntimeEnvironment.getApplication(), "内容", "", new BehaviorCallback(null) {
            @Override
            public void onFeedbackResult(boolean success, String jsonStr) {
                results.set(success ? 1 : -1);
            }
        });
        ServerJobsTest.await(() -> results.get() != 0);
        server.stop();
        assertEquals(-1, results.get());
        // The server logged nothing, so the request never reached its handler.
        assertFalse(new File(data, "feedback.log").exists());
    }

    @Test
    public void simOperatorCodes() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));
        String[] codes = {"46000", "46001", "46003", "31026", " 46011 ", " ", null};
        // Paired by index: an unknown code gives 0, surrounding spaces are ignored, and blank or
        // null gives -1.
        int[] types = {1, 2, 3, 0, 3, -1, -1};
        for (int i = 0; i < codes.length; i++) {
            telephony.setSimOperator(codes[i]);
            // The code is the failure message, naming the case that broke.
            assertEquals(codes[i], types[i], SimOperatorUtil.getOperatorType(app));
        }
    }
}
