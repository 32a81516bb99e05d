/*
 * Reads command-line options into a configured SoapClient, sends one echoString call, and prints
 * OK or FAIL depending on whether the returned string equals what was sent. The constructor must
 * run first: it builds the shared m_soapClient, sets typing, the SOAP action and a request-signing
 * interceptor, and testEchoString and printResponse then reuse that client.
 */
import com.hp.security.xml.soap.hpsoap.RequestMsgSignerIceptor;
import com.hp.soap.client.SoapClient;

import java.net.URL;

public class EchoStringClient {
  public static final String DEFAULT_ENDPOINT = "http://localhost:9090/hpws/soap/EchoService";
  public static final String SOAPACTION = "http://soapinterop.org/";
  public static final String NAMESPACES = "http://soapinterop.org/";

  protected URL m_endpoint;
  protected URL m_httpProxy;
  protected boolean m_typed;
  protected String m_mapFile;

  protected SoapClient m_soapClient;

  public EchoStringClient (String[] args) throws Exception {
    boolean typed = false;
    String endpoint = DEFAULT_ENDPOINT;
    String proxy = null;

    for (int i = 0; i < args.length; i ++) {
      if (args [i].length () < 3) throw new Exception ("argument error: " + args [i]);
      // Upper-casing lets "-e" and "-E" match the same branch.
      String option = args [i].substring (0, 2).toUpperCase ();
      String value = args [i].substring (2, args [i].length ());

      if (option.equals ("-T")) {
        System.out.println ("Typed: " + value);
        // Boolean.valueOf gives true only for "true" in any case, so "-Tyes" leaves typing off.
        typed = Boolean.valueOf (value).booleanValue ();
      } else if (option.equals ("-E")) {
        System.out.println ("Endpoint: " + value);
        endpoint = value;
      } else if (option.equals ("-P")) {
        System.out.println ("Proxy: " + value);
        proxy = value;
      } else if (option.equals ("-M")) {
        System.out.println ("Mapping file: " + value);
        m_mapFile = value;
      } else {
        throw new Exception ("argument error: " + args [i]);
      }
    }

    m_typed = typed;

    if ((endpoint == null) || (endpoint.length () <= 0)) {
      m_endpoint = new URL (DEFAULT_ENDPOINT);
    } else {
      m_endpoint = new URL (endpoint);
    }

    if ((proxy != null) && (proxy.length () > 0)) {
      m_httpProxy = new URL (proxy);
    }

    // The two-argument constructor is used only when a non-empty -P value produced a proxy URL;
    // otherwise the client connects directly.
    if (m_httpProxy == null) {
      m_soapClient = new SoapClient (m_endpoint);
    } else {
      m_soapClient = new SoapClient (m_endpoint, m_httpProxy);
    }

    m_soapClient.enableType (m_typed);

    m_soapClient.setSoapAction(SOAPACTION);
    // sign outgoing request messages
    m_soapClient.setRequestMsgInterceptor (new RequestMsgSignerIceptor ());
  }

  protected void printResponse (String service) {

    System.out.println ("\n******************** InteropTest <" + service + "> Response: ");
    System.out.println (m_soapClient.dumpResponseHeaders ());
    System.out.println (new String (m_soapClient.dumpResponseContent ()));
  }

  public void testEchoString () throws Exception {
    // Spaces, newlines, a backslash, a tab and a quote check that the text survives the round trip
    // unchanged.
    String input = "     \nHello,    \n\n\\\t\"     ";
    String result = (String) m_soapClient.invokeMethod (
        String.class,
        NAMESPACES,
        "echoString",
        new Class [] {String.class},
        new String [] {"inputString"},
        new Object [] {input});

    printResponse ("echoString");

    // A null result counts as FAIL, since equals(null) is false.
    String status = input.equals(result) ? "OK" : "FAIL";
    System.out.println ("******************** InteropTest.testEchoString " + status);
    System.out.println ("******************** InteropTest.testEchoString result: " + result);
  }

  public static void main (String[] args) throws Exception {
    EchoStringClient soapClientTest = new EchoStringClient (args);
    soapClientTest.testEchoString ();
  }
}
