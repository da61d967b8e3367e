/*
 * Base request that stores its inputs and stamps each instance with an id from a shared counter at
 * construction.
 */
package unnamed;

public abstract class SequencedRequest implements Sequenced {
    public final ConfigHolder configHolder;
    public final long deadlineMillis;
    public final RequestSpec listener;
    public final FormatLike request;
    public final int requestType;
    public final int flags;
    public final Object payload;
    public final long sequenceId;
    public final long timeoutMillis;

    public SequencedRequest(RequestConfig requestConfig, RequestSpec requestSpec, int i, FormatLike formatLike, int i2, Object obj, long j, long j2) {
        this.configHolder = new ConfigHolder(requestConfig);
        this.listener = requestSpec;
        this.requestType = i;
        this.request = formatLike;
        this.flags = i2;
        this.payload = obj;
        this.timeoutMillis = j;
        this.deadlineMillis = j2;
        // Taken last, from a counter shared by every subclass, so ids follow construction order
        // across all request types.
        this.sequenceId = IdGenerator.counter.getAndIncrement();
    }
}
