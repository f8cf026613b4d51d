/*
 * Home screen with a bottom bar of four tabs and a panel of format entries. An entry click either
 * sets ChooseFormatActivity's static formatType and then starts that screen, or starts the charge
 * or record screen. A tab click goes through selectTab, which colours the chosen tab, switches
 * between the panel and the fragment container, and shows one fragment while hiding the others.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import dshark.fomat.tranf.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.FindFragment;
import flc.ast.fragment.ListenFragment;
import flc.ast.fragment.ProcessFragment;

/**
 * Launcher: a bottom bar of four tabs. The first shows the format panel of this layout, the others
 * show their fragment in flHomeContainer; each fragment is created once, then only shown or hidden.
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
        // Starts on the format tab, which shows the panel and adds no fragment yet.
        selectTab(mDataBinding.tvTabFormat, null);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvHomeCharge:
                startActivity(FormatChargeActivity.class);
                break;
            case R.id.tvHomePng:
                // formatType is passed as a static field rather than an Intent extra, so it is
                // written before startActivity. The buttons PNG, JPG, JPEG and WEBP set 1, 2, 3
                // and 4 in that order.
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
                selectTab(mDataBinding.tvTabProcess, ProcessFragment.class);
                break;
            case R.id.tvTabListen:
                selectTab(mDataBinding.tvTabListen, ListenFragment.class);
                break;
            case R.id.tvTabFind:
                selectTab(mDataBinding.tvTabFind, FindFragment.class);
                break;
        }
    }

    // A null page shows the format panel.
    private void selectTab(TextView tab, Class<? extends Fragment> page) {
        // Every call recolours all four tabs, so only the tab passed in gets the first colour and
        // the other three get the second.
        for (TextView tv : new TextView[]{mDataBinding.tvTabFormat, mDataBinding.tvTabProcess, mDataBinding.tvTabListen, mDataBinding.tvTabFind}) {
            tv.setTextColor(tv == tab ? Color.parseColor("#2F6BFF") : Color.parseColor("#333333"));
        }
        // The panel and the container are always set to opposite visibility.
        mDataBinding.llHomeFormat.setVisibility(page == null ? View.VISIBLE : View.GONE);
        mDataBinding.flHomeContainer.setVisibility(page == null ? View.GONE : View.VISIBLE);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Hides every fragment in flHomeContainer before one is shown. Going from Listen to Find
        // therefore leaves only Find visible, and going back to the panel hides them all.
        for (Fragment shown : manager.getFragments()) {
            if (shown.getId() == R.id.flHomeContainer) transaction.hide(shown);
        }
        if (page != null) {
            // Fragments are tagged with their class name, so each tab's fragment is added once and
            // after that is only shown again, keeping its instance.
            Fragment fragment = manager.findFragmentByTag(page.getName());
            if (fragment == null) transaction.add(R.id.flHomeContainer, page, null, page.getName());
            else transaction.show(fragment);
        }
        // commitNow applies the transaction at once, so the next selectTab call sees the fragment
        // just added through findFragmentByTag and getFragments.
        transaction.commitNow();
    }
}
