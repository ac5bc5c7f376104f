/*
 * Sends a message together with an image string to a fetcher and shows the returned text in a list
 * view. onMessageResult starts the request on an ImagePathFetcher that is built with this
 * presenter as its result callback. The String reply then refreshes the view, and errors and
 * exceptions are shown as messages.
 */
package com.quasator.football.presenter.cup;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.fetch.ImagePathService;
import com.quasator.football.fetch.cup.ImagePathFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.MessageCallback;
import com.quasator.football.view.ListDataView;

public class TextPresenter implements MessageCallback, ResultCallback<String> {
    private Context context = null;
    private ListDataView<String> view = null;

    /**
     * Typed as ImagePathService and assigned an ImagePathFetcher in the constructor.
     */
    private ImagePathService model = null;

    public TextPresenter(Context context, ListDataView<String> view) {
        this.context = context;
        this.view = view;
        model = new ImagePathFetcher(this);
    }

    @Override
    public void onSuccess(int resultCode, String responseModel) {
        view.hideLoading();
        if (resultCode == Constants.EVENT_REFRESH_DATA)
            view.refreshListData(responseModel);
    }

    @Override
    public void onMessageResult(String requestTag, int requestCode, String strMessage, String strImageBase64, boolean isLoad) {
        view.hideLoading();

        if (!isLoad) {
            view.showLoading(context.getString(R.string.common_loading_message));
        }

        model.fetchImagePath(requestTag, requestCode, strMessage, strImageBase64);
    }

    @Override
    public void onError(String error) {
        view.hideLoading();
        view.showError(error);
    }

    @Override
    public void onException(String message) {
        view.hideLoading();
        view.showError(message);
    }
}
