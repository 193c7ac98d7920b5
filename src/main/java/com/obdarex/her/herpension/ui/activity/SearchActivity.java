package com.obdarex.her.herpension.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.fragment.SearchYunTingFragment;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;

/**
 * 点播：搜索云听专辑。承载 SearchYunTingFragment，输入为空时显示推荐，否则显示搜索结果；点选专辑进入点播页。
 */
public class SearchActivity extends BaseActivity {

    /**
     * Keep the same fragment for the whole activity, so search() always targets the instance that
     * is actually shown.
     */
    private EditText edtSearch;
    private SearchYunTingFragment fragment;

    @Override
    public IPresent createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yunting_search;
    }

    @Override
    public void initView() {
        edtSearch = findViewById(R.id.edtSearch);
        findViewById(R.id.tvLeft).setOnClickListener(v -> finish());
        findViewById(R.id.tvSearch).setOnClickListener(v -> search());
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME search actions can arrive with a null event, while hardware Enter arrives with a
            // key event, so both are checked.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                search();
                return true;
            }
            return false;
        });
        // Reuse a fragment already in main_container, so a recreated activity does not stack a
        // second one on top.
        fragment = (SearchYunTingFragment) getSupportFragmentManager().findFragmentById(R.id.main_container);
        if (fragment == null) {
            fragment = new SearchYunTingFragment();
            // commitNow attaches the fragment synchronously, so search() can call it straight
            // away.
            getSupportFragmentManager().beginTransaction().add(R.id.main_container, fragment).commitNow();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    private void search() {
        KeyboardUtils.hideSoftInput(this);
        String query = edtSearch.getText().toString().trim();
        // Blank or whitespace-only input shows recommendations instead of running a search.
        if (query.isEmpty()) {
            fragment.getRecommedData();
        } else {
            fragment.getSearchData(query);
        }
    }
}
