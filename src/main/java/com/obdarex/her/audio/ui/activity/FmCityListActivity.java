/*
 * Shows a bottom-sheet list of radio provinces fetched from the API and marks the entry whose
 * province matches the "city" extra as selected. Tapping a row posts an AudioFmCityEvent with that
 * entry and closes the sheet. actionStart is the entry point. Tapping the placeholder area or the
 * close icon also closes the sheet, and getSlideMode makes it start collapsed.
 */
package com.obdarex.her.audio.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.R2;
import com.obdarex.her.audio.event.AudioFmCityEvent;
import com.obdarex.her.audio.http.ApiUtil;
import com.obdarex.her.audio.model.FmCityResult;
import com.obdarex.her.audio.ui.adapter.FmCityListAdapter;
import com.ixrotec.common.http.BaseResult;
import com.ixrotec.common.widget.sheetbehavior.BaseSheetActivity;
import com.ixrotec.common.widget.sheetbehavior.SheetBehavior;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FmCityListActivity extends BaseSheetActivity {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.v_placeholder)
    View v_placeholder;

    FmCityListAdapter adapter;
    String city;

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an activity.
     */
    public static void actionStart(Context context, String city) {
        Intent starter = new Intent(context, FmCityListActivity.class);
        starter.putExtra("city", city);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fm_city);
        v_placeholder.setOnClickListener(v -> finish());
        ImmersionBar.with(this).init();
        city = getIntent().getStringExtra("city");
        // A missing or empty extra is stored as "" so the province comparison always has a
        // non-null string.
        if (TextUtils.isEmpty(city)) {
            city = "";
        }
        // The adapter must exist before getCityList, whose callback fills it.
        initRecyclerView();
        v_placeholder.setOnClickListener(v -> finish());
        getCityList();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        adapter = new FmCityListAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FmCityResult.FmCityEntity entity = FmCityListActivity.this.adapter.getItem(position);
                // Only taps on the row root act. The event goes out with a plain post, so only
                // subscribers registered at that moment receive it, and then the sheet closes.
                if (view.getId() == R.id.city_root) {
                    EventBus.getDefault().post(new AudioFmCityEvent(entity));
                    finish();
                }
            }
        });
    }

    private void getCityList() {
        // The request runs on the io scheduler and its result is observed on the main thread,
        // where the adapter can be updated.
        Observable<BaseResult<FmCityResult>> apiObservable = ApiUtil.getApiInstance().getRadioProvinceList();
        apiObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.getD() != null && CollectionUtils.isNotEmpty(result.getD().list)) {
                        // Only the first province equal to city is marked; an empty city matches
                        // only entries whose province is empty too.
                        for(FmCityResult.FmCityEntity entity : result.getD().list) {
                            if (TextUtils.equals(entity.province, city)) {
                                entity.isSelected = true;
                                break;
                            }
                        }
                        adapter.setNewData(result.getD().list);
                    } else {
                        // An empty response and an error both end in the same empty layout, so a
                        // failure is shown rather than thrown.
                        adapter.setEmptyView(R.layout.item_fm_city_empty);
                    }
                }, throwable -> adapter.setEmptyView(R.layout.item_fm_city_empty));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getSlideMode() {
        return SheetBehavior.STATE_COLLAPSED;
    }

    @OnClick(R2.id.icon_close)
    public void handleCloseClick() {
        finish();
    }
}
