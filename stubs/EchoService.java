// Stand-in for the HP-WS EchoService: echoString published with the JAX-WS RI.
import jakarta.jws.WebParam;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.ws.Endpoint;

@WebService (targetNamespace = EchoStringClient.NAMESPACES)
@SOAPBinding (style = SOAPBinding.Style.RPC)
public class EchoService {
  public String echoString (@WebParam (name = "inputString") String inputString) {
    return inputString;
  }

  public static void main (String[] args) {
    Endpoint.publish (EchoStringClient.DEFAULT_ENDPOINT, new EchoService ());
  }
}
