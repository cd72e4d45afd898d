package com.jess.arms;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.pritavio.loansupermarket.AppTestSupport;
import myxy.melomobile.cn.miyou.R;
import myxy.melomobile.cn.miyou.mvp.ui.activity.EncyclopediasActivity;
import standin.StandInServer;

import static cn.pritavio.loansupermarket.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The framework's request path as the app joins it: a screen's presenter asks its model, the model
 * the repository's Retrofit service (through the GlobalHttpHandler and the Domain-Name routing),
 * and the answer reaches the view; a failing request reaches the app's ResponseErrorListenerImpl
 * through RxErrorHandler, which shows its message on the current activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ArmsFrameworkTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void aPresentersRequestReachesItsViewThroughModelAndRepository() {
        List<String> headlines = new ArrayList<>();
        // Expected headlines are read from the catalogue resource, not fixed strings, so the test
        // follows its content.
        for (JsonElement b : catalogue().getAsJsonArray("baike")) {
            headlines.add(b.getAsJsonObject().get("headline").getAsString());
        }
        RecyclerView list = openEncyclopedias().findViewById(R.id.rv_encyclopedias);

        // Waits for the full list before laying it out.
        waitUntil("the encyclopedia entries", () -> list.getAdapter().getItemCount() == headlines.size());
        // An explicit 1080x1920 measure and layout makes the RecyclerView create its rows. Without
        // it getChildAt(0) has no child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(headlines.get(0), ((TextView) list.getChildAt(0).findViewById(R.id.tv_ec_title)).getText().toString());
        // The request went out with the GlobalHttpHandler's headers, to the "myxy" domain's server.
        StandInServer.Request request = server.lastRequest("/GJJ/getBaiKe");
        assertNotNull(request);
        assertEquals("1", request.header("runPlatform"));
        // Domain-Name only selects the target server. The assertion proves it is not sent on.
        assertEquals(null, request.header("Domain-Name"));
    }

    @Test
    public void aFailingRequestReachesResponseErrorListenerImplThroughRxErrorHandler() {
        // With the server stopped, every request fails, the retries included.
        server.stop();
        EncyclopediasActivity activity = openEncyclopedias();

        // RetryWithDelay(3, 1) tries again three times, a second apart, before the error is handed on.
        waitUntil("the error message", () -> activity.findViewById(android.support.design.R.id.snackbar_text) != null);
        TextView message = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("网络连接错误", message.getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_encyclopedias);
        // The failure leaves the list empty rather than partly filled.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private static EncyclopediasActivity openEncyclopedias() {
        return (EncyclopediasActivity) AppTestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), EncyclopediasActivity.class));
    }

    private static JsonObject catalogue() {
        // A missing resource fails here. IOException becomes AssertionError, so the test fails
        // instead of declaring a checked exception.
        try (Reader in = new InputStreamReader(StandInServer.class.getResourceAsStream("/standin/catalogue.json"), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
