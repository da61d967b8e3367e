// Stand-in for a Google Play services client connection (TaskRunnable2 28 and default): only what those branches use.
package unnamed;

public class ClientConnection {
    public Client client = new Client();

    public void handle() {
    }

    public static class Client {
        public void disconnect(String reason) {
        }
    }
}
