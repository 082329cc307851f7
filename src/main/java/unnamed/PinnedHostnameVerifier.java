/*
 * HostnameVerifier that decides by the server's certificate, not by the host name argument. It
 * takes the first certificate of the peer chain and accepts the session only when the string form
 * of that certificate's public key contains the embedded hex string. Any exception while reading
 * the chain is logged under the request tag and rejects the session.
 */
package unnamed;

import com.alvorio.wifipassword.userbehavior.BehaviorService;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.security.cert.X509Certificate;

public final class PinnedHostnameVerifier
  implements HostnameVerifier
{
  // accepts the session only when the peer's public key contains the pinned key material
  @Override
  public boolean verify(String paramString, SSLSession paramSSLSession)
  {
    try
    {
      // This chain uses the javax.security.cert type; an unverified peer makes the call throw,
      // which ends in the catch and returns false.
      X509Certificate[] arrayOfX509Certificate = paramSSLSession.getPeerCertificateChain();
      // An empty chain falls through to the final false.
      if (arrayOfX509Certificate.length != 0)
      {
        // Only the first certificate is checked, by a substring test on its key's toString output.
        boolean bool = arrayOfX509Certificate[0].getPublicKey().toString().contains("baf9c769474a8741d07e21c9ebf1d33d820f08158c7c53b319a804d59546e6dccb2a78677ec61435154727a9bc7c402aa0efd3723c824328566d13551856c2fd8fd43c3705c5dd5ebde38c1ee86380da6c07eaa3fca43de5f79a6a548e37aea1c5023ffaeba8036eea60b09f0fafb3da686b896966b313ccadaa52f2546808a144a895302e13657dc4505daf5739e8a488cfc7dc7a145baaa70d101af553c73fabe37fd5aae8e1d8d3ea8ca8af63d55f2bbd7ef8c3d2ce2ba5d379ced5176ebdc68a8051bf7e5cec8e0b5653a526c6876439716803a4badd7a129d8f11f9dc6203fe0a5b9dc2d2e2a6ecdcdf44f304143f88f7fadd621276d1ea955b688a3909");
        if (bool) {
          return true;
        }
      }
    }
    catch (Exception localException)
    {
      LogUtil.log(BehaviorService.Requests.getTag(), localException.toString());
      return false;
    }
    return false;
  }
}
