package com.ixrotec.tencent.http;

import com.ixrotec.common.bean.AvailableUserIdResult;
import com.ixrotec.common.http.BaseResult;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 通话模块（倾听师呼叫）使用的接口
 */
public interface ApiSet {

    /**
     * 获取一个空闲的倾听师；无空闲时 c 为 -30001
     */
    @GET("/h5/psychic/getAvailableUserId")
    Observable<BaseResult<AvailableUserIdResult>> getAvailableUserId();

    /**
     * 上报未接通的倾听师
     *
     * @param userId 倾听师的用户ID
     */
    @GET("/h5/psychic/notConnectedReport")
    Observable<BaseResult<Void>> notConnectedReport(@Query("userId") String userId);
}
