package cn.pritavio.loansupermarket.mvp.view.webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of the app's web pages: hands file choosers and loading progress to the screen.
 */
public class AppWebViewClient extends WebChromeClient {
    private final OpenFileChooserCallBack mCallBack;

    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback);

        void onProgressChanged(WebView view, int newProgress);
    }

    public AppWebViewClient(OpenFileChooserCallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Called by older web views, which have no public method for it to override.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        mCallBack.openFileChooserCallBack(uploadMsg, acceptType);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // The file chooser params, such as accept types, are not passed on. Returning true commits
        // the screen to calling filePathCallback, with null to cancel, or later choosers will not
        // open.
        return mCallBack.openFileChooserCallBackAndroid5(webView, filePathCallback);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The framework's handling runs first, then the screen is told.
        super.onProgressChanged(view, newProgress);
        mCallBack.onProgressChanged(view, newProgress);
    }
}
