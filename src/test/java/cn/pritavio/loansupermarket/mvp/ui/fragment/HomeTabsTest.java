/*
 * Checks the two home tabs under Robolectric against a local server that serves the JSON catalogue
 * from the test resources. Each test starts the server, opens the home screen, finds the tab
 * fragment in the activity's fragment manager and reads its private lists and views by reflection.
 * The test then compares what the fragment loaded with the catalogue. Both `waitUntil` polling and
 * `awaitActivity` are needed because the tabs load data asynchronously after the home screen
 * opens.
 */
package cn.pritavio.loansupermarket.mvp.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import cn.pritavio.loansupermarket.AppTestSupport;
import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.mvp.ui.activity.TopicActivity;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonViewHolder;
import cn.pritavio.loansupermarket.mvp.ui.adapter.products.ProductMultiAdapter;
import cn.pritavio.loansupermarket.mvp.ui.adapter.products.ProductMultiSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The home tabs, from the home screen against the backend stand-in: the recommend tab and its
 * banner, the product list with its amount filter and paging.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    private FragmentActivity home;

    @Before
    public void setUp() {
        // The server starts before the home screen opens, so it is already up for the screen's
        // first requests.
        AppTestSupport.startServer();
        home = (FragmentActivity) AppTestSupport.startToHome();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void recommendTabListsTheServersProductsAndABannerOpensItsTarget() {
        HomeTabRecommendV3Fragment recommend = tab(HomeTabRecommendV3Fragment.class);
        List<ProductsV2Bean.ListBean> items = field(recommend, "beans");
        // The list is the fragment's own instance, so this wait sees the items as they arrive.
        AppTestSupport.waitUntil("the recommended products", () -> !items.isEmpty());

        Map<String, JsonObject> products = catalogueProducts();
        List<String> cardNames = new ArrayList<>();
        for (ProductsV2Bean.ListBean item : items) {
            // Each card name is recorded once, at its first occurrence, so `cardNames` keeps the
            // server's card order.
            if (!cardNames.contains(item.getCardName())) cardNames.add(item.getCardName());
            // Items of type 13 are not looked up in the catalogue's products.
            if (item.getType() != 13) {
                assertTrue(item.getProductName(), products.containsKey(item.getProductId()));
                assertEquals(products.get(item.getProductId()).get("productName").getAsString(), item.getProductName());
            }
        }
        List<String> expectedCards = new ArrayList<>();
        for (JsonElement c : catalogue().getAsJsonArray("cards")) {
            JsonObject card = c.getAsJsonObject();
            // Cards with a "test" key are left out of the expectation, and type 1 cards are
            // expected under the fixed name "图片" rather than their `cardName`.
            if (!card.has("test")) expectedCards.add(card.get("type").getAsInt() == 1 ? "图片" : card.get("cardName").getAsString());
        }
        assertEquals(expectedCards, cardNames);

        // A popular product's row shows its whole top amount: 应急钱包 lends up to 1500.
        ProductMultiAdapter adapter = field(recommend, "adapter");
        int popular = -1;
        for (int i = 0; i < items.size(); i++) {
            // There is no break here, so if several rows match, the last one is used.
            if (items.get(i).getType() == ProductMultiSupport.TYPE_HIGH_POPULAR && "应急钱包".equals(items.get(i).getProductName())) popular = i;
        }
        assertTrue("a popular 应急钱包 row", popular >= 0);
        // The row is created and bound by hand, so the check does not depend on the row being
        // scrolled into view.
        CommonViewHolder row = adapter.onCreateViewHolder(field(recommend, "recyclerView"), ProductMultiSupport.TYPE_HIGH_POPULAR);
        adapter.onBindViewHolder(row, popular);
        assertEquals("￥1,500", ((TextView) row.getView(R.id.tvAmount)).getText().toString());

        // The second banner is the "大额专区" topic: a tap reports the click and opens the topic.
        MZBannerView<?> banner = field(recommend, "banner");
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // There must be three pages in the pager before the test opens position 1, the second
        // banner.
        AppTestSupport.waitUntil("the banners", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        ((View) pages.getAdapter().instantiateItem(pages, 1)).performClick();
        TopicActivity topic = AppTestSupport.awaitActivity(TopicActivity.class);
        assertEquals("2", topic.getIntent().getStringExtra("topicId"));
        // The click report is checked as exactly one server hit, so a repeated report also fails.
        AppTestSupport.waitUntil("the banner click report", () -> AppTestSupport.server().count("adClick", "1022") == 1);
    }

    @Test
    public void productListFilteredByAnAmountShowsOnlyThatRangeAndLoadMoreAppendsTheNextPage() {
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_title);
            // `contentEquals` is used because `getText` returns a `CharSequence`.
            if ("贷款大全".contentEquals(title.getText())) tabs.getTabAt(i).select();
        }
        ProductListV3Fragment list = tab(ProductListV3Fragment.class);
        List<ProductsV2Bean.ListBean> beans = field(list, "beans");
        XRecyclerView xrv = list.getView().findViewById(R.id.xrv);
        // Ten items make up one page.
        AppTestSupport.waitUntil("the first page", () -> beans.size() == 10);

        // Paging: scrolling to the end appends the next page, keeping the first.
        List<String> first = ids(beans);
        // Scrolling to the last adapter position is what triggers the next page to load.
        xrv.smoothScrollToPosition(xrv.getAdapter().getItemCount() - 1);
        AppTestSupport.waitUntil("the second page", () -> beans.size() == 20);
        // The first ten ids must be unchanged and in the same order after the append.
        assertEquals(first, ids(beans).subList(0, 10));
        // Twenty distinct ids show that the second page repeats none of the first.
        assertEquals(20, new HashSet<>(ids(beans)).size());

        // Amount menu "50000以上": only products whose range reaches 50000 are listed.
        list.getView().findViewById(R.id.tv_money).performClick();
        RecyclerView menu = list.getView().findViewById(R.id.rv_money);
        // The menu has six entries, and child 5, the last one, is "50000以上".
        AppTestSupport.waitUntil("the amount menu", () -> menu.getChildCount() == 6);
        menu.getChildAt(5).performClick();
        // Waiting for a non-empty list of at most ten items means the filtered first page has
        // replaced the twenty unfiltered items.
        AppTestSupport.waitUntil("the filtered list", () -> !beans.isEmpty() && beans.size() <= 10);
        Map<String, JsonObject> products = catalogueProducts();
        int expected = 0;
        for (JsonObject p : products.values()) {
            // A product with no "online" key counts as online; otherwise only a value of 1 does.
            boolean online = !p.has("online") || p.get("online").getAsInt() == 1;
            if (online && p.get("moneyMax").getAsInt() >= 50000) expected++;
        }
        // The expected count is capped at 10 because only the filtered first page is loaded, so 14
        // matches would expect 10.
        assertEquals(Math.min(expected, 10), beans.size());
        for (ProductsV2Bean.ListBean b : beans) {
            // `moneyMax` is held as text, so it is parsed before the comparison.
            assertTrue(b.getProductName() + " " + b.getMoneyMax(), Double.parseDouble(b.getMoneyMax()) >= 50000);
        }
        assertFalse(list.getView().findViewById(R.id.ll_empty).isShown());
    }

    /**
     * Ids are kept in list order with duplicates, which the set-size check needs.
     */
    private static List<String> ids(List<ProductsV2Bean.ListBean> beans) {
        List<String> ids = new ArrayList<>();
        for (ProductsV2Bean.ListBean b : beans) ids.add(b.getProductId());
        return ids;
    }

    /**
     * Returns the first fragment that is an instance of the class, and fails with an
     * `AssertionError` if there is none.
     */
    private <T extends Fragment> T tab(Class<T> cls) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object target, String name) {
        try {
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject catalogue() {
        // The resource is read and parsed again on every call.
        return new JsonParser().parse(new InputStreamReader(HomeTabsTest.class.getResourceAsStream("/standin/catalogue.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Map<String, JsonObject> catalogueProducts() {
        Map<String, JsonObject> products = new HashMap<>();
        for (JsonElement p : catalogue().getAsJsonArray("products")) {
            // Products are keyed by `productId`, and a duplicate id keeps the last entry.
            products.put(p.getAsJsonObject().get("productId").getAsString(), p.getAsJsonObject());
        }
        return products;
    }
}
