package com.albenix.ronghancheng.feature.mine.setting.bean;

/**
 * Body of the profile change; only the field being changed is set.
 */
public class UpdateUserInfoParams {

    private String avatar;
    private String nickname;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
