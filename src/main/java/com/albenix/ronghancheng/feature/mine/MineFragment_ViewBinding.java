/*
 * Connects MineFragment's annotated fields and its click handler to the views of its layout. The
 * constructor looks up each required view by id, casts it to the field's declared type and stores
 * it on the fragment. Thirteen of these views also get a debouncing click listener that forwards
 * to onViewClicked, and they are kept in private fields so the listeners can be removed later.
 * unbind reverses all of this: it nulls the fragment's 17 view fields, detaches the 13 listeners
 * and drops the target, and it can succeed only once.
 */
package com.albenix.ronghancheng.feature.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the bindings. unbind sets it to null, and that null also marks
     * the bindings as already cleared.
     */
    private MineFragment target;

    /**
     * These fields hold the views that received a click listener, kept only so unbind can clear
     * it. The last two belong to row containers that have no matching fragment field.
     */
    private View view7f080854;
    private View view7f0805fe;
    private View view7f0805f9;
    private View view7f0803e5;
    private View view7f0803f4;
    private View view7f0803f3;
    private View view7f08021b;
    private View view7f0804a0;
    private View view7f0803f2;
    private View view7f080549;
    private View view7f0801a3;
    private View view7f08039b;
    private View view7f080352;

    /**
     * source must contain every listed id. A missing view, or one of the wrong type, throws, and
     * the quoted description names the field or method in that error.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // A view that also takes a click is looked up once, cast for its field, and then given a
        // listener, instead of going through findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.user_avatar, "field 'userAvatar' and method 'onViewClicked'");
        target.userAvatar = Utils.castView(view, R.id.user_avatar, "field 'userAvatar'", CircleImageView.class);
        view7f080854 = view;
        // The debouncing listener drops a second click that arrives before the first one has been
        // handled, so a fast double tap reaches onViewClicked once. onViewClicked then tells the
        // views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are looked up and cast in a single call and get no listener.
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sign_in, "field 'signIn' and method 'onViewClicked'");
        target.signIn = Utils.castView(view, R.id.sign_in, "field 'signIn'", TextView.class);
        view7f0805fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.messageReadSign = Utils.findRequiredViewAsType(source, R.id.message_read_sign, "field 'messageReadSign'", ImageView.class);
        // The wallet text is bound so its visibility can be changed, while taps on the wallet are
        // caught by ll_mine_wallet further down.
        target.mineWallet = Utils.findRequiredViewAsType(source, R.id.mine_wallet, "field 'mineWallet'", TextView.class);
        target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tvAuthStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.setting_btn, "field 'settingBtn' and method 'onViewClicked'");
        target.settingBtn = Utils.castView(view, R.id.setting_btn, "field 'settingBtn'", ImageView.class);
        view7f0805f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.message_btn, "field 'messageBtn' and method 'onViewClicked'");
        target.messageBtn = Utils.castView(view, R.id.message_btn, "field 'messageBtn'", ImageView.class);
        view7f0803e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_credits, "field 'mineCredits' and method 'onViewClicked'");
        target.mineCredits = Utils.castView(view, R.id.mine_credits, "field 'mineCredits'", TextView.class);
        view7f0803f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_coupon, "field 'mineCoupon' and method 'onViewClicked'");
        target.mineCoupon = Utils.castView(view, R.id.mine_coupon, "field 'mineCoupon'", TextView.class);
        view7f0803f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvOrder is display-only, and its row ll_tv_order further down takes the click.
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        view = Utils.findRequiredView(source, R.id.identity_authentication, "field 'identityAuthentication' and method 'onViewClicked'");
        target.identityAuthentication = Utils.castView(view, R.id.identity_authentication, "field 'identityAuthentication'", TextView.class);
        view7f08021b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.payment_history, "field 'paymentHistory' and method 'onViewClicked'");
        target.paymentHistory = Utils.castView(view, R.id.payment_history, "field 'paymentHistory'", TextView.class);
        view7f0804a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_collection, "field 'mineCollection' and method 'onViewClicked'");
        target.mineCollection = Utils.castView(view, R.id.mine_collection, "field 'mineCollection'", TextView.class);
        view7f0803f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.questionnaire, "field 'questionnaire' and method 'onViewClicked'");
        target.questionnaire = Utils.castView(view, R.id.questionnaire, "field 'questionnaire'", TextView.class);
        view7f080549 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.family_phone, "field 'familyPhone' and method 'onViewClicked'");
        target.familyPhone = Utils.castView(view, R.id.family_phone, "field 'familyPhone'", TextView.class);
        view7f0801a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These row containers are bound only for their clicks and have no fragment field.
        view = Utils.findRequiredView(source, R.id.ll_tv_order, "method 'onViewClicked'");
        view7f08039b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_wallet, "method 'onViewClicked'");
        view7f080352 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A second call throws IllegalStateException, because the first call has already cleared
     * target.
     */
    @Override
    public void unbind() {
        // target is copied to a local before the field is nulled, so the fragment's view fields
        // can still be cleared through it.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields stops it from holding on to the released views.
        target.userAvatar = null;
        target.userName = null;
        target.userPhone = null;
        target.signIn = null;
        target.messageReadSign = null;
        target.mineWallet = null;
        target.tvAuthStatus = null;
        target.settingBtn = null;
        target.messageBtn = null;
        target.mineCredits = null;
        target.mineCoupon = null;
        target.tvOrder = null;
        target.identityAuthentication = null;
        target.paymentHistory = null;
        target.mineCollection = null;
        target.questionnaire = null;
        target.familyPhone = null;

        // Removing the listeners stops these views from reaching the fragment through the
        // forwarding callbacks.
        view7f080854.setOnClickListener(null);
        view7f080854 = null;
        view7f0805fe.setOnClickListener(null);
        view7f0805fe = null;
        view7f0805f9.setOnClickListener(null);
        view7f0805f9 = null;
        view7f0803e5.setOnClickListener(null);
        view7f0803e5 = null;
        view7f0803f4.setOnClickListener(null);
        view7f0803f4 = null;
        view7f0803f3.setOnClickListener(null);
        view7f0803f3 = null;
        view7f08021b.setOnClickListener(null);
        view7f08021b = null;
        view7f0804a0.setOnClickListener(null);
        view7f0804a0 = null;
        view7f0803f2.setOnClickListener(null);
        view7f0803f2 = null;
        view7f080549.setOnClickListener(null);
        view7f080549 = null;
        view7f0801a3.setOnClickListener(null);
        view7f0801a3 = null;
        view7f08039b.setOnClickListener(null);
        view7f08039b = null;
        view7f080352.setOnClickListener(null);
        view7f080352 = null;
    }
}
