/*
 * Checks two things about the product entity beans under Robolectric. First, a product parsed with
 * Gson, plus a ProductReport and a JumpInfo built from it, come back field for field after the
 * Bundle holding them is written to a Parcel and read again. Second, the paged reply beans
 * ProductsV2Bean, ProductsBean and MsgBean all read the same isLastPage key when wrapped in a
 * BaseResponse. Building the inputs with Gson also tests the beans' JSON field names.
 */
package cn.pritavio.loansupermarket.entity;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.ui.JumpInfo;
import cn.pritavio.loansupermarket.mvp.ui.ProductReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The product beans as replies bring them and as screens hand them on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductBeansTest {

    @Test
    public void aTappedProductReachesTheNextScreenWhole() {
        ProductsV2Bean.ListBean product = new Gson().fromJson("{\"productId\":\"7\",\"productName\":\"速贷\","
                + "\"moneyMin\":\"1000\",\"moneyMax\":\"5000\",\"detailJumpType\":1,\"isFilter\":\"1\",\"showFlag\":1,"
                + "\"tagNames\":\"快,稳\",\"application\":[{\"value\":\"身份证\"}]}", ProductsV2Bean.ListBean.class);
        // The id is set as the string "101", but the test expects getBtnJumpTypeId to give back
        // the number 101 after the round trip.
        product.setBtnJumpTypeId("101");
        ProductReport report = new ProductReport();
        report.setProductId(product.getProductId());
        report.setRecommendId(3);
        report.setMoneyMax(product.getMoneyMax());
        report.setIsFilter(product.getIsFilter());
        JumpInfo jumpInfo = new JumpInfo();
        jumpInfo.setJumpType(102);
        jumpInfo.setJumpTarget("7");
        jumpInfo.setProductJumpType(product.getDetailJumpType());
        ArrayList<ProductsV2Bean.ListBean> products = new ArrayList<>();
        products.add(product);
        Bundle args = new Bundle();
        args.putParcelable("ProductReport", report);
        args.putParcelable("JumpInfo", jumpInfo);
        args.putParcelableArrayList("productsV2Beans", products);

        // Writing the whole Bundle to a Parcel and reading it back sends each Parcelable through
        // its own write and create code, as handing the Bundle to another screen does.
        Parcel parcel = Parcel.obtain();
        args.writeToParcel(parcel, 0);
        // The read must start from position 0, because writing leaves the position at the end of
        // the data.
        parcel.setDataPosition(0);
        // The test class loader is passed so the Bundle can find the app's Parcelable classes when
        // it unpacks them.
        Bundle read = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();

        ProductReport r = read.getParcelable("ProductReport");
        assertEquals("7", r.getProductId());
        assertEquals(3, r.getRecommendId());
        assertEquals("5000", r.getMoneyMax());
        assertEquals("1", r.getIsFilter());
        JumpInfo j = read.getParcelable("JumpInfo");
        assertEquals(102, j.getJumpType());
        assertEquals(1, j.getProductJumpType());
        // The element type is given explicitly for the generic call. Only the first element, the
        // one product added, is checked.
        ProductsV2Bean.ListBean p = read.<ProductsV2Bean.ListBean>getParcelableArrayList("productsV2Beans").get(0);
        assertEquals("速贷", p.getProductName());
        assertEquals("快,稳", p.getTagNames());
        assertEquals(1, p.getShowFlag());
        assertEquals(101, p.getBtnJumpTypeId());
        assertEquals("身份证", p.getApplication().get(0).getValue());
    }

    @Test
    public void everyPagedListReadsTheLastPageFromTheSameKey() {
        Gson gson = new Gson();
        // One reply body is read as three response types. Its data object holds an empty list, a
        // total of 0 and isLastPage true.
        String page = "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[],\"total\":0,\"isLastPage\":true}}";
        BaseResponse<ProductsV2Bean> v2 = gson.fromJson(page, new TypeToken<BaseResponse<ProductsV2Bean>>() {}.getType());
        BaseResponse<ProductsBean> v1 = gson.fromJson(page, new TypeToken<BaseResponse<ProductsBean>>() {}.getType());
        BaseResponse<MsgBean> msg = gson.fromJson(page, new TypeToken<BaseResponse<MsgBean>>() {}.getType());
        // The getters have different names, isIsLastPage on the v2 bean and isLastPage on the
        // other two, yet each must take its value from the one isLastPage key.
        assertTrue(v2.getData().isIsLastPage());
        assertTrue(v1.getData().isLastPage());
        assertTrue(msg.getData().isLastPage());
        // When the key is absent, the v2 bean's flag falls back to false, so a page without it is
        // not taken for the last one.
        assertFalse(gson.fromJson("{\"list\":[]}", ProductsV2Bean.class).isIsLastPage());
    }
}
