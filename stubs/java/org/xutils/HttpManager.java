// Stand-in for xUtils3 (org.xutils.HttpManager), which no registry here serves.
package org.xutils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public interface HttpManager {

    <T> Callback.Cancelable post(RequestParams entity, Callback.CommonCallback<T> callback);
}
