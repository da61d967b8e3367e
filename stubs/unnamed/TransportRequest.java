// Stands in for Firebase datatransport's CctTransportBackend.HttpRequest (not served).
package unnamed;

public class TransportRequest {
    public Object url;
    public Object body;
    public Object apiKey;
}
