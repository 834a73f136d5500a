/*
 * A flashlight screen that turns the torch of camera "0" on and off through CameraManager. torchOn
 * and the switch image track the torch state. The top-bar right button and onStopTorch both switch
 * the torch off and reset the state. A banner is loaded into two containers, and isAdEnabled
 * reports false to the base class.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.toolbox.app.main.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityShoudiantongBinding;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ShouDianTongActivity extends AdActivity<ActivityShoudiantongBinding> {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.kaiguan)
    ImageView kaiguan;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private CameraManager cameraManager;
    /**
     * Starts false, so the first tap tries to turn the torch on.
     */
    protected boolean torchOn = false;
    private boolean unusedFlag = false;

    @Override
    protected void initView() {

        topbar.setTitle("手电筒");
        // context is inherited from the base activity.
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        topbar.addRightImageButton(R.mipmap.jsq_back, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The torch is switched off even if it was never on; a failure is only logged
                    // and the screen still finishes.
                    cameraManager.setTorchMode("0", false);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
                finish();
            }
        });
        kaiguan.setOnClickListener(new View.OnClickListener() {
            // CameraManager.setTorchMode exists only from API 23, which is Build.VERSION_CODES.M.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {

                // torchOn and the switch image change only when setTorchMode succeeds.
                if (torchOn == false) {
                    try {
                        cameraManager.setTorchMode("0", true);
                        torchOn = true;
                        kaiguan.setBackgroundResource(R.mipmap.anniuniu1);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        cameraManager.setTorchMode("0", false);
                        kaiguan.setBackgroundResource(R.mipmap.kaiguan);
                        torchOn = false;
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The second banner container is looked up directly by id rather than bound like
        // bannerView.
        loadBanner(bannerView,findViewById(R.id.bannerView2));
    }


    @Override
    protected void onStopTorch() {
        super.onStopTorch();
        // If the call throws, torchOn and the switch image keep their previous values.
        try {
            cameraManager.setTorchMode("0", false);
            torchOn = false;
            kaiguan.setBackgroundResource(R.mipmap.kaiguan);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }
}
