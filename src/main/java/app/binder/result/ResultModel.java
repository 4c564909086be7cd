/*
 * Subclassing TypeToken keeps the full Result<ResultDetail> type at runtime for Gson
 * deserialization.
 */
package app.binder.result;

import app.net.Result;
import app.binder.result.detail.ResultDetail;
import com.google.gson.reflect.TypeToken;

// Captures the generic type Result<ResultDetail>
public class ResultModel extends TypeToken<Result<ResultDetail>> {
    public ResultModel(ResultPayload payload) {
        super();
    }
}
