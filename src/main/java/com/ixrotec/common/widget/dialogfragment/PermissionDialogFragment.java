/*
 * Shows a bottom-sheet permission list. onCreateView builds the RecyclerView and its adapter, then
 * pushes any list that bindData already stored through setData. bindData may run before or after
 * the view exists, because setData does nothing until there is both a non-empty list and an
 * adapter, and the delayed post tries it again. A row tap or the close icon dismisses the dialog,
 * and onDismiss then notifies the optional VideoDialogDismiss listener.
 */
package com.ixrotec.common.widget.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ixrotec.common.R;
import com.ixrotec.common.manager.ActivityManager;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * Bottom-sheet style dialog that lists permission entries; tapping any row opens the app's
 * permission settings and closes the dialog. Create it through newInstance.
 */
public class PermissionDialogFragment extends DialogFragment implements View.OnClickListener {
  private static final String TAG = PermissionDialogFragment.class.getSimpleName();

  public PermissionDialogFragment() {
  }

  public static PermissionDialogFragment newInstance() {
    PermissionDialogFragment fragment = new PermissionDialogFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The style is set before super.onCreate so the dialog created later is themed with
    // BottomSheetStyle.
    setStyle(STYLE_NORMAL, R.style.BottomSheetStyle);
    super.onCreate(savedInstanceState);
  }

  TextView tvTitle;
  RecyclerView recyclerView;
  ImageView ivClose;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_permission, container);
    tvTitle = view.findViewById(R.id.tvTitle);
    recyclerView = view.findViewById(R.id.recyclerView);
    ivClose = view.findViewById(R.id.ivClose);
    ivClose.setOnClickListener(this);
    // initRecyclerView must come before setData, because setData returns early while adapter is
    // still null.
    initRecyclerView();
    setData();
    // Status bar icons are light, and the view with id relPage is pushed down by the status bar
    // height so it is not drawn under the bar.
    ImmersionBar.with(PermissionDialogFragment.this).statusBarDarkFont(false).titleBarMarginTop(R.id.relPage)
        .init();
    return view;
  }

  /**
   * Created in initRecyclerView and null until the view has been built, which setData checks.
   */
  PermissionItemAdapter adapter;

  private void initRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,
        false);
    recyclerView.setLayoutManager(layoutManager);
    adapter = new PermissionItemAdapter();
    adapter.bindToRecyclerView(recyclerView);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //跳转到应用详情界面
        AndPermission.with(ActivityManager.getInstance().getForwardActivity()).runtime().setting()
            .start(0);
        dismiss();
      }
    });
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setCancelable(true);
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
    // Runs on every way the dialog closes: the close icon, a row tap or a cancel.
    if (null != videoDialogDismiss) {
      videoDialogDismiss.onDismiss();
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.ivClose) {
      dismiss();
    }
  }

  @Override
  public void dismiss() {
    super.dismiss();
  }

  public void show(FragmentManager manager) {
    // Uses the simple class name as the fragment tag.
    this.show(manager, TAG);
  }

  public void setVideoDialogDismiss(VideoDialogDismiss videoDialogDismiss) {
    this.videoDialogDismiss = videoDialogDismiss;
  }

  /**
   * Optional; when it is null, dismissal notifies nobody.
   */
  VideoDialogDismiss videoDialogDismiss;

  public interface VideoDialogDismiss {
    void onDismiss();
  }

  /**
   * The list is applied 500 ms later on the main thread, so bindData can be called before show.
   * If the view does not exist by then, the list is applied once the view is created.
   */
  public PermissionDialogFragment bindData( List<PermissionInfoBean> list) {
    msgList = list;
    // Each call posts its own runnable, so two calls within 500 ms run setData twice, both times
    // with the latest msgList.
    ThreadUtils.getMainHandler().postDelayed(new Runnable() {
      @Override
      public void run() {
        setData();
      }
    }, 500);
    return this;
  }

  private List<PermissionInfoBean> msgList;

  private void setData() {
    // An empty or null list leaves whatever the adapter already shows, so bindData with an empty
    // list does not clear the rows.
    if (CollectionUtils.isEmpty(msgList) || adapter == null) {
      return;
    }
    adapter.setNewData(msgList);
  }
}
