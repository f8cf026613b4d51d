/*
 * Builds a discovery page from two tagged resource lists fetched through StkApi, each requested as
 * page 1 with 6 items via createParamMap. The recommend list fills a horizontal row as it arrives.
 * The other list's first item becomes a featured block with its name, description and a one-row
 * grid of thumbnails, and the remaining items fill a vertical list. The fetch callbacks write into
 * adapters created in initView, so those adapters must exist before results arrive. Taps on items,
 * thumbnails or the featured block open the item's read URL in BaseWebviewActivity, while the two
 * header icons hand a tag path and title to MovieListActivity through its static fields.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dshark.fomat.tranf.R;

import flc.ast.activity.MovieListActivity;
import flc.ast.adapter.MovieImageAdapter;
import flc.ast.adapter.MyLoveAdapter;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.databinding.FragmentFindBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.device.NetUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.ToastUtil;
import stark.common.bean.StkResourceBean;

public class FindFragment extends BaseNoModelFragment<FragmentFindBinding> implements View.OnClickListener {

    /**
     * Every fetched liked item, the first included; the featured block reads index 0 from here
     * when tapped.
     */
    private final List<StkResourceBean> myLoveTotalBeans = new ArrayList<>();
    /**
     * The same items minus the first, which is shown separately as the featured entry; 6 fetched
     * items leave 5 here.
     */
    private final List<StkResourceBean> myLoveSurplusBeans = new ArrayList<>();

    private RecommendAdapter recommendAdapter;
    private MyLoveAdapter myLoveAdapter;

    /**
     * Requests the liked list and, on success, splits it into the featured first item and the
     * rest.
     */
    private void getMyLoveData() {
        StkApi.getTagResourceList(this, "https://api.example/v2/api/tag/getTagResourceList/Hmh1llG2oY7", StkApi.createParamMap(1, 6), new ResultCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> list) {
                if (success) {
                    // An empty list leaves the page as it is: nothing to feature or list.
                    if (list.isEmpty()) {
                        return;
                    }
                    mDataBinding.tvFindDesc.setText(list.get(0).getDesc());
                    mDataBinding.tvFindName.setText(list.get(0).getName());

                    //封面列表
                    mDataBinding.rvFindImage.setLayoutManager(new GridLayoutManager(mContext, Math.max(1, list.get(0).getThumbnailUrlList().size())));
                    // The grid above has one column per thumbnail, so every cover sits on a single
                    // row. For example, 3 thumbnails give 3 columns; none gives 1 empty column.
                    MovieImageAdapter movieImageAdapter = new MovieImageAdapter();
                    mDataBinding.rvFindImage.setAdapter(movieImageAdapter);
                    movieImageAdapter.setList(list.get(0).getThumbnailUrlList());
                    // Any thumbnail opens the featured item's read URL; the tapped position is not
                    // used.
                    movieImageAdapter.setOnItemClickListener((adapter, view, position) -> {
                        BaseWebviewActivity.open(mContext, list.get(0).getRead_url(), list.get(0).getName());
                    });

                    // Both lists are only appended to and never cleared in this class, so each
                    // successful call adds its items again.
                    myLoveTotalBeans.addAll(list);
                    // Index 0 is skipped because it is already shown in the featured block above.
                    for (int i = 0; i < list.size(); i++) {
                        if (i > 0) {
                            myLoveSurplusBeans.add(list.get(i));
                        }
                    }
                    myLoveAdapter.setList(myLoveSurplusBeans);
                } else {
                    // On failure the callback's message is shown as a toast and the page is left
                    // unchanged.
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void getRecommendData() {
        StkApi.getTagResourceList(this, "https://api.example/v2/api/tag/getTagResourceList/VHAqmtIIT3z", StkApi.createParamMap(1, 6), new ResultCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> list) {
                if (success) {
                    // The returned list replaces the row's data in one step; a failure only shows
                    // the message as a toast.
                    recommendAdapter.setNewInstance(list);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void initData() {
        getRecommendData();//获取“最新推荐”数据

        getMyLoveData();//获取“大家喜欢的”数据
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.containerLayout);
        // Without a connection the scroll content is hidden behind the no-data image; this is
        // checked once here, and the fetches in initData still run.
        if (!NetUtil.isNetworkConnected(mContext)) {
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
            mDataBinding.sv.setVisibility(View.GONE);
        } else {
            mDataBinding.ivNoData.setVisibility(View.GONE);
            mDataBinding.sv.setVisibility(View.VISIBLE);
        }

        mDataBinding.llFind.setOnClickListener(this);
        mDataBinding.ivFindRecommend.setOnClickListener(this);
        mDataBinding.ivFindMyLove.setOnClickListener(this);

        mDataBinding.rvRecommend.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recommendAdapter = new RecommendAdapter();
        mDataBinding.rvRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(this);

        mDataBinding.rvMyLove.setLayoutManager(new LinearLayoutManager(mContext));
        myLoveAdapter = new MyLoveAdapter();
        mDataBinding.rvMyLove.setAdapter(myLoveAdapter);
        myLoveAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.llFind:
                // The featured block can be tapped before the fetch returns or after an empty
                // result, and then a toast replaces opening a page.
                if (myLoveTotalBeans.isEmpty()) {
                    ToastUtil.shortToast(getContext(), getString(R.string.tip_empty_data));
                    return;
                }
                BaseWebviewActivity.open(mContext, myLoveTotalBeans.get(0).getRead_url(), myLoveTotalBeans.get(0).getName());
                break;
            case R.id.ivFindMyLove:
                // MovieListActivity is given its tag path and title through static fields, so they
                // are set before startActivity.
                MovieListActivity.movieListHashId = "tag/getTagResourceList/Hmh1llG2oY7";
                MovieListActivity.movieListTitle = "大家喜欢的";
                startActivity(new Intent(mContext, MovieListActivity.class));
                break;
            case R.id.ivFindRecommend:
                MovieListActivity.movieListHashId = "tag/getTagResourceList/VHAqmtIIT3z";
                MovieListActivity.movieListTitle = "最新推荐";
                startActivity(new Intent(mContext, MovieListActivity.class));
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // One callback serves both lists, told apart by adapter type; any other adapter is
        // ignored.
        if (adapter instanceof RecommendAdapter) {
            RecommendAdapter tmpAdapter = (RecommendAdapter) adapter;
            BaseWebviewActivity.open(mContext, tmpAdapter.getItem(position).getRead_url(), tmpAdapter.getItem(position).getName());
        } else if (adapter instanceof MyLoveAdapter) {
            MyLoveAdapter tmpAdapter = (MyLoveAdapter) adapter;
            BaseWebviewActivity.open(mContext, tmpAdapter.getItem(position).getRead_url(), tmpAdapter.getItem(position).getName());
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_find;
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
