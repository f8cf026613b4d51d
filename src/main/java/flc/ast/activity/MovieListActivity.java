/*
 * Pages through one tag's resource list inside a refresh layout. Pull to refresh asks for page 1,
 * load more asks for page + 1, and getData merges each answer into the adapter. The static
 * movieListHashId and movieListTitle must be set before this screen starts, because initView and
 * getData read them. Tapping an item opens its read url in a web view titled with its name.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dshark.fomat.tranf.R;

import flc.ast.BaseAc;
import flc.ast.adapter.MyLoveAdapter;
import flc.ast.databinding.ActivityMovieListBinding;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

/**
 * Full list of one tag, 10 items a page: pull to refresh reloads page 1, load more appends the next
 * page. FindFragment sets movieListHashId ("tag/getTagResourceList/<id>") and movieListTitle first.
 */
public class MovieListActivity extends BaseAc<ActivityMovieListBinding> {

    public static String movieListHashId;
    public static String movieListTitle;
    private static final int PAGE_SIZE = 10;
    private MyLoveAdapter myLoveAdapter;
    /**
     * The last page loaded successfully. It changes only when a load succeeds, so a failed load
     * more asks for the same next page again.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_movie_list;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.tvMovieListTitle.setText(movieListTitle);
        mDataBinding.ivMovieListBack.setOnClickListener(v -> finish());
        mDataBinding.rvMovieList.setLayoutManager(new LinearLayoutManager(mContext));
        myLoveAdapter = new MyLoveAdapter();
        mDataBinding.rvMovieList.setAdapter(myLoveAdapter);
        myLoveAdapter.setOnItemClickListener(this);
        mDataBinding.freshLayout.setOnRefreshListener(refreshLayout -> getData(1));
        // Asks for page + 1 but leaves page unchanged until the answer arrives.
        mDataBinding.freshLayout.setOnLoadMoreListener(refreshLayout -> getData(page + 1));
    }

    @Override
    public void initData() {
        getData(1);
    }

    private void getData(int newPage) {
        // movieListHashId is appended to the base path, and the parameter map carries the
        // requested page and the page size of 10.
        StkApi.getTagResourceList(this, "https://api.example/v2/api/" + movieListHashId, StkApi.createParamMap(newPage, PAGE_SIZE), new ResultCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> list) {
                // A failure ends both the refresh and the load-more indicator, whichever was
                // running, and keeps the current list.
                if (!success) {
                    ToastUtils.showShort(msg);
                    mDataBinding.freshLayout.finishRefresh(false);
                    mDataBinding.freshLayout.finishLoadMore(false);
                } else if (newPage == 1) {
                    page = 1;
                    myLoveAdapter.setList(list);
                    // A page shorter than PAGE_SIZE is the last one. With 10 per page, a first
                    // answer of 7 items ends the refresh with no more data and turns load more
                    // off.
                    if (list.size() < PAGE_SIZE) {
                        mDataBinding.freshLayout.finishRefreshWithNoMoreData();
                    } else {
                        mDataBinding.freshLayout.finishRefresh();
                    }
                } else {
                    page = newPage;
                    myLoveAdapter.addData(list);
                    if (list.size() < PAGE_SIZE) {
                        mDataBinding.freshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mDataBinding.freshLayout.finishLoadMore();
                    }
                }
                // Runs after every answer, failures included, so the empty-state image matches the
                // list as it now stands.
                mDataBinding.ivNoData.setVisibility(myLoveAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResourceBean item = myLoveAdapter.getItem(position);
        BaseWebviewActivity.open(mContext, item.getRead_url(), item.getName());
    }
}
