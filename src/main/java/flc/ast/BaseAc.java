/*
 * Base activity for data-bound screens. onCreate(Bundle) binds the layout id returned by the
 * subclass's no-argument onCreate(), keeps the binding and context, makes a progress dialog, then
 * calls initView and initData in that order. View clicks and both kinds of adapter clicks are
 * passed to overridable callbacks that do nothing by default, so a subclass registers itself as
 * the listener and overrides only the callback it needs.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.event.EventStatProxy;

/**
 * Base of every screen: binds the layout given by onCreate(), then runs initView and initData.
 * View clicks go to onClickCallback, adapter item and item-child clicks to onItemClickCallback.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends FragmentActivity implements View.OnClickListener,
        OnItemClickListener, OnItemChildClickListener {

    protected DB mDataBinding;
    protected Context mContext;
    private ProgressDialog mDialog;

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to run before initView, because subclasses read their views from
        // mDataBinding there.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        mContext = this;
        // The dialog is made before initView and initData, so either of them may call showDialog.
        mDialog = new ProgressDialog(this);
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Item-child clicks share the item callback, and the view argument tells them apart.
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void showDialog(String msg) {
        mDialog.setMessage(msg);
        mDialog.show();
    }

    protected void dismissDialog() {
        mDialog.dismiss();
    }

    /**
     * Passes this activity and a container view to EventStatProxy.statEvent1. Screens call it from
     * initView.
     */
    protected void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }
}
