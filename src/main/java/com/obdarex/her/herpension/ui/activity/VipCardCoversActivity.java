package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.VipCardCoversResult;
import com.obdarex.her.herpension.presenter.GiftCardContract;
import com.obdarex.her.herpension.presenter.GiftCardPresenter;
import com.obdarex.her.herpension.ui.adapter.VipCardCoverAdapter;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.mvp.BaseActivity;

/**
 * 更换卡面：列出一种礼品卡可用的卡面（vipCardImgList），点选一张后"确定"把图片地址交回赠送页。
 */
public class VipCardCoversActivity extends BaseActivity<GiftCardContract.Presenter> implements GiftCardContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvCustomPic)
    TextView tvCustomPic;

    /**
     * The callback is static because it cannot travel in the Intent. A later actionStart replaces
     * it, and onDestroy clears it.
     */
    static CommonCallBack<String> callBack;
    private VipCardCoverAdapter adapter;
    private String selectUrl;

    public static void actionStart(Context context, int vipCardId, String imgUrl, CommonCallBack<String> callBack) {
        VipCardCoversActivity.callBack = callBack;
        context.startActivity(new Intent(context, VipCardCoversActivity.class)
                .putExtra("vipCardId", vipCardId)
                .putExtra("imgUrl", imgUrl));
    }

    @Override
    public GiftCardContract.Presenter createPresenter() {
        return new GiftCardPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_card_covers;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starting from the current URL marks the current cover when the list arrives. Confirming
        // without a tap returns that same URL.
        selectUrl = getIntent().getStringExtra("imgUrl");
    }

    @Override
    public void initView() {
        tvTitle.setText("更换卡面");
        tvRight.setText("确定");
        // 自定义卡面需要上传图片，这里只提供系统卡面
        tvCustomPic.setVisibility(View.GONE);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VipCardCoverAdapter();
        adapter.bindToRecyclerView(recyclerview);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Single choice: every cover is cleared before the tapped one is set.
            for (VipCardCoversResult.ListBean b : adapter.getData()) {
                b.select = false;
            }
            VipCardCoversResult.ListBean bean = adapter.getData().get(position);
            bean.select = true;
            selectUrl = bean.imgUrl;
            adapter.notifyDataSetChanged();
        });
        getPresenter().vipCardImgList(getIntent().getIntExtra("vipCardId", 0));
    }

    @OnClick({R.id.tvLeft, R.id.tvRight, R.id.tvCustomPic})
    public void onClick(View v) {
        if (v.getId() == R.id.tvLeft) {
            finish();
        } else if (v.getId() == R.id.tvRight) {
            // With no URL, nothing is returned but the page still closes.
            if (callBack != null && selectUrl != null) {
                callBack.onSuccess(selectUrl);
            }
            finish();
        }
    }

    @Override
    public void vipCardImgListResult(boolean isSuccess, VipCardCoversResult result) {
        if (isSuccess && result != null && CollectionUtils.isNotEmpty(result.list)) {
            for (VipCardCoversResult.ListBean b : result.list) {
                // Marks the cover matching the current URL. Entries with a null URL are never
                // marked.
                b.select = b.imgUrl != null && b.imgUrl.equals(selectUrl);
            }
            adapter.setNewData(result.list);
        } else {
            // On failure or an empty list the page stays open, with any earlier items kept.
            ToastUtils.showShortToast("暂无可选卡面");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing it stops the finished page from holding on to the caller's callback.
        callBack = null;
    }
}
