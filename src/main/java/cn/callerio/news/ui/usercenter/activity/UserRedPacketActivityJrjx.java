/*
 * Opens a red packet. A tap on the button requests the reward, and a successful response with
 * items shows the score and flips the button. When the flip ends, the opened layout appears, the
 * content slides up, and after 2 seconds the activity finishes with `RESULT_OK`. The request
 * subscription is kept in the activity's composite disposable.
 */
package cn.callerio.news.ui.usercenter.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import cn.callerio.news.databinding.FragmentRedPacketUserBinding;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.NavDialogInfo;
import cn.callerio.news.network.api.ApiClient;
import cn.callerio.news.utils.old.UnitUtils;

import cn.callerio.news.basic.base.BaseActivity;

import io.reactivex.disposables.Disposable;

public class UserRedPacketActivityJrjx extends BaseActivity {


    private FragmentRedPacketUserBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentRedPacketUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Every tap sends a new request.
        binding.redPacketButton.setOnClickListener(this::requestRedPacket);
    }

    private void requestRedPacket(View view) {
        showLoading();
        Disposable disposable = ApiClient.Companion.getApi().getRedPacket()
                .subscribe(this::onRedPacketResult, this::onRequestError);
        // The subscription is kept with the activity's other disposables.
        getCompositeDisposable().add(disposable);
    }

    /**
     * Loading is hidden on every result. An unsuccessful result returns quietly, and the items are
     * cast to `NavDialogInfo`, whose score is shown before the flip starts.
     */
    private void onRedPacketResult(BaseResponseModel result) throws Exception {
        hideLoading();
        if (!result.success) {
            return;
        }
        if (result.getItems() != null) {
            NavDialogInfo dialogInfo = (NavDialogInfo) result.getItems();
            binding.scoreText.setText(dialogInfo.score);
            startRotationAnimation();
        }
    }

    /**
     * On error the loading is hidden and the trace printed; the button stays, so the user can tap
     * again.
     */
    private void onRequestError(Throwable throwable) throws Exception {
        hideLoading();
        throwable.printStackTrace();
    }

    /**
     * Animates to the given absolute `translationY` over 500ms with deceleration.
     */
    private void animateTranslationY(View view, float translationY) {
        ObjectAnimator translation = ObjectAnimator ///属性动画
                .ofFloat(view, "translationY", translationY);
        // Each frame also writes the animated value straight to the view.
        translation.addUpdateListener(animation -> updateTranslationY(view, animation));
        translation.setDuration(500);
        translation.setInterpolator(new DecelerateInterpolator());
        translation.start();
    }

    private static void updateTranslationY(View mImageView, ValueAnimator animation) {

        mImageView.setTranslationY((Float) animation.getAnimatedValue());
    }

    /*
     * 紅包翻轉動畫
     * */
    private ObjectAnimator startRotationAnimation() {
        ObjectAnimator rotation = ObjectAnimator
                .ofFloat(binding.redPacketButton, "rotationY", 180f);
        rotation.setDuration(200);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatCount(2);
        rotation.start();
        rotation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showOpenedState();
            }
        });
        return rotation;
    }

    /**
     * Swaps the unopened button and hint for the opened layout and sets the fixed description
     * text.
     */
    private void showOpenedState() {
        binding.redPacketButton.setVisibility(View.GONE);
        binding.unopenedHint.setVisibility(View.GONE);
        binding.openedLayout.setVisibility(View.VISIBLE);
        binding.openedLayout.setVisibility(View.VISIBLE);
        binding.descText.setText("奖励详情可在收入明细中查看");

        // Converts −260dp to pixels so the content slides up by that distance.
        animateTranslationY(binding.contentLayout,
                UnitUtils.dip2px(getActivity(), -260f));

        // The finish call is scheduled 2000ms after the opened state appears.
        binding.redPacketButton.postDelayed(this::finishWithResult, 2000);
    }

    private void finishWithResult() {
        // Does nothing if the activity is already closing, for example if the user left during the
        // delay.
        if (isFinishing()) {
            return;
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
