package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.PhotoEntity;
import com.obdarex.her.herpension.presenter.UserReportContract;
import com.obdarex.her.herpension.presenter.UserReportPresenter;
import com.obdarex.her.herpension.ui.adapter.NewFeedbackImageAdapter;
import com.obdarex.her.herpension.ui.adapter.ReportTypeAdapter;
import com.obdarex.her.herpension.util.PictureSelectorUtilsKt;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.mvp.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈：选反馈类型，写内容（最多 300 字）与联系方式，最多附 3 张图片；图片经 COS 上传后连同内容提交（createAdvice）。
 */
public class UserReportActivity extends BaseActivity<UserReportContract.Presenter> implements UserReportContract.View {

    public static final int MAX_LENGTH = 300;

    RecyclerView rlReport;
    TextView tvReportNum;
    EditText etReportContent;
    RecyclerView feedbackImages;
    EditText etContactWay;
    TextView tvReportCommit;
    TextView tvTypetitle;
    TextView tv_title;
    TextView tvLeft;

    private final List<ReportTypeAdapter.ReportBean> types = new ArrayList<>();
    private NewFeedbackImageAdapter imageAdapter;

    public static void actionStartFeedBack(Context context) {
        context.startActivity(new Intent(context, UserReportActivity.class));
    }

    @Override
    public UserReportContract.Presenter createPresenter() {
        return new UserReportPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_report;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Type 1 starts selected, and commit falls back to 1 if nothing is selected.
        types.add(new ReportTypeAdapter.ReportBean(1, "功能建议", true));
        types.add(new ReportTypeAdapter.ReportBean(2, "使用问题", false));
        types.add(new ReportTypeAdapter.ReportBean(3, "其他", false));
    }

    @Override
    public void initView() {
        tv_title.setText("意见反馈");
        tvTypetitle.setText("反馈类型");
        tvLeft.setOnClickListener(v -> finish());
        tvReportNum.setText("0/" + MAX_LENGTH);

        rlReport.setLayoutManager(new GridLayoutManager(this, 3));
        ReportTypeAdapter typeAdapter = new ReportTypeAdapter(this, types, (item, pos) -> {
            for (int i = 0; i < types.size(); i++) {
                // Single choice: only the tapped position stays selected.
                types.get(i).isSelected = i == pos;
            }
            rlReport.getAdapter().notifyDataSetChanged();
        });
        rlReport.setAdapter(typeAdapter);

        etReportContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter counts raw length, spaces included, while commit checks the trimmed
                // text. For example, 298 characters plus a space at each end shows 300/300 and
                // passes.
                tvReportNum.setText(s.length() + "/" + MAX_LENGTH);
            }
        });

        // The "add" tile is an entry in the photo list itself and is kept last while present.
        PhotoEntity add = new PhotoEntity(PhotoEntity.TYPE_ADD, R.drawable.adb_iv_back);
        List<PhotoEntity> photos = new ArrayList<>();
        photos.add(add);
        imageAdapter = new NewFeedbackImageAdapter(this, photos, add);
        imageAdapter.setListener(() -> PictureSelectorUtilsKt.captureFromAlbum(this, 1f, 1f, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                addPhotos(result);
            }

            @Override
            public void onCancel() {
            }
        }));
        feedbackImages.setLayoutManager(new GridLayoutManager(this, 3));
        feedbackImages.setAdapter(imageAdapter);
        tvReportCommit.setOnClickListener(v -> commit());
    }

    /** 加入选中的图片（最多 3 张，满 3 张时去掉"添加"格） */
    public void addPhotos(List<LocalMedia> result) {
        List<PhotoEntity> list = imageAdapter.getDataList();
        for (LocalMedia m : result) {
            // The limit is 3 photos, and extra picks in the same batch are dropped.
            if (imageAdapter.getSelectCount() >= 3) {
                break;
            }
            // The compressed file is used when there is one, otherwise the original path.
            String path = !TextUtils.isEmpty(m.getCompressPath()) ? m.getCompressPath() : m.getRealPath();
            // Insert before the add tile if present, so [p1, add] becomes [p1, p2, add].
            list.add(list.size() - (imageAdapter.hasAddEntity() ? 1 : 0), new PhotoEntity(path));
        }
        // At 3 photos the add tile is removed. Iterating backwards keeps the indices valid while
        // removing.
        if (imageAdapter.getSelectCount() >= 3) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getViewType() == PhotoEntity.TYPE_ADD) {
                    list.remove(i);
                }
            }
        }
        imageAdapter.notifyDataSetChanged();
    }

    private void commit() {
        String content = etReportContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast("请输入反馈内容");
            return;
        }
        // The limit is checked on the trimmed text, matching what is sent.
        if (content.length() > MAX_LENGTH) {
            ToastUtils.showShortToast("反馈内容最多" + MAX_LENGTH + "字");
            return;
        }
        // If several types are flagged, the last one wins.
        int type = 1;
        for (ReportTypeAdapter.ReportBean b : types) {
            if (b.isSelected) {
                type = b.id;
            }
        }
        showLoading("");
        // The button stays disabled until reportSuccess, so repeated taps do not submit twice.
        tvReportCommit.setEnabled(false);
        getPresenter().report(new UserReportPresenter.FeedbackParam(content, type, etContactWay.getText().toString().trim(),
                imageAdapter.getSelectList(), null, 0, null, 0), this);
    }

    @Override
    public void reportSuccess(boolean isSuccess) {
        dismissLoading();
        tvReportCommit.setEnabled(true);
        if (isSuccess) {
            ToastUtils.showShortToast("感谢您的反馈");
            // The page closes only on success, so input is kept for a retry after a failure.
            finish();
        } else {
            ToastUtils.showShortToast("提交失败，请重试");
        }
    }
}
