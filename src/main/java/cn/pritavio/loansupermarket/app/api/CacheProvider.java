package cn.pritavio.loansupermarket.app.api;

import cn.pritavio.loansupermarket.entity.AdData;
import cn.pritavio.loansupermarket.entity.BannerIndexBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.TabBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import java.util.List;

/**
 * 缓存返回数据
 */

public interface CacheProvider {
    /**
     * RxCache provider. Each method wraps a network Observable and caches its result under the
     * method name. Passing an EvictProvider that evicts forces a fresh fetch.
     */
    Observable<BaseResponse<List<TabBean>>> getProductType(Observable<BaseResponse<List<TabBean>>> oProductTypes, EvictProvider evictProvider);

    /**
     * The DynamicKey separates cached entries by request (page and filters), so page 1 and page 2
     * never overwrite each other.
     */
    Observable<BaseResponse<ProductsV2Bean>> recommendList(Observable<BaseResponse<ProductsV2Bean>> oRecommendList, DynamicKey page, EvictProvider evictProvider);

    /**
     * Keyed per request like recommendList, so each page is cached and evicted on its own.
     */
    Observable<BaseResponse<ProductsV2Bean>> allList(Observable<BaseResponse<ProductsV2Bean>> oAllLists, DynamicKey page, EvictProvider evictProvider);

    /**
     * Holds a single cached entry with no key, so each fetch replaces the previous one.
     */
    Observable<BaseResponse<BannerIndexBean>> indexQueryV3(Observable<BaseResponse<BannerIndexBean>> oIndexQuerys, EvictProvider evictProvider);

    /**
     * Holds one entry for the whole card response, with no per-page key.
     */
    Observable<BaseResponse<ProductsV2Bean>> getCard(Observable<BaseResponse<ProductsV2Bean>> oCards, EvictProvider evictProvider);

    /**
     * Has the same name as ApiService.indexQuery but is a separate cache entry typed with AdData.
     */
    Observable<BaseResponse<AdData>> indexQuery(Observable<BaseResponse<AdData>> oIndexQuerys, EvictProvider evictProvider);

}
