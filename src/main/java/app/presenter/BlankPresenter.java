/*
 * A presenter for BlankView with no requests of its own; it only passes the API service up to
 * RxPresenter.
 */
package app.presenter;

import javax.inject.Inject;

import app.view.BlankView;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.base.RxPresenter;

public class BlankPresenter extends RxPresenter<BlankView> {
    @Inject
    public BlankPresenter(ApiService apiService) {
        super(apiService);
    }

    public void noOp(String hint) {
        //no op
    }
}
