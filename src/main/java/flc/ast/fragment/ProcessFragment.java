/*
 * Shows the process tab. initView reports the container to the stat proxy and makes the fragment
 * the click listener of five icons, and onClickCallback opens the activity tied to the clicked
 * icon. initData does nothing, so the page has no data to load.
 */
package flc.ast.fragment;

import android.view.View;

import dshark.fomat.tranf.R;

import flc.ast.activity.PhotoCompressActivity;
import flc.ast.activity.PhotoRadiusActivity;
import flc.ast.activity.PhotoShrinkActivity;
import flc.ast.activity.PhotoTailorActivity;
import flc.ast.activity.ProcessRecordActivity;
import flc.ast.databinding.FragmentProcessBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class ProcessFragment extends BaseNoModelFragment<FragmentProcessBinding> {

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_process;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.rlContainer);
        mDataBinding.ivCompress.setOnClickListener(this);
        mDataBinding.ivRadius.setOnClickListener(this);
        mDataBinding.ivShrink.setOnClickListener(this);
        mDataBinding.ivTailor.setOnClickListener(this);
        mDataBinding.ivProcess.setOnClickListener(this);
    }
    
    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // Matches ids from the app's R class, the same ones the binding mapped; a click on any
        // other view falls through and does nothing.
        switch (view.getId()) {
            case R.id.ivProcess:
                startActivity(ProcessRecordActivity.class);
                break;
            case R.id.ivCompress:
                startActivity(PhotoCompressActivity.class);
                break;
            case R.id.ivShrink:
                startActivity(PhotoShrinkActivity.class);
                break;
            case R.id.ivTailor:
                startActivity(PhotoTailorActivity.class);
                break;
            case R.id.ivRadius:
                startActivity(PhotoRadiusActivity.class);
                break;
        }
    }
}
