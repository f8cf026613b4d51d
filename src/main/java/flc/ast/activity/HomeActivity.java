package flc.ast.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dshark.fomat.tranf.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.FindFragment;
import flc.ast.fragment.ListenFragment;
import flc.ast.fragment.ProcessFragment;

/**
 * Launcher: a bottom bar of four tabs. The first shows the format panel of this layout, the others
 * show their fragment in flHomeContainer.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomeCharge.setOnClickListener(this);
        mDataBinding.tvHomePng.setOnClickListener(this);
        mDataBinding.tvHomeJpg.setOnClickListener(this);
        mDataBinding.tvHomeJpeg.setOnClickListener(this);
        mDataBinding.tvHomeWebp.setOnClickListener(this);
        mDataBinding.tvHomeRecord.setOnClickListener(this);
        mDataBinding.tvTabFormat.setOnClickListener(this);
        mDataBinding.tvTabProcess.setOnClickListener(this);
        mDataBinding.tvTabListen.setOnClickListener(this);
        mDataBinding.tvTabFind.setOnClickListener(this);
    }

    @Override
    public void initData() {
        selectTab(mDataBinding.tvTabFormat, null);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvHomeCharge:
                startActivity(FormatChargeActivity.class);
                break;
            case R.id.tvHomePng:
                ChooseFormatActivity.formatType = 1;
                startActivity(ChooseFormatActivity.class);
                break;
            case R.id.tvHomeJpg:
                ChooseFormatActivity.formatType = 2;
                startActivity(ChooseFormatActivity.class);
                break;
            case R.id.tvHomeJpeg:
                ChooseFormatActivity.formatType = 3;
                startActivity(ChooseFormatActivity.class);
                break;
            case R.id.tvHomeWebp:
                ChooseFormatActivity.formatType = 4;
                startActivity(ChooseFormatActivity.class);
                break;
            case R.id.tvHomeRecord:
                startActivity(TransferRecordActivity.class);
                break;
            case R.id.tvTabFormat:
                selectTab(mDataBinding.tvTabFormat, null);
                break;
            case R.id.tvTabProcess:
                selectTab(mDataBinding.tvTabProcess, new ProcessFragment());
                break;
            case R.id.tvTabListen:
                selectTab(mDataBinding.tvTabListen, new ListenFragment());
                break;
            case R.id.tvTabFind:
                selectTab(mDataBinding.tvTabFind, new FindFragment());
                break;
        }
    }

    // A null fragment shows the format panel.
    private void selectTab(TextView tab, Fragment fragment) {
        for (TextView tv : new TextView[]{mDataBinding.tvTabFormat, mDataBinding.tvTabProcess, mDataBinding.tvTabListen, mDataBinding.tvTabFind}) {
            tv.setTextColor(tv == tab ? Color.parseColor("#2F6BFF") : Color.parseColor("#333333"));
        }
        mDataBinding.llHomeFormat.setVisibility(fragment == null ? View.VISIBLE : View.GONE);
        mDataBinding.flHomeContainer.setVisibility(fragment == null ? View.GONE : View.VISIBLE);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.flHomeContainer, fragment).commit();
        }
    }
}
