/*
 * Declares the HTTP GET endpoints of the audio backend as a Retrofit interface: category and tag
 * lists, album and track lists, search, hot words, radio lists by province, radio favourites and
 * detail lookups. Each method returns an RxJava 1 Observable of a BaseResult wrapping a model
 * type, and the request is only sent when that Observable is subscribed. The instance is built by
 * ApiUtil.getApiInstance, whose Gson converter parses the JSON bodies and whose call adapter runs
 * each call synchronously on the subscribing thread, so callers pick the thread with subscribeOn.
 */
package com.obdarex.her.audio.http;

import com.obdarex.her.audio.model.AudioAlbumContentGroupResult;
import com.obdarex.her.audio.model.AudioAlbumContentInfoBean;
import com.obdarex.her.audio.model.AudioAlbumContentPageResult;
import com.obdarex.her.audio.model.AudioAlbumContentResult;
import com.obdarex.her.audio.model.AudioAlbumDetailBean;
import com.obdarex.her.audio.model.AudioAlbumGroupResult;
import com.obdarex.her.audio.model.AudioAlbumGroupTagResult;
import com.obdarex.her.audio.model.AudioAlbumGroupTagSearchResult;
import com.obdarex.her.audio.model.AudioAlbumListResult;
import com.obdarex.her.audio.model.AudioAlbumRecommendResult;
import com.obdarex.her.audio.model.AudioAlbumTabResult;
import com.obdarex.her.audio.model.AudioHotWordResult;
import com.obdarex.her.audio.model.AudioMediaResult;
import com.obdarex.her.audio.model.FmCityResult;
import com.obdarex.her.audio.model.FmCollectResult;
import com.obdarex.her.audio.model.YuntingRadioDetail;
import com.ixrotec.common.http.BaseResult;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiSet {
    /**
     * 音频分类列表
     */
    @GET("h5/music/albumGroupList")
    Observable<BaseResult<AudioAlbumGroupResult>> getAlbumGroupList();

    /**
     * 分类二级标签
     */
    @GET("h5/music/albumGroupTagList")
    Observable<BaseResult<AudioAlbumGroupTagResult>> getAlbumGroupTagList(@Query("groupId") String groupId);

    /**
     * 分类三级列表(资源类目)
     */
    @GET("h5/music/albumTemplateList")
    Observable<BaseResult<AudioAlbumListResult>> getAlbumInfoList(@Query("groupId") int groupId);

    /**
     * 绘本频道
     */
    @GET("h5/music/musicTemplateList")
    Observable<BaseResult<AudioAlbumListResult>> musicTemplateList(@Query("groupId") int groupId);

    /**
     * 类目二级标签
     */
    @GET("h5/V10/albumInfoDefault")
    Observable<BaseResult<AudioAlbumContentResult>> getAlbumInfoDefault(@Query("typeId") int typeId);

    /**
     * 获取音频列表
     */
    @GET("h5/V10/albumContentList")
    Observable<BaseResult<AudioAlbumContentResult>> getAlbumContentList(@Query("pId") int pId);


    /**
     * 音频搜索标签
     */
    @GET("/h5/V10/albumSearchTabList")
    Observable<BaseResult<AudioAlbumTabResult>> albumSearchTabList();


    /**
     * 根据一级标签获取推荐列表
     */
    @GET("/h5/V10/albumListByTypeId")
    Observable<BaseResult<AudioAlbumRecommendResult>> albumListByTypeId(@Query("typeId") int typeId);

    /**
     * 获取音频推荐搜索词
     */
    @GET("/operation/opData/commendWorlds")
    Observable<BaseResult<AudioHotWordResult>> getAudioHotWord();



    /**
     * 获取音乐列表
     */
    @GET("h5/V10/listenList")
    Observable<BaseResult<AudioMediaResult>> listenList(@Query("pId") String pId);

    /*----------------------------音频模块----------------------------*/
    //云听广播
    /**
     * 获取电台列表(根据电台城市)
     */
    @GET("/h5/music/radioList")
    Observable<BaseResult<AudioAlbumContentGroupResult>> radioList(@Query("province") String province);

    /**
     * 获取省份列表
     */
    @GET("h5/music/radioProvinceList")
    Observable<BaseResult<FmCityResult>> getRadioProvinceList();

    /**
     * 获取用户收藏列表
     */
    @GET("/h5/music/radioCollectList")
    Observable<BaseResult<FmCollectResult>> radioCollectList();

    /**
     * 【收藏】操作
     */
    @GET("/h5/music/collectRadio")
    Observable<BaseResult<Void>> collectRadio(@Query("sourceId") String sourceId);

    /**
     * 【取消收藏】操作
     */
    @GET("/h5/music/cancelCollectRadio")
    Observable<BaseResult<Void>> cancelCollectRadio(@Query("sourceId") String sourceId);

    /**
     * 获取电台详情
     */
    @GET("/h5/music/radioDetails")
    Observable<BaseResult<YuntingRadioDetail>> getYunTingRadioDetail(@Query("radioId") String radioId);

    /**
     * 云听搜索入口
     */
    @GET("h5/music/musicSearchForApp")
    Observable<BaseResult<AudioAlbumContentResult>> yuntingSearch(@Query("type") int type,
                                                                  @Query("keyword") String keyword,
                                                                  @Query("city") String city,
                                                                  @Query("mhz") String mhz);

    /**
     * 云听手动选择电台
     */
    @GET("h5/music/yunTingRadioList")
    Observable<BaseResult<AudioAlbumContentResult>> getYunTingRadioList(@Query("province") String province);

    /*-----------------------专辑分类------------------------*/
    /**
     * 根据标签获取专辑列表
     */
    @GET("/h5/music/albumListByTag")
    Observable<BaseResult<AudioAlbumGroupTagSearchResult>> getAlbumListByTag(@Query("outTagId") int outTagId,
                                                                             @Query("typeId") int typeId,
                                                                             @Query("currentPage") int currentPage);

    /**
     * 根据分类Id查询列表
     */
    @GET("/h5/music/albumListByTagId")
    Observable<BaseResult<AudioAlbumGroupTagSearchResult>> albumListByTagId(@Query("tagId") int tagId,
                                                                            @Query("currentPage") int currentPage,
                                                                            @Query("pageCount") int pageCount);

    /*-----------------------云听专辑------------------------*/
    @GET("/h5/music/yunTingAlbumSearch")
    Observable<BaseResult<AudioAlbumGroupTagSearchResult>> yunTingAlbumSearch(@Query("keyword") String keyword,
                                                                              @Query("currentPage") int currentPage,
                                                                              @Query("pageCount") int pageCount);

    /**
     * 云听专辑详情
     */
    @GET("/h5/music/yunTingAlbumDetail")
    Observable<BaseResult<AudioAlbumDetailBean>> getYunTingAlbumDetail(@Query("typeId") int typeId,
                                                                       @Query("sourceType") int sourceType,
                                                                       @Query("albumId") String albumId);

    /**
     * 云听专辑推荐
     */
    @GET("/h5/music/yunTingAlbumRecommend")
    Observable<BaseResult<AudioAlbumRecommendResult>> yunTingAlbumRecommend();

    /**
     * 获取专辑详情列表
     */
    @GET("/h5/music/albumContentList")
    Observable<BaseResult<AudioAlbumContentPageResult>> getAlbumContentList(@Query("typeId") int typeId,
                                                                            @Query("sourceType") int sourceType,
                                                                            @Query("sourceId") String sourceId,
                                                                            @Query("currentPage") int currentPage);

    /**
     * 云听专辑单曲详情
     */
    @GET("/h5/music/contentDetail")
    Observable<BaseResult<AudioAlbumContentInfoBean>> getYunTingContentDetail(@Query("sourceId") String sourceId,
                                                                              @Query("sourceType") int sourceType,
                                                                              @Query("typeId") int typeId);
}
