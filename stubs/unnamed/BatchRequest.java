// Stands in for Firebase datatransport's BatchedLogRequest (not served): a type only.
package unnamed;

public class BatchRequest {
}
