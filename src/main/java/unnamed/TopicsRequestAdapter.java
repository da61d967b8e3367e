/*
 * Adapts calls to the platform TopicsManager, with type deciding for each variant whether requests
 * are built and responses converted here or by the base adapter.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;

public final class TopicsRequestAdapter extends BaseTopicsRequestAdapter {
    /**
     * Fixed per instance; types 0, 1, 2 and 4 build requests here, and types 0 and 2 convert
     * responses here.
     */
    public final int type;

    public TopicsRequestAdapter(TopicsManager topicsManager, int i) {
        super(topicsManager);
        this.type = i;
    }

    @Override
    public GetTopicsRequest createRequest(TopicsRequest input) {
        // Types 0, 1, 2 and 4 build identical GetTopicsRequests that copy only the
        // shouldRecordObservation flag from the input.
        switch (this.type) {
            case 0:
                GetTopicsRequest build = TopicsHelper.asBuilder(TopicsHelper.newBuilder()).setShouldRecordObservation(input.shouldRecordObservation).build();
                return build;
            case 1:
                GetTopicsRequest build2 = TopicsHelper.asBuilder(TopicsHelper.newBuilder()).setShouldRecordObservation(input.shouldRecordObservation).build();
                return build2;
            case 2:
                GetTopicsRequest build3 = TopicsHelper.asBuilder(TopicsHelper.newBuilder()).setShouldRecordObservation(input.shouldRecordObservation).build();
                return build3;
            // Type 3 and any other value use the base adapter's request building.
            default:
                return super.createRequest(input);
            case 4:
                GetTopicsRequest build4 = TopicsHelper.asBuilder(TopicsHelper.newBuilder()).setShouldRecordObservation(input.shouldRecordObservation).build();
                return build4;
        }
    }

    @Override
    public TopicsResult convertResponse(GetTopicsResponse response) {
        // Types 0 and 2 convert through AnalyticsHolder.toTopicsResult; type 1 and all others use
        // the base conversion, so type 4 builds its own request but uses the base conversion.
        switch (this.type) {
            case 0:
                return AnalyticsHolder.toTopicsResult(response);
            case 1:
            default:
                return super.convertResponse(response);
            case 2:
                return AnalyticsHolder.toTopicsResult(response);
        }
    }
}
