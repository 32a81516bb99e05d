/*
 * Runs the echo client against a locally published service and checks its printed success line; an
 * unknown option must make it throw.
 */
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class EchoStringClientTest {
  @Test
  public void echoesThroughTheProxy () throws Exception {
    EchoService.main (null);
    ByteArrayOutputStream out = new ByteArrayOutputStream ();
    // Output is captured after the service starts, so only the client's output is searched.
    System.setOut (new PrintStream (out));
    EchoStringClient.main (new String [] {"-Ttrue", "-Phttp://localhost:9090", "-Ehttp://echo.invalid/hpws/soap/EchoService"});
    assertTrue (out.toString ().contains ("testEchoString OK"));
  }

  @Test (expected = Exception.class)
  public void refusesAnUnknownOption () throws Exception {
    EchoStringClient.main (new String [] {"-Xfoo"});
  }
}
