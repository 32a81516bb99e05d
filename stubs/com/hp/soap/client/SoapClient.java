// Stand-in for HP-WS's SOAP client: the call is made by Apache Axis 1.4.
package com.hp.soap.client;

import java.net.URL;
import java.util.Iterator;
import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.soap.MimeHeader;
import org.apache.axis.AxisFault;
import org.apache.axis.Handler;
import org.apache.axis.client.Call;

public class SoapClient extends Call {
  public SoapClient (URL endpoint) {
    super (endpoint);
  }

  public SoapClient (URL endpoint, URL httpProxy) {
    this (endpoint);
    System.setProperty ("http.proxyHost", httpProxy.getHost ());
    System.setProperty ("http.proxyPort", String.valueOf (httpProxy.getPort () < 0 ? httpProxy.getDefaultPort () : httpProxy.getPort ()));
  }

  public void enableType (boolean typed) {
    setProperty (SEND_TYPE_ATTR, Boolean.valueOf (typed));
  }

  public void setSoapAction (String soapAction) {
    setSOAPActionURI (soapAction);
  }

  public void setRequestMsgInterceptor (Handler interceptor) {
    setClientHandlers (interceptor, null);
  }

  public Object invokeMethod (Class returnType, String namespace, String method, Class[] types, String[] names, Object[] values) throws Exception {
    setOperationName (new QName (namespace, method));
    for (int i = 0; i < names.length; i ++) {
      addParameter (names [i], getTypeMapping ().getTypeQName (types [i]), ParameterMode.IN);
    }
    setReturnClass (returnType);
    return invoke (values);
  }

  public String dumpResponseHeaders () {
    StringBuilder headers = new StringBuilder ();
    for (Iterator i = getResponseMessage ().getMimeHeaders ().getAllHeaders (); i.hasNext ();) {
      MimeHeader header = (MimeHeader) i.next ();
      headers.append (header.getName () + ": " + header.getValue () + "\n");
    }
    return headers.toString ();
  }

  public byte[] dumpResponseContent () {
    try {
      return getResponseMessage ().getSOAPPartAsBytes ();
    } catch (AxisFault e) {
      throw new RuntimeException (e);
    }
  }
}
