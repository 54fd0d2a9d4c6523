// Stand-in for a transport message type; used as a key of the encoder map only.
package e2;

public class Message {
}
