// Stand-in for HP-WS's request signer: signs the SOAP Body with java.security's SHA256withRSA.
package com.hp.security.xml.soap.hpsoap;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import org.apache.axis.AxisFault;
import org.apache.axis.MessageContext;
import org.apache.axis.handlers.BasicHandler;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.message.SOAPHeaderElement;

public class RequestMsgSignerIceptor extends BasicHandler {
  public static final String DSIG = "http://www.w3.org/2000/09/xmldsig#";

  protected KeyPair m_keyPair;

  public RequestMsgSignerIceptor () throws Exception {
    m_keyPair = KeyPairGenerator.getInstance ("RSA").generateKeyPair ();
  }

  public void invoke (MessageContext context) throws AxisFault {
    try {
      SOAPEnvelope envelope = context.getRequestMessage ().getSOAPEnvelope ();
      Signature signer = Signature.getInstance ("SHA256withRSA");
      signer.initSign (m_keyPair.getPrivate ());
      signer.update (envelope.getBody ().toString ().getBytes ("UTF-8"));
      envelope.addHeader (new SOAPHeaderElement (DSIG, "Signature", Base64.getEncoder ().encodeToString (signer.sign ())));
      envelope.addHeader (new SOAPHeaderElement (DSIG, "KeyValue", Base64.getEncoder ().encodeToString (m_keyPair.getPublic ().getEncoded ())));
    } catch (Exception e) {
      throw AxisFault.makeFault (e);
    }
  }
}
