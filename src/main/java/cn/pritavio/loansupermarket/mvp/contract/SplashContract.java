/*
 * The Model returns RxJava Observables for the splash ad by position and screen size, raw
 * BaseResponse replies for the view and click reports, and an Integer for the mode. The View gets
 * plain ok and failed callbacks for the ad. onJury, by contrast, receives the whole reply so it
 * can check code and data itself.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.AdData;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Splash screen: the splash ad with its view and click reports, and the app mode ("jury").
 */
public interface SplashContract {
    interface View extends IView {

        void querySplashOk();

        void querySplashFailed();

        void onJury(BaseResponse<Integer> rsp);

        void onJuryError();
    }

    interface Model extends IModel {
        /**
         * The screen width and height in pixels go along with the ad position, so the reply can
         * match the display size.
         */
        Observable<BaseResponse<AdData>> queryScreen(int positionId, int resolutionX, int resolutionY);

        Observable<BaseResponse> splashPv(String adId);

        Observable<BaseResponse> splashClick(String adId);

        Observable<BaseResponse<Integer>> modeJury();
    }
}
